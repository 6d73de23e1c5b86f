package cn.com.zenvoto.xingfushequ.data.entity

/**
 * 天气
 *
 * @param type 天气类型
 * @param weather 天气描述
 * @param temperature 温度
 */
data class WeatherEntity(
    val type: Int = 1,
    val weather: String = "晴",
    val temperature: String = "24"
)

/*
 * Models the home page data: an online-config flag plus sections, each with a sort value, tag data
 * and its own news items. Every field defaults to an empty string, zero, true or an empty list, so
 * missing values are never null.
 */
package cn.com.zenvoto.xingfushequ.data.entity

/**
 *  @FileName : HomeListEntity
 *  @Description : 首页数据
 */
data class HomeListEntity(
    val onlineConfig:Boolean = true,                //在线配置开关
    val newsList: List<HomeEntity> = ArrayList()    //首页列表内容
) {
    data class HomeTopEntity(
        val id: String = "",
        val name: String = "",
        val code: String = ""
    )

    /**
     * Items here are the nested HomeItemEntity below, not the package-level class of that name.
     */
    data class HomeEntity(
        val communityNewsDomains: List<HomeItemEntity> = ArrayList(),
        val sort: Int = 0,
        val tagImageUrl: String = "",
        val tagName: String = "",
        val tagType: Int = 0
    ) {
        /**
         * handleTime is a Long, while createTime is a String, so the two times come in different
         * forms.
         */
        data class HomeItemEntity(
            val communityId: Int = 0,               //社区ID
            val communityName: String = "",         //社区名称
            val createTime: String = "",            //创建时间
            val id: Long = 0,                       //ID
            val name: String = "",                  //名称
            val imgUrl: String = "",                //图片URL
            val status: Int = 0,                    //状态
            val streetId: Int = 0,                  //街道ID
            val streetName: String = "",            //街道名称
            val type: Int = 0,                      //类型
            val handleTime: Long = 0                //记录处理时间
        )
    }

}

package cn.com.zenvoto.xingfushequ.data.entity

/**
 * 处理过程
 */
data class FeedbackTimeLineEntity(
        val targetId: Long = 0,

        /**
         * 处理状态
         */
        val status: Int = 1,

        /**
         * 操作人
         */
        val solverId: Long = 0,

        /**
         * 描述
         */
        val content: String = "",

        /**
         * 描述
         */
        val description: String? = null,

        /**
         * 描述时间
         */
        var createTime: String = "1970-01-01 08:00:00",

        /**
         * 回执相关类型
         */
        val optionType: Int = 0,


        val imgList: MutableList<ImageEntity> = arrayListOf()
)

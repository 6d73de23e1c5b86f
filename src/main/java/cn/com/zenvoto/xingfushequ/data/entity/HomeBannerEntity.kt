/*
 * One home-page banner: sort key, type, image address and a detail url or id, all kept as strings.
 */
package cn.com.zenvoto.xingfushequ.data.entity

data class HomeBannerEntity(
        /**
         * 排序
         */
        var sort: String = "",

        /**
         * 类型
         */
        var typeId: String = "",

        /**
         * 图片地址
         */
        var url: String = "",

        /**
         * url或者id
         */
        var detailId: String = ""
)

/*
 * Groups the data for an article's detail view into one object: its comments, the article's own
 * fields, and a list of recommended items. The nested ArticleDetail type gives every field a
 * default value.
 */
package cn.com.zenvoto.xingfushequ.data.entity.zenvoto

import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity

/**
 * None of the three properties has a default, so a caller must supply each one. Because they are
 * var, any of them can be replaced after construction.
 */
data class InfoDetailEntity(

    var listComment: List<CommentEntity>,
    var articleDetail: ArticleDetail,
    var articleRecommend: List<ZHListItemEntity>
) {

    /**
     * Every field has a default, so ArticleDetail() can be built with no arguments. labelsname is
     * the only field that can hold null. The collect and like flags are stored as Int. lookNum and
     * collectNum are String, while commentNum is Int.
     */
    data class ArticleDetail(
        var name: String = "",
        var source: String = "",
        /**
         * 发布时间
         */
        var releaseTime: Long = 0,
        /**
         * 发布用户
         */
        var releaseUser: String = "",
        /**
         * 评论是否开启
         */
        var isOpenComment: Boolean = false,
        /**
         * 文章内容
         */
        var content: String = "",
        /**
         * 保利威
         */
        var polyvId: String = "",
        /**
         * 播放时长
         */
        var audioTime: String = "",
        /**
         * 分享图片
         */
        var sharePic: String = "",
        /**
         * 标签
         */
        var labelsname: String? = "",
        /**
         * 是否收藏
         */
        var isCollect: Int = 0,
        /**
         * 是否点赞
         */
        var isPrize: Int = 0,
        /**
         * 评论数量
         */
        var commentNum: Int = 0,
        /**
         * 观看数量
         */
        var lookNum: String = "",
        /**
         * 视频播放地址
         */
        var androidSource: String = "",
        /**
         * 收藏数量
         */
        var collectNum: String = "",
        /**
         * 文章ID
         */
        var articleId: Long = 0,
        var columnId: String = ""

    )
}

/*
 * Groups one video's details with its comments, recommended list items and column into a single
 * immutable value.
 */
package cn.com.zenvoto.xingfushequ.data.entity.zenvoto

import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity

/**
 * No field has a default, and only columnDomain may be null.
 */
data class VideoDetailEntity(val videoDetail: VideoEntity, //视频详情
                             val listComment: List<CommentEntity>, //评论数据集合
                             val videoRecommend: List<ZHListItemEntity>, //视频推荐数据集合
                             val columnDomain: ColumnEntity?
)

/*
 * Carries four non-null values with no defaults, so every field must be supplied.
 */
package cn.com.zenvoto.xingfushequ.data.entity

data class SimpleFeedbackScoreEntity(
    val userId: Long,
    val userName: String,
    val headPic: String,
    val commentText: String
)

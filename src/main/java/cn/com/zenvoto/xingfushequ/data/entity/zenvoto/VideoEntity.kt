/*
 * Holds the fields of one video. Every parameter has a default, so an instance can be built with
 * no arguments and any omitted field falls back to an empty string, zero or false.
 */
package cn.com.zenvoto.xingfushequ.data.entity.zenvoto

/**
 * isOpenComment is a Boolean, while isPrize and iscollect are Ints. releaseTime and uploadTime are
 * Longs, but videoTime is a String. polyvId is the only var, so it alone can change after
 * construction.
 */
data class VideoEntity(val androidSource: String = "",
                       val columnId: String = "",
                       val description: String = "",
                       val isOpenComment: Boolean = false,
                       val isPrize: Int = 0,
                       val iscollect: Int = 0,
                       val lookNum: Int = 0,
                       val picture: String = "",
                       val prizeNum: Int = 0,
                       val releaseTime: Long = 0,
                       val uploadTime: Long = 0,
                       val videoId: Long = 0,
                       val videoSize: Int = 0,
                       val videoTime: String = "",
                       val videoTitle: String = "",
                       val videoUrl: String = "",
                       var polyvId: String = "")

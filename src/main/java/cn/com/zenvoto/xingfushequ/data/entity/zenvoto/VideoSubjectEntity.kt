/*
 * Describes a video subject and its list items. Every field has a default, so a no-argument
 * instance is possible.
 */
package cn.com.zenvoto.xingfushequ.data.entity.zenvoto

/**
 * isConcern is the only var and can be changed in place. By default, list is a new empty ArrayList
 * for each instance.
 */
data class VideoSubjectEntity(val name: String = "",
                              val albumId: String = "",
                              var isConcern: Boolean = false,
                              val sort: Int = 0,
                              val columnId: String = "",
                              val introduction: String = "",
                              val pic: String = "",
                              val list: List<ZHListItemEntity> = ArrayList())

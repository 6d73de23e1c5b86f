/*
 * Groups one clock-in record with a user name and a nullable image list that only this class can
 * replace.
 */
package cn.com.zenvoto.xingfushequ.data.entity

class ClockInDetailEntity {
    val detail = ClockInEntity()
    val userName = ""
    var imgList: List<ImageEntity>? = null
        private set
}

/*
 * Models a comment or reply and renders its commentTime string in two ways. time formats it
 * through DateUtil and falls back to "0" on a ParseException. getDateDecorationText formats it
 * with the caller's SimpleDateFormat to supply DateHeaderDecoration's header text.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DateHeaderDecoration
import cn.com.zenvoto.xingfushequ.utils.helper.DateUtil

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class CommentEntity : DateHeaderDecoration.DateDecorationProvider {
    var targetId: Long = 0
    var type: Int = 0
    var userId: Long = 0
    var userName = ""
    var commentTime = "1970-01-01 08:00:00"
    var commentType = 1
    var commentText = ""
        get() = if (commentType == 1) field else "回复 $targetUserName：$field"
    var headPic = ""
    var position: String? = null
    var userType = 1
    var isVip = true
    var targetUserId: Long = 0
    var targetUserName: String? = ""
    var targetName = ""
    var targetCreateTime: String? = "1970-01-01 08:00:00"

    val time: String
        get() : String {
            // A ParseException here yields "0" rather than propagating.
            return try {
                DateUtil.formatYearMinute(DateUtil.parseFullDateTime(commentTime))
            } catch (e: ParseException) {
                "0"
            }
        }

    override fun getDateDecorationText(simpleDateFormat: SimpleDateFormat): String {
        // Unlike time, this catches no parse error.
        val mills = DateUtil.parseFullDateTime(commentTime)
        return simpleDateFormat.format(Date(mills))
    }
}

/*
 * Holds one feed post deserialised by Gson from the server field names given in the annotations.
 * Its count, like and follow properties push changes to data-binding observers. The companion
 * measures whether content overflows and formats post times. The item type chosen from the image
 * fields decides the list layout, and createTime feeds the date header text. The secondary
 * constructor builds a post from a personal trend record.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import android.graphics.Paint
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DateHeaderDecoration
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.DateUtil
import cn.com.zenvoto.xingfushequ.utils.helper.DisplayUtil
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

class TrendEntity : BaseObservable, DateHeaderDecoration.DateDecorationProvider, MultiItemEntity {
    companion object {
        /**
         * Shared by every instance and set up once, so the text size and the content width depend
         * on screen metrics read when the companion first loads.
         */
        private val paint = Paint().apply {
            textSize = ViewUtils.spToPx(18).toFloat()
        }
        private val maxContentWidth = DisplayUtil.getScreenWidth() - ViewUtils.dpToPx(79.5f)

        // True when the measured text is wider than two full content lines
        fun isContentOverLength(content: String) = paint.measureText(content) / maxContentWidth > 2
        /**
         * Returns an empty string for a null time; otherwise it subtracts the parsed post time
         * from the current clock and picks a relative label.
         */
        fun getShowTimeInTrend(createTime: String?): String {
            if (createTime == null) return ""
            val trendTime = DateUtil.parseFullDateTime(createTime)
            val currentTime = System.currentTimeMillis()
            val differenceTime = currentTime - trendTime
            // Branches are checked in order. For example, 90,000 ms falls in the minutes branch
            // and gives 90000 / 60000 = 1, and 7,200,000 ms gives 2 hours. A post time in the
            // future makes the difference negative, so it takes the first branch. Anything of a
            // day or more shows month and day.
            return when {
                differenceTime < 60 * 1000L -> "刚刚"
                differenceTime < 60 * 60 * 1000L -> "${differenceTime / (60 * 1000L)}分钟前"
                differenceTime < 60 * 60 * 24 * 1000L -> "${differenceTime / (60 * 60 * 1000L)}小时前"
                else -> DateUtil.chineseMonthDayFormat.format(trendTime)
            }


        }

        /**
         * For a "yyyy-MM-dd HH:mm:ss" string, this widens the single space to three and drops the
         * trailing ":ss", so the result ends at the minutes.
         */
        fun getShowTimeInPersonalInfo(createTime: String) = createTime.replace(" ", "   ").dropLast(3)

        const val TYPE_ONLY_TEXT = 0
        const val TYPE_SINGLE_IMAGE = 1
        const val TYPE_MULTI_IMAGE = 2
    }

    var id: Long = 0
    var userId: Long = 0

    @SerializedName("headPic")
    var avatarUrl: String = ""
    @SerializedName("userName")
    var userNick: String = ""
    var content: String = ""

    var createTime: String = "1970-01-01 08:00:00"
    @SerializedName("address")
    var location: String = ""

    @SerializedName("likeNum")
    @get:Bindable
    var prizeCount: Int = 0
        set(value) {
            // The field is assigned before the notify call, so observers reading the getter see
            // the new count. Each bindable setter below follows this pattern with its own fixed
            // id.
            field = value
            notifyPropertyChanged(16)
        }

    @SerializedName("commentNum")
    @get:Bindable
    var commentCount: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(15)
        }

    @SerializedName("shareNum")
    @get:Bindable
    var shareCount: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(7)
        }

    @SerializedName("isLike")
    @get:Bindable
    var prize: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(5)
        }

    @SerializedName("isFollow")
    @get:Bindable
    var follow: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(14)
        }
    @SerializedName("imgList")
    var imageUrls: List<ImageEntity> = ArrayList()

    var communityName: String = ""
    var streetName: String = ""
    @SerializedName("isSelf")
    var self: Boolean = false
    var isVip: Boolean = false
    val likeList: MutableList<LikePersonEntity> = ArrayList()

    /**
     * These read the first three likers' avatars by position and fall back to an empty string when
     * the list is shorter.
     */
    val like3url: String
        get() = if (likeList.size >= 3) likeList[2].headPic else ""
    val like2url: String
        get() = if (likeList.size >= 2) likeList[1].headPic else ""
    val like1url: String
        get() = if (likeList.isNotEmpty()) likeList[0].headPic else ""

    /**
     * A non-null imgUrl overrides imageUrls: an empty imgUrl gives text-only and any other value
     * gives single image. Only when imgUrl is null does the size of imageUrls decide: zero gives
     * text-only, one gives single image, and more gives multi image.
     */
    override fun getItemType(): Int {
        return when {
            imgUrl != null -> {
                when (imgUrl) {
                    "" -> TYPE_ONLY_TEXT
                    else -> TYPE_SINGLE_IMAGE
                }
            }
            imageUrls.isEmpty() -> TYPE_ONLY_TEXT
            imageUrls.size == 1 -> TYPE_SINGLE_IMAGE
            else -> TYPE_MULTI_IMAGE
        }
    }

    var type = 5
    var isContentOverLength = false
    var isExpanded = false

    var time: String = ""
    var imgUrl: String? = null

    constructor()

    /**
     * Only the listed fields are copied, so counts, the like and follow flags and the user fields
     * keep their defaults. The display time is precomputed here.
     */
    constructor(personalTrendEntity: PersonalTrendListEntity.PersonalTrendEntity) {
        id = personalTrendEntity.targetId
        imageUrls = personalTrendEntity.imageUrls
        createTime = personalTrendEntity.createTime
        time = Companion.getShowTimeInPersonalInfo(personalTrendEntity.createTime)
        type = personalTrendEntity.type
        communityName = personalTrendEntity.communityName
        location = personalTrendEntity.location
        content = personalTrendEntity.targetName
    }

    /**
     * Parses createTime to milliseconds and formats it with the caller's pattern.
     */
    override fun getDateDecorationText(simpleDateFormat: SimpleDateFormat): String {

        return simpleDateFormat.format(Date(DateUtil.parseFullDateTime(createTime)))
    }

    data class LikePersonEntity(
        val userId: Long = 0,
        val headPic: String = ""
    )

}

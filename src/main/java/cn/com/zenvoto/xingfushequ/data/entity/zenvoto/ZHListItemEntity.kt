/*
 * Holds one entry of the voice, video and topic lists as an observable data-binding model: each
 * setter on a bindable property stores the value and then notifies its generated id, so bound
 * views refresh. Gson fills the properties by name or by their SerializedName key, writing fields
 * directly rather than calling setters. getItemType turns the stored type into the adapter's view
 * type. The VideoEntity constructor copies a video record into the video shape.
 */
package cn.com.zenvoto.xingfushequ.data.entity.zenvoto

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.com.zenvoto.common.util.parseDoubleOrDefault
import cn.com.zenvoto.xingfushequ.VariableIds as BR
import cn.com.zenvoto.xingfushequ.utils.helper.DateUtil
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * 语音、视频、专题列表item
 */
class ZHListItemEntity : BaseObservable, MultiItemEntity {

    /**
     * View-type codes: the negative header and footer codes stay apart from the positive content
     * codes, which getItemType returns unchanged.
     */
    companion object {
        const val TYPE_HEADER = -1
        const val TYPE_FOOTER = -2

        const val TYPE_SINGLE_PIC = 1
        const val TYPE_VIDEO = 2
        const val TYPE_SUBJECT = 3

        const val TYPE_VIDEO_ALBUM = 6
        const val TYPE_VIDEO_IN_ALBUM = 7

        const val TYPE_MUSIC_SINGLE = 9
        const val TYPE_MUSIC_ALBUM = 10
        const val TYPE_MUSIC_ALBUM_MUSIC = 11
        const val TYPE_AUDIO_INFO = 12
    }

    @get:Bindable
    var columnName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.columnName)
        }

    var notShowArticle: Boolean = false
    var showWay: Int = 1

    @get:Bindable
    var columnPic: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.columnPic)
        }
    var isParent: Boolean = false

    @get:Bindable
    var name: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    /**
     * Gson reads this from the isConcern key, so the JSON name and the Kotlin name differ.
     */
    @get:Bindable
    @SerializedName("isConcern")//接口字段：文章关注
    var concern: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.concern)
        }
    var picNum: Int = 0

    @get:Bindable
    var imageUrl1: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.imageUrl1)
        }

    @get:Bindable
    var imageUrl2: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.imageUrl2)
        }

    @get:Bindable
    var imageUrl3: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.imageUrl3)
        }
    var commentNum: Int = 0

    @get:Bindable
    var lookNum: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.lookNum)
        }

    /**
     * 读取时返回格式化后的日期
     */
    @get:Bindable
    var recommendTime: String = ""
        get() = DateUtil.formatYearMonthDay(field.parseDoubleOrDefault().toLong())
        set(value) {
            // The stored value is a numeric string, but reads never return it. The getter parses
            // it as a double, truncates it to Long and formats it. For example, "1600000000000.0"
            // becomes 1600000000000, which is then passed to formatYearMonthDay.
            field = value
            notifyPropertyChanged(BR.recommendTime)
        }
    var shareNum: Int = 0
    var collectNum: Int = 0
    @get:Bindable
    var androidSource: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.androidSource)
        }

    @get:Bindable
    var author: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.author)
        }

    var time: Long = 0

    @get:Bindable
    var type: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.type)
        }

    /**
     * 视频地址
     */
    @get:Bindable
    var videoUrl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.videoUrl)
        }

    /**
     * Gson fills vid from the polyvId key, and the VideoEntity constructor copies polyvId here
     * too.
     */
    @SerializedName("polyvId")
    var vid: String = ""
    @get:Bindable
    var videoTime: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.videoTime)
        }

    @get:Bindable
    var labelName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.labelName)
        }

    @get:Bindable
    var prizeNum: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.prizeNum)
        }

    @get:Bindable
    @SerializedName("prize")  //接口点赞字段
    var prize: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.prize)
        }

    @get:Bindable
    @SerializedName("isCollect") //收藏字段
    var collect: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.collect)
        }

    var targetId: Long = 0
    var columnId:String = ""

    var isBanner: Boolean = false

    @get:Bindable
    var checked: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.checked)
        }

    var headerText: String = ""

    @SerializedName("isTopicType")
    var topicType: Int = 0

    @get:Bindable
    var isCloseComment: Boolean = false
        set(value) {
            field = value
            // Data binding drops the "is" prefix of a Boolean getter, so the generated id for
            // isCloseComment is closeComment.
            notifyPropertyChanged(BR.closeComment)
        }

    /**
     * Recognised codes pass through unchanged. Any other value falls back to 1, the single-picture
     * layout. Examples are the default 0 and the unlisted codes 4, 5 and 8, so type 5 renders as a
     * single picture.
     */
    override fun getItemType(): Int {
        return when (type) {
            TYPE_HEADER -> TYPE_HEADER
            TYPE_FOOTER -> TYPE_FOOTER
            // 1 equals TYPE_SINGLE_PIC.
            1 -> 1
            TYPE_VIDEO -> TYPE_VIDEO
            TYPE_SUBJECT -> TYPE_SUBJECT
            TYPE_VIDEO_ALBUM -> TYPE_VIDEO_ALBUM
            TYPE_VIDEO_IN_ALBUM -> TYPE_VIDEO_IN_ALBUM
            TYPE_MUSIC_SINGLE -> TYPE_MUSIC_SINGLE
            TYPE_MUSIC_ALBUM -> TYPE_MUSIC_ALBUM
            TYPE_MUSIC_ALBUM_MUSIC -> TYPE_MUSIC_ALBUM_MUSIC
            TYPE_AUDIO_INFO -> TYPE_AUDIO_INFO
            else -> 1
        }
    }

    /**
     * Leaves every property at its default, so type 0 makes getItemType return 1.
     */
    constructor()

    /**
     * Sets type to TYPE_VIDEO, so getItemType returns 2. Each assignment goes through a notifying
     * setter, and the picture lands in imageUrl1.
     */
    constructor(entity: VideoEntity) : this() {
        type = TYPE_VIDEO
        androidSource = entity.androidSource
        columnId = entity.columnId
        prize = entity.isPrize
        collect = entity.iscollect
        lookNum = entity.lookNum
        imageUrl1 = entity.picture
        prizeNum = entity.prizeNum
        targetId = entity.videoId
        videoTime = entity.videoTime
        name = entity.videoTitle
        videoUrl = entity.videoUrl
        vid = entity.polyvId
        // The source has an open-comment flag while this model stores a closed-comment flag, so
        // the value is inverted.
        isCloseComment = !entity.isOpenComment
    }
}

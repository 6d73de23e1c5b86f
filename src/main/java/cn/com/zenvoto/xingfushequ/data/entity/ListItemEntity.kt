/*
 * Holds one feed item parsed from JSON and shared by several feed kinds, such as activities,
 * votes, feedback and notices. Gson fills the fields, and SerializedName maps JSON keys onto
 * differently named properties. The item also serves two list roles. For DateHeaderDecoration it
 * formats createTime as header text. For the multi-item adapter it picks one of four view types
 * from whether it has an image and from tagType.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import androidx.databinding.BaseObservable
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DateHeaderDecoration
import cn.com.zenvoto.xingfushequ.utils.helper.DateUtil
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

class ListItemEntity : BaseObservable(), DateHeaderDecoration.DateDecorationProvider, MultiItemEntity {

    // region 属性
    var id: Long = 0
    /**
     * 点赞
     */
    var isLike = false
    /**
     * 点赞数
     */
    var likeNum = 0
    /**
     * 分享数
     */
    var shareNum = 0
    /**
     * 评论数
     */
    var commentNum = 0
    /**
     * 参与人数
     */
    var participateCount = 0

    /**
     * JSON keys status and type arrive as tagStatus and tagType; a tagType of 3 switches
     * getItemType to the comment layouts.
     */
    @SerializedName("status")
    var tagStatus = 0

    @SerializedName("type")
    var tagType = 0

    /**
     * 是否置顶
     */
    @SerializedName("isTop")
    var top = false

    @SerializedName("name")
    var title = ""
    var content = ""
    var simplifyContent = ""
    /**
     * getDateDecorationText and getTime both parse this string through DateUtil, so the default
     * keeps the same text form as server values.
     */
    var createTime = "1970-01-01 08:00:00"
    var endTime = "1970-01-01 08:00:00"
    /**
     * Nullable, and both null and empty count as having no image in getItemType.
     */
    @SerializedName("imgUrl")
    var imageUrl: String? = ""
    //辖区信息
    var communityId = ""
    var communityName = ""
    var streetId = ""
    var streetName = ""
    //活动
    var isJoin = false
    //投票
    var isParentLevel = false
    var isVote = false
    var optionalNum = 0
    var isRadio = false
    //反馈
    // 问题处理时长
    val handleTime: Long = 0
    val solverId: Long = 0
    val solverName: String = ""
    val mobile: String = ""
    val userType: Int = 1
    //评分
    var score = 0
    var processScore = 0
    //意见
    val records: MutableList<FeedbackTimeLineEntity>? = null
    //反馈结果
    val adviceResult: String? = null
    @SerializedName("adviceComment")
    val simpleFeedbackScoreEntity: SimpleFeedbackScoreEntity? = null
    //投票参赛
    var voteContents: MutableList<VoteEntity> = arrayListOf()
    //通知公告
    @SerializedName("isRead")
    var read = true

    // endregion

    // region 方法

    override fun getDateDecorationText(simpleDateFormat: SimpleDateFormat): String {
        // Parses createTime into milliseconds, then formats it with the caller's pattern, so the
        // caller decides how coarse the header text is.
        val cj = DateUtil.parseFullDateTime(createTime)
        return simpleDateFormat.format(Date(cj))
    }

    /**
     * For example, a null imageUrl with tagType 3 gives TYPE_TEXT_WITH_COMMENT (104), while
     * "a.jpg" with tagType 1 gives TYPE_IMAGE (101).
     */
    override fun getItemType() = if (imageUrl.isNullOrEmpty()) {
        if (tagType == 3) TYPE_TEXT_WITH_COMMENT else TYPE_TEXT
    } else {
        if (tagType == 3) TYPE_IMAGE_WITH_COMMENT else TYPE_IMAGE
    }

    /**
     * Display time text comes from DateUtil applied to the raw createTime string.
     */
    fun getTime() = DateUtil.formatDateString(createTime)

    // endregion

    companion object {
        // region 字段
        const val CODE_CLAN = "clan"
        const val CODE_RECRUIT = "recruit"
        const val CODE_ACTIVITY = "activity"
        const val CODE_VOTE = "vote"
        const val CODE_FEEDBACK = "advice"
        const val CODE_ANNOUNCEMENT = "notice"
        const val CODE_HOBBY = "hobby"
        const val CODE_GAME = "amuse"

        // View type ids returned by getItemType; they must stay distinct so the adapter can tell
        // the four layouts apart.
        const val TYPE_IMAGE = 101
        const val TYPE_TEXT = 102
        const val TYPE_IMAGE_WITH_COMMENT = 103
        const val TYPE_TEXT_WITH_COMMENT = 104
        // endregion
    }

}

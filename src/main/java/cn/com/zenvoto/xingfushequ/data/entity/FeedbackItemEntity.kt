/*
 * Models one feedback record with defaulted fields so a list can show it both as a multi-type item
 * and under date headers. Its item type comes from handleTime, bucketed against the two- and
 * three-day millisecond thresholds in the companion object. Its header text comes from parsing
 * createTime and formatting it with a SimpleDateFormat the caller supplies. Most fields are
 * read-only; the like, share, join and comment fields, simplifyContent and handleTime are mutable,
 * and changing handleTime changes the reported item type.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DateHeaderDecoration
import cn.com.zenvoto.xingfushequ.utils.helper.DateUtil

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.text.SimpleDateFormat

class FeedbackItemEntity : DateHeaderDecoration.DateDecorationProvider, MultiItemEntity {

    companion object {
        /**
         * Both products are computed as Int: 172,800,000 and 259,200,000 ms fit within Int's range
         * and widen to Long when compared with handleTime.
         */
        const val DURATION_1 = 2 * 24 * 60 * 60 * 1000     //两天（毫秒）
        const val DURATION_2 = 3 * 24 * 60 * 60 * 1000     //三天（毫秒）
        const val TYPE_0 = 0
        const val TYPE_1 = 1
        const val TYPE_2 = 2

        /**
         * Upper bounds are exclusive: exactly 172,800,000 gives TYPE_1, exactly 259,200,000 gives
         * TYPE_2, and zero or negative values give TYPE_0.
         */
        fun getDurationType(handleTime: Long): Int {
            return when {
                handleTime < DURATION_1 -> TYPE_0
                handleTime < DURATION_2 -> TYPE_1
                else -> TYPE_2
            }
        }
    }

    /**
     * 发布的id
     */
    val id: Long = 0

    /**
     * 标题
     */
    val name: String = ""

    /**
     * 街道id
     */
    val streetId: String = ""


    /**
     * 社区id
     */
    val communityId: String = ""

    /**
     * 街道名
     */
    val streetName: String = ""

    /**
     * 社区名
     */
    val communityName: String = ""

    val status: Int = 1


    /**
     * 处理人id
     */
    val solverId: Long = 0

    /**
     * 发布人
     */
    val createUser: SolverEntity = SolverEntity()

    /**
     * 处理人
     */
    val solverUser: SolverEntity = SolverEntity()

    /**
     * 发布时间
     */
    val createTime: String = ""


    val createUserPhone: String = ""


    /**
     * 是否已读
     */
    val isRead: Boolean = true

    /**
     * 处理人名称
     */
    val solverName: String = ""


    /**
     * 指派不通过说明
     */
    val transferOpinion: String = ""

    /**
     * 撤销说明
     */
    val withdrawalAdvice: String = ""

    /**
     * 描述内容
     */
    val content: String = ""


    /**
     * 处理结果
     */
    val adviceResult: String? = null

    /**
     * 简讲-描述
     */
    var simplifyContent: String = ""

    /**
     * 图片
     */
    val imgUrl: String? = null


    val userType: Int = 1


    val processScore: Int = 0

    /**
     * 总分
     */
    val score: Int = 0

    val isAssign: Boolean = false


    /**
     * 受理时间
     */
    var handleTime: Long = 0


    /**
     * 处理过程
     */
    val records: MutableList<FeedbackTimeLineEntity>? = null


    /**
     * 是否点赞
     */
    var isLike: Boolean = false

    /**
     * 点赞数
     */
    var likeNum: Int = 0


    /**
     * 是否转发
     */
    var isVote: Boolean = false

    /**
     * 转发数
     */
    var shareNum: Int = 0

    /**
     * 是否参与活动
     */
    var isJoin: Boolean = false


    /**
     * 评论数
     */
    var commentNum: Int = 0





    override fun getItemType(): Int {
        return FeedbackItemEntity.getDurationType(handleTime)
    }


    /**
     * The output depends on the caller's pattern, and createTime must be in the form
     * DateUtil.parseFullDateTime accepts.
     */
    override fun getDateDecorationText(simpleDateFormat: SimpleDateFormat): String {

        return simpleDateFormat.format(DateUtil.parseFullDateTime(createTime))
    }


}

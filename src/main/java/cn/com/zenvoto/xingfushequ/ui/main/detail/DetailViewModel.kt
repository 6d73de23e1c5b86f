/*
 * Backs a news detail screen. loadDetail fills the observable title, location, date and counters,
 * then hands the body content to the caller. The paging base class loads comments page by page
 * through fetchPage. givePrize sends a like and is guarded by the prize flag from loadDetail and
 * an in-flight flag. After a successful like, it requests task points signed with the current
 * time.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.AnalyticsHelper
import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.IntLiveData
import cn.com.zenvoto.xingfushequ.utils.StringLiveData
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import cn.com.zenvoto.xingfushequ.utils.helper.TokenCrypto

class DetailViewModel : PagingViewModel<CommentEntity>() {

    var targetId = 0L
    /**
     * Copied from the detail's isLike. While it is true, givePrize only shows a toast.
     */
    var prize = false
    var imageUrl: String? = ""
    var summary = ""

    val titleField = StringLiveData()
    val dateField = StringLiveData()
    val locationField = StringLiveData()

    val likeCount = IntLiveData()
    val commentCount = IntLiveData()
    val shareCount = IntLiveData()

    /**
     * Blocks repeated taps while a like request is pending. Both callbacks clear it, so a failed
     * like can be sent again.
     */
    private var requesting = false


    fun loadDetail(success: (String) -> Unit, failed: () -> Unit) {
        // Location falls back to the street name when the community name is empty. The date drops
        // its last nine characters, so a 19-character timestamp keeps its first 10. The summary
        // gets "..." appended only when it is non-empty.
        fetchData(
            Api.dataService.getNewsDetail("clan", targetId),
            success = {
                titleField.postStringValue(it.title)
                locationField.postStringValue(if (it.communityName.isEmpty()) it.streetName else it.communityName)
                dateField.postStringValue(it.createTime.dropLast(9))
                likeCount.postIntValue(it.likeNum)
                commentCount.postIntValue(it.commentNum)
                shareCount.postIntValue(it.shareNum)
                prize = it.isLike
                imageUrl = it.imageUrl
                summary = if (it.simplifyContent.isEmpty()) "" else "${it.simplifyContent}..."
                success(it.content)
            },
            fail = {
                failed()
            }
        )
    }

    override fun fetchPage() {
        loadPage(Api.dataService.getComments(targetId, pageNum, pageSize))
    }

    fun givePrize(success: () -> Unit) {
        if (prize) {
            ToastUtil.showShortText("您已经点过赞了")
            return
        }
        if (requesting) return

        requesting = true

        AnalyticsHelper.trackEvent(
            "prize",
            "type" to 13,
            "targetId" to targetId,
            "targetName" to titleField.value
        )

        fetchDataWithoutData(
            Api.dataService.likeCommunityItem(targetId, 13),
            {
                requesting = false
                success()
                //任务积分
                val time = System.currentTimeMillis()
                // Uses one timestamp for both signing and sending. The result is ignored.
                fetchData(Api.dataService
                    .submitMissionPoint(
                        TokenCrypto.sign(1005, time),
                        1005,
                        time
                    ),
                    {

                    })
            },
            {
                requesting = false
            }
        )
    }

}

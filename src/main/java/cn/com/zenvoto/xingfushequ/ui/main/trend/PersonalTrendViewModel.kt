/*
 * Loads one user's dynamics page by page and exposes that user's profile and follow status as live
 * data. fetchPage requests the page for userId. On success, bindEntity runs on the IO dispatcher:
 * it posts the profile fields and converts the list items, and the converted list goes to
 * deliverPage. Failures go to deliverError. toggleFollow reads the current followState to choose
 * between cancelling and following, and changes that state only after the request succeeds.
 */
package cn.com.zenvoto.xingfushequ.ui.main.trend

import androidx.lifecycle.viewModelScope
import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.entity.PersonalTrendListEntity
import cn.com.zenvoto.xingfushequ.data.entity.TrendEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.BooleanLiveData
import cn.com.zenvoto.xingfushequ.utils.StringLiveData
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.TokenCrypto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PersonalTrendViewModel : PagingViewModel<TrendEntity>() {

    /**
     * Zero means no user has been set; toggleFollow returns early in that case.
     */
    var userId: Long = 0

    val headPicData = StringLiveData()
    val userNameData = StringLiveData()
    val addressData = StringLiveData()
    val signatureData = StringLiveData()

    // follow state
    val followState = BooleanLiveData()

    // vip state
    val vipState = BooleanLiveData()

    // 是自己？
    val selfState = BooleanLiveData()


    override fun fetchPage() {
        fetchData(Api.dataService.getUserDynamics(userId, pageNum, pageSize),
            { entity ->
                viewModelScope.launch {
                    // Mapping runs on the IO dispatcher, then deliverPage is called back in the
                    // viewModelScope coroutine.
                    val l = withContext(Dispatchers.IO) {
                        bindEntity(entity)
                    }
                    deliverPage(l)
                }

            }, {
                deliverError(it)
            }
        )
    }

    /**
     * The profile fields are re-posted with every page, so each page overwrites them with the same
     * user's data. A null signature becomes an empty string.
     */
    private fun bindEntity(entity: PersonalTrendListEntity): List<TrendEntity> {
        vipState.postBoolean(entity.user.isVip)
        followState.postBoolean(entity.follow)
        selfState.postBoolean(entity.self)
        headPicData.postStringValue(entity.user.headPic)
        userNameData.postStringValue(entity.user.userName)
        // The two names are joined with no separator, for example "A" and "B" give "AB".
        addressData.postStringValue(entity.streetName + entity.communityName)
        signatureData.postStringValue(entity.user.userSignature ?: "")

        val list = ArrayList<TrendEntity>()
        for (l in entity.list) {
            list.add(TrendEntity(l))
        }
        return list
    }

    fun toggleFollow() {
        if (userId == 0L) return

        // True means the user is already followed, so the tap cancels the follow.
        if (followState.nonNullValue) {
            fetchDataWithoutData(Api.dataService.cancelFollowUser(userId),
                {
                    followState.postBoolean(false)
                    // The payload is "userId,flag", for example unfollowing user 42 posts "42,0".
                    ViewUtils.postEvent("follow_change", "$userId,0")
                })
        } else {
            fetchDataWithoutData(Api.dataService.followUser(userId),
                {
                    followState.postBoolean(true)
                    ViewUtils.postEvent("follow_change", "$userId,1")
                    // After a successful follow, a mission-point request is signed with the
                    // current time and the code 1009. The same code and timestamp go to both sign
                    // and the request, and the empty callback ignores the result.
                    val timestamp = System.currentTimeMillis()
                    val sign = TokenCrypto.sign(1009, timestamp)
                    fetchData(Api.dataService.submitMissionPoint(sign, 1009, timestamp),
                        {
                        })
                })
        }
    }
}

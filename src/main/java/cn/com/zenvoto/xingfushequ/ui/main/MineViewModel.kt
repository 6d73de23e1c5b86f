/*
 * Holds the profile header texts for the mine tab as string LiveData and fills them from a carried
 * user, from UserPrefs or from getUserInfo. loadUser picks the source. showUser writes all six
 * fields and posts placeholders when the user is null.
 */
package cn.com.zenvoto.xingfushequ.ui.main

import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.entity.UserEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.StringLiveData
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

/**
 * “我的”页头部：头像、名字、签名、职务、身份标签和所属社区
 */
class MineViewModel : BaseViewModel() {

    val userName = StringLiveData()
    val userSignature = StringLiveData()
    val job = StringLiveData()
    val headPic = StringLiveData()
    val roleTitle = StringLiveData()
    val role = StringLiveData()

    /**
     * 未登录时显示“点击登录”；已登录时先显示本地资料，再获取用户信息并保存。
     * carried：user_info_change 带来的用户（退出登录时为空的 UserEntity），登录时它先于本地保存到达
     */
    fun loadUser(carried: UserEntity? = null, success: (UserEntity?) -> Unit = {}) {
        // Example: a UserEntity with userId 0 is turned into null, so the header shows "点击登录" and
        // success gets null.
        if (carried != null) {
            val user = carried.takeIf { it.userId != 0L }
            showUser(user)
            success(user)
            return
        }
        if (!UserPrefs.isLoggedIn()) {
            showUser(null)
            success(null)
            return
        }
        // The saved nickname and avatar appear at once; showUser overwrites them when the fetch
        // returns.
        userName.setStringValue(UserPrefs.userNick)
        headPic.setStringValue(UserPrefs.avatar)
        fetchData(Api.dataService.getUserInfo(), {
            // Saved before display, so the prefs hold the same user the header shows.
            UserPrefs.saveUser(it)
            showUser(it)
            success(it)
        })
    }

    private fun showUser(user: UserEntity?) {
        userName.postStringValue(user?.userName ?: "点击登录")
        userSignature.postStringValue(user?.userSignature ?: "")
        job.postStringValue(user?.job ?: "")
        headPic.postStringValue(user?.headPic ?: "")
        roleTitle.postStringValue(
            when (user?.userType) {
                3 -> "投诉人"
                4 -> "处理人"
                10 -> "商家"
                else -> ""
            }
        )
        // An empty communityName falls back to streetName; a null communityName or a null user
        // gives "".
        role.postStringValue(user?.communityName?.ifEmpty { user.streetName } ?: "")
    }
}

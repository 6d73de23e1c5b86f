/*
 * Loads the street and community tree from the data service and submits the user's chosen
 * community. In `loadStreets`, the fetched streets are walked on `Dispatchers.Default`, and each
 * street's id and name is copied onto its communities. The result is then stored in `list`, and
 * `success` is called on the main thread. In `selectCommunity`, the chosen community is sent to
 * the server. Only when that succeeds are the four ids and names saved into `UserPrefs` and
 * broadcast as the `user_community_change` event.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine.setting

import androidx.lifecycle.viewModelScope

import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.entity.StreetOrCommunityEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommunitySelectorViewModel : BaseViewModel() {

    var streetId: String? = null
    var streetName: String? = null
    var communityId: String? = null
    var communityName: String? = null
    var selected = false
    var page = 1
    var list: List<StreetOrCommunityEntity>? = null

    fun loadStreets(success: () -> Unit) {
        // The tree comes back as a list of streets whose `subItems` hold their communities.
        this.fetchData(Api.dataService.getCommunityTree(), { streets: List<StreetOrCommunityEntity> ->
            viewModelScope.launch(Dispatchers.Default) {
                // 将街道的id和名称写入其下属社区
                streets.forEach { street ->
                    if (street.hasSubItem()) {
                        // `subItems` is nullable, so a street that reports sub-items but has a
                        // null list is skipped without error.
                        street.subItems?.forEach { community ->
                            community.streetId = street.streetId
                            community.streetName = street.streetName
                        }
                    }
                }

                // `list` is assigned before switching to Main, so code run by `success` can
                // already read the filled tree.
                this@CommunitySelectorViewModel.list = streets
                // Only the success callback runs in the Dispatchers.Main context; the copying above runs in
                // the Dispatchers.Default context.
                withContext(Dispatchers.Main) {
                    success.invoke()
                }
            }
        })
    }

    fun selectCommunity(streetId: String, streetName: String, communityId: String,
                        communityName: String, result: (Boolean) -> Unit) {
        showLoading("正在选择社区...")
        // `UserPrefs` and the event are touched only in the success branch, so a failed request
        // leaves the stored community unchanged and just reports `false`.
        this.fetchDataWithoutData(Api.dataService.selectCommunity(communityId), success = {
            UserPrefs.communityId = communityId
            UserPrefs.communityName = communityName
            UserPrefs.streetId = streetId
            UserPrefs.streetName = streetName
            hideLoading()

            ViewUtils.postEvent("user_community_change", arrayOf(streetId, streetName, communityId, communityName))

            result.invoke(true)
        }, fail = {
            result.invoke(false)
        })
    }
}

/*
 * Holds the store screen's tabs, categories, sort types and fragments, and adapts the shared area
 * selector to this screen. loadCommunities prepends the street choices. applySelection turns a
 * pick into an area label and an id, setting the community flag in every branch. loadCategories
 * fills categories from the server behind a leading "全部" entry.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import cn.com.zenvoto.xingfushequ.data.entity.StoreCategoryEntity
import cn.com.zenvoto.xingfushequ.data.entity.StreetOrCommunityEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

class StoreAreaViewModel : AreaChangeHelper.ActivityAreaSelector() {
    var areaNames = arrayListOf("附近店铺", "最新商品", "我的关注")

    var categories = arrayListOf<StoreCategoryEntity>()

    var sortTypes = arrayListOf(1, 2, 3)

    var fragments: MutableList<Fragment> = arrayListOf()


    var selectedIndexes= intArrayOf(0)

    /**
     * Evaluated once from UserPrefs at construction; true only when userType is 10.
     */
    val merchantFlag=ObservableBoolean(UserPrefs.userType==10)

    override suspend fun loadCommunities(list: MutableList<StreetOrCommunityEntity>) {
        // Both inserts go to index 0, so the list ends as "全部街道" (id "0") first, then "本街道", then
        // the loaded entries.
        list.add(0, StreetOrCommunityEntity(
                streetId = UserPrefs.streetId,
                streetName = "本街道"
        ))
        list.add(0, StreetOrCommunityEntity(
                streetId = "0",
                streetName = "全部街道"
        ))
    }

    override fun applySelection(
            which: Int,
            streetId: String,
            streetName: String,
            communityId: String,
            communityName: String
    ) {
        when (which) {
            -1 -> {
                setCommunityFlag(true)
                getAreaLabel().setStringValue("全部街道")
                setCommunityId2("0")
            }
            7, 11 -> {
                setCommunityFlag(true)
                getAreaLabel().setStringValue(streetName)
                setCommunityId2(streetId)
            }
            else -> if (communityName.isEmpty()) {
                setCommunityFlag(true)
                getAreaLabel().setStringValue("全部街道")
                setCommunityId2("0")
            } else {
                setCommunityFlag(true)
                getAreaLabel().setStringValue(communityName)
                // Like the street branch, this passes streetId; no branch uses communityId.
                setCommunityId2(streetId)
            }
        }
    }

    fun loadCategories(success: () -> Unit) {
        fetchData(Api.dataService.getStoreCategories(), {

            // categories is not cleared first, so each call appends another "全部" entry and another
            // copy of the server list.
            categories.add(StoreCategoryEntity(0, "全部", true))
            categories.addAll(it)

            success()

        })
    }

}

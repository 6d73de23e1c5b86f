package cn.com.zenvoto.xingfushequ.ui.main.store

import android.app.Activity
import cn.com.zenvoto.xingfushequ.utils.ViewUtils

/**
 * Opens the target of a store-list banner. typeId uses the share types: "6" is a store and "11" a
 * good, with detailId as its id; other types open nothing here.
 */
fun ViewUtils.openBannerTarget(activity: Activity, typeId: String, detailId: Long) {
    when (typeId) {
        "6" -> StorePageActivity.start(activity, detailId)
        "11" -> GoodDetailActivity.start(activity, detailId, 0L)
    }
}

/*
 * A no-argument function object that opens StorePageActivity from the HomeTab's activity for the
 * store id held in UserPrefs.
 */
package cn.com.zenvoto.xingfushequ.ui.main

import cn.com.zenvoto.xingfushequ.ui.main.store.StorePageActivity
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

internal class OpenStoreAction(
    private val homeTab: HomeTab,
) : () -> Unit {
    override fun invoke() {
        // requireActivity throws if the tab is detached.
        StorePageActivity.start(
            homeTab.requireActivity(),
            UserPrefs.storeId,
        )
    }
}

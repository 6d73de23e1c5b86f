/*
 * Reacts to a Boolean load result for the goods detail screen. True sets the delivery subtitle,
 * shows the bottom bar to non-owners, wires its buttons and shows the content; false shows an
 * error view with a reload action. Calling the object as a function forwards to
 * applyBottomBarState.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View
import cn.com.zenvoto.xingfushequ.utils.ViewUtils

class GoodDetailBottomBarObserver(
    val activity: GoodDetailActivity
) : (Boolean) -> Unit {

    fun applyBottomBarState(showBottomBar: Boolean) {
        if (showBottomBar) {
            // A distributionMode of "0" gives delivery and pickup, "1" gives delivery only, and
            // any other value, null included, gives pickup only.
            activity.vm.subtitle.set(
                if (activity.vm.distributionMode == "0")
                    "商家配送、买家自提"
                else if (activity.vm.distributionMode == "1")
                    "商家配送"
                else
                    "买家自提"
            )
            // Only for a non-owner are the bars made visible; for the owner their visibility is
            // left as it was.
            if (!activity.vm.ownStore) {
                activity.binding.llBottom.visibility = View.VISIBLE
                activity.binding.llBottomBg.visibility = View.VISIBLE
            }
            activity.refreshMenu()
            // Each button listener gets its view, 1000L and this observer, through which it
            // reaches the activity.
            activity.binding.ivMenu.let { it.setOnClickListener(ShelfToggleListener(it, 1000L, this)) }
            activity.binding.tvBtnPhone.let { it.setOnClickListener(CallSellerListener(it, 1000L, this)) }
            activity.binding.tvBtnStore.let { it.setOnClickListener(StoreNavigateListener(it, 1000L, this)) }
            activity.binding.tvBtnSubmit.let { it.setOnClickListener(BuyClickListener(it, 1000L, this)) }
            ViewUtils.showContent(activity.binding.constraint)
        } else {
            ViewUtils.showError(activity.binding.constraint, ReloadAction(this))
        }
    }

    override operator fun invoke(p1: Boolean) {
        applyBottomBarState(p1)
    }
}

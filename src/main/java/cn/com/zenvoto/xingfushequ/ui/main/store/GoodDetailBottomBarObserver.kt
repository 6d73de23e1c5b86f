package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View
import cn.com.zenvoto.xingfushequ.utils.ViewUtils

class GoodDetailBottomBarObserver(
    private val activity: GoodDetailActivity
) : (Boolean) -> Unit {

    /**
     * Builds the detail screen once loading finishes. When the result is false, the error view is
     * shown with a retry handler instead of the content.
     */
    fun applyBottomBarState(showBottomBar: Boolean) {
        if (showBottomBar) {
            // distributionMode "0" means delivery and pickup, and "1" means delivery only. Any
            // other value, including null, shows pickup only.
            viewModelOf(activity).subtitle.set(
                if (viewModelOf(activity).distributionMode == "0")
                    "商家配送、买家自提"
                else if (viewModelOf(activity).distributionMode == "1")
                    "商家配送"
                else
                    "买家自提"
            )
            // Only non-owner views make the bottom bars visible. For an owner, their visibility is
            // left unchanged.
            if (!viewModelOf(activity).isOwnStore) {
                bindingOf(activity).llBottom.visibility = View.VISIBLE
                bindingOf(activity).llBottomBg.visibility = View.VISIBLE
            }
            refreshMenu(activity)
            bindingOf(activity).ivMenu.let { it.setOnClickListener(MenuClickCallback(it, 1000L, this)) }
            bindingOf(activity).tvBtnPhone.let { it.setOnClickListener(OffShelfExecuteCallback(it, 1000L, this)) }
            bindingOf(activity).tvBtnStore.let { it.setOnClickListener(EditRefreshCallback(it, 1000L, this)) }
            bindingOf(activity).tvBtnSubmit.let { it.setOnClickListener(EditSuccessCallback(it, 1000L, this)) }
            ViewUtils.showContent(bindingOf(activity).constraint)
        } else {
            ViewUtils.showError(bindingOf(activity).constraint, -1, onRetry = OnClickShortCheckedCallback(this))
        }
    }

    /**
     * Lets this object be passed wherever a (Boolean) -> Unit is expected.
     */
    override operator fun invoke(p1: Boolean) {
        applyBottomBarState(p1)
    }
}

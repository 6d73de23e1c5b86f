/*
 * Handles the follow item of the goods detail more popup. It closes the popup, then shows a login
 * dialog to a logged-out user, asks a following user to confirm unfollowing, and follows at once
 * otherwise.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.zyyoona7.popup.EasyPopup

class FollowClickListener(
    val moreListener: GoodDetailMorePopupListener,
    private val popup: EasyPopup
) : View.OnClickListener {

    override fun onClick(v: View?) {
        popup.dismiss()
        if (!UserPrefs.isLoggedIn()) {
            DialogHelper.showLoginRequiredDialog(moreListener.activity, true)
                .show(moreListener.activity.supportFragmentManager)
        } else {
            // vm.isFollow picks the branch: true opens a confirmation whose confirm button calls
            // vm.unfollow(), and false follows with no prompt.
            if (moreListener.activity.vm.isFollow) {
                DialogHelper.showQuestionDialog(UnfollowDialogConvertListener(this))
                    .show(moreListener.activity.supportFragmentManager)
            } else {
                moreListener.activity.vm.follow()
            }
        }
    }
}

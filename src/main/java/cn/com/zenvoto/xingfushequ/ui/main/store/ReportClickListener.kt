/*
 * Handles the report item of the more popup. After the popup is dismissed, a logged-out user gets
 * the login-required dialog, and a logged-in user gets a bottom sheet built by NiceDialog.
 * ReportDialogConvertListener fills in that sheet's title, input and submit button.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.shehuan.nicedialog.NiceDialog
import com.zyyoona7.popup.EasyPopup

class ReportClickListener(
    val moreListener: GoodDetailMorePopupListener,
    private val popup: EasyPopup
) : View.OnClickListener {

    override fun onClick(v: View?) {
        popup.dismiss()
        if (!UserPrefs.isLoggedIn()) {
            DialogHelper.showLoginRequiredDialog(moreListener.activity, true)
                .show(moreListener.activity.supportFragmentManager)
        } else {
            // A touch outside the sheet closes it. The background is dimmed to 0.4, and the sheet
            // slides in from the bottom.
            NiceDialog.init()
                .setLayoutId(R.layout.app_dialog_feedback_detail_advice)     // 布局文件
                .setConvertListener(ReportDialogConvertListener(this))          // 布局转换器
                .setOutCancel(true)
                .setDimAmount(0.4f)                               // 背景透明度
                .setAnimStyle(R.style.DialogBottomAnim)
                .setShowBottom(true)
                .show(moreListener.activity.supportFragmentManager)   // fragment manager
        }
    }
}

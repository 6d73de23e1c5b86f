/*
 * Builds the app's pop-up dialogs with the NiceDialog library: bottom sheets for picking between
 * two options, and centered prompts for messages, confirmations, login, community and sign-in.
 * Most centered prompts go through showQuestionDialog, which fixes the layout, dim, animation and
 * margin, while each caller fills in the text and button handlers in its own ViewConvertListener.
 * Methods that return a BaseNiceDialog do not show it, so the caller must call show with a
 * FragmentManager. Methods that return Unit show the dialog themselves. In every button handler
 * shown, the dialog is dismissed as part of the click, and the caller's callback runs only from
 * the buttons named in each method.
 */
package cn.com.zenvoto.xingfushequ.utils.helper

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.ui.login.LoginActivity
import cn.com.zenvoto.xingfushequ.ui.main.mine.setting.CommunitySelectActivity
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

object DialogHelper {

    /**
     * Returns true only when the fragment exists, has created its Dialog, that Dialog reports
     * showing, and the fragment is not being removed. A null fragment or a fragment with no dialog
     * yet gives false.
     */
    fun isDialogShowing(fragment: DialogFragment?): Boolean {
        if (fragment == null || fragment.dialog == null) {
            return false
        }
        // The null check above is what lets the non-null assertion hold here.
        val dialog: Dialog = fragment.dialog!!
        // A fragment that is being removed may still have a Dialog that reports showing, so
        // isRemoving keeps such a fragment from counting as open.
        if (dialog.isShowing && !fragment.isRemoving) {
            return true
        }
        return false
    }

    /**
     * Returns the bottom sheet without showing it. The callback gets false for the take-photo row
     * and true for the gallery row. Cancel, or a touch outside (setOutCancel(true)), closes it
     * without calling back.
     */
    fun showImageSourceDialog(result: (openGallery: Boolean) -> Unit): BaseNiceDialog {
        return NiceDialog.init()
            .setLayoutId(R.layout.app_dialog_choose_image)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    // 拍照
                    holder.setOnClickListener(R.id.tv_take_photo) {
                        // The callback runs before the dismiss, so the caller acts while the
                        // dialog is still attached.
                        result.invoke(false)
                        dialog.dismiss()
                    }

                    // 从相册选择图片
                    holder.setOnClickListener(R.id.tv_choose_from_gallery) {
                        result.invoke(true)
                        dialog.dismiss()
                    }

                    // 取消
                    holder.setOnClickListener(R.id.tv_cancel) {
                        dialog.dismiss()
                    }
                }
            })
            .setAnimStyle(R.style.DialogBottomAnim)
            .setShowBottom(true)
            .setDimAmount(0.4f)
            .setOutCancel(true)
    }

    /**
     * Reuses the image-chooser layout with both rows relabelled. The boolean mapping is reversed
     * from showImageSourceDialog: tapping the first row (text1) gives true and the second row
     * (text2) gives false. For example, with labels "A" and "B", tapping B invokes result(false).
     */
    fun showImageSourceDialogWithLabels(
        text1: String,
        text2: String,
        result: (firstOption: Boolean) -> Unit
    ): BaseNiceDialog {
        return NiceDialog.init()
            .setLayoutId(R.layout.app_dialog_choose_image)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<TextView>(R.id.tv_take_photo).text = text1
                    holder.getView<TextView>(R.id.tv_choose_from_gallery).text = text2

                    // 第一项
                    holder.setOnClickListener(R.id.tv_take_photo) {
                        result.invoke(true)
                        dialog.dismiss()
                    }

                    // 第二项
                    holder.setOnClickListener(R.id.tv_choose_from_gallery) {
                        result.invoke(false)
                        dialog.dismiss()
                    }

                    // 取消
                    holder.setOnClickListener(R.id.tv_cancel) {
                        dialog.dismiss()
                    }
                }
            })
            .setAnimStyle(R.style.DialogBottomAnim)
            .setShowBottom(true)
            .setDimAmount(0.4f)
            .setOutCancel(true)
    }

    /**
     * Shared base for the centered question layout, with dim 0.4 and margin 24. It sets no click
     * handlers and no outside-cancel value; those come from the listener and from callers such as
     * the show methods below, which add setOutCancel(false).
     */
    fun showQuestionDialog(listener: ViewConvertListener): BaseNiceDialog {
        return NiceDialog.init()
            .setLayoutId(R.layout.app_dialog_question)
            .setConvertListener(listener)
            .setDimAmount(0.4f)
            .setAnimStyle(R.style.DialogCenterAnim)
            .setMargin(24)
    }

    /**
     * Shows a one-button notice: cancel is hidden, and touching outside does not close it, so
     * confirm is the only on-screen way out.
     */
    fun showMessageDialog(
        fm: FragmentManager,
        s: String,
        onDismiss: () -> Unit = {},
    ) {
        showQuestionDialog(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                holder.setText(R.id.tv_content, s)
                holder.getView<View>(R.id.tv_cancel).visibility = View.GONE
                holder.setOnClickListener(R.id.tv_confirm) {
                    dialog.dismiss()
                    // onDismiss runs after dismiss and only from this button, not from any other
                    // way the dialog might close.
                    onDismiss.invoke()
                }
            }
        }).setOutCancel(false).show(fm)
    }

    /**
     * The left label goes on tv_confirm and the right label on tv_cancel. Only the left button
     * invokes onDismiss; the right one just closes the dialog.
     */
    fun showConfirmDialog(
        fm: FragmentManager,
        content: String,
        left: String,
        right: String,
        onDismiss: () -> Unit = {},
    ) {
        showQuestionDialog(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                holder.setText(R.id.tv_content, content)
                holder.setText(R.id.tv_confirm, left)
                holder.setText(R.id.tv_cancel, right)
                holder.setOnClickListener(R.id.tv_confirm) {
                    dialog.dismiss()
                    onDismiss.invoke()
                }
                holder.setOnClickListener(R.id.tv_cancel) {
                    dialog.dismiss()
                }
            }
        }).setOutCancel(false).show(fm)
    }

    /**
     * Same two-button flow as showConfirmDialog, but it keeps the layout's own button labels, and
     * only confirm calls onDismiss.
     */
    fun showContentDialog(
        fm: FragmentManager,
        s: String,
        onDismiss: () -> Unit = {},
    ) {
        showQuestionDialog(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                holder.setText(R.id.tv_content, s)
                holder.setOnClickListener(R.id.tv_confirm) {
                    dialog.dismiss()
                    onDismiss.invoke()
                }
                holder.setOnClickListener(R.id.tv_cancel) {
                    dialog.dismiss()
                }
            }
        }).setOutCancel(false).show(fm)
    }


    /**
     * Returned unshown, and outside-cancel is not set here. Unlike the other prompts, both buttons
     * invoke onDismiss, so the callback means "closed by a button" rather than "confirmed".
     */
    fun showLoginRequiredDialog(
        activity: AppCompatActivity,
        loadContent: Boolean,
        onDismiss: () -> Unit = {}
    ): BaseNiceDialog {
        return showQuestionDialog(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                holder.setText(R.id.tv_content, "您还没有登录，请先登录")
                holder.setText(R.id.tv_confirm, "登录")
                holder.setText(R.id.tv_cancel, "取消")
                holder.setOnClickListener(R.id.tv_cancel) {
                    dialog.dismiss()
                    onDismiss.invoke()
                }
                holder.setOnClickListener(R.id.tv_confirm) {
                    // Both branches start LoginActivity in the same way.
                    if (loadContent) {
                        LoginActivity.start(activity)
                    } else {
                        LoginActivity.start(activity)
                    }
                    // The login screen is started first, then the dialog closes and onDismiss
                    // runs.
                    dialog.dismiss()
                    onDismiss.invoke()
                }
            }
        })
    }

    /**
     * Expression body that returns the unshown dialog to the caller. Cancel is hidden, so confirm,
     * which opens CommunitySelectActivity with true, is the only button.
     */
    fun showCommunityRequiredDialog(
        activity: AppCompatActivity
    ) = showQuestionDialog(object : ViewConvertListener() {
        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
            holder.setText(R.id.tv_content, "您还没有加入社区，请先选择社区")
            holder.setText(R.id.tv_confirm, "确定")
            holder.getView<TextView>(R.id.tv_cancel).visibility = View.GONE
            holder.setOnClickListener(R.id.tv_confirm) {
                CommunitySelectActivity.start(activity, true)
                dialog.dismiss()
            }
        }
    })


    /**
     * Shows itself on the activity's supportFragmentManager. The cancel button and the vertical
     * divider are both hidden so that only confirm remains, and an outside touch does not close
     * it.
     */
    fun showSessionExpiredDialog(activity: AppCompatActivity) {
        showQuestionDialog(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                holder.setText(R.id.tv_content, "登录已过期，请重新登录")
                holder.setText(R.id.tv_confirm, "确定")
                holder.getView<View>(R.id.tv_cancel).visibility = View.GONE
                holder.getView<View>(R.id.divider_vertical).visibility = View.GONE
                holder.setOnClickListener(R.id.tv_confirm) {
                    // Calls UserPrefs.logout(false) before opening LoginActivity, so the logout
                    // step has run by the time the login screen is started.
                    UserPrefs.logout(false)
                    LoginActivity.start(activity)
                    dialog.dismiss()
                }
            }
        }).setOutCancel(false).show(activity.supportFragmentManager)
    }

    /**
     * Uses its own layout with a darker 0.7 dim. Its single button dismisses the dialog and then
     * calls onClick. Outside-cancel is left at the library's default.
     */
    fun showCompletePersonalInfoDialog(
        fm: FragmentManager,
        onClick: () -> Unit
    ) {
        NiceDialog.init()
            .setLayoutId(R.layout.app_dialog_complete_personal_info)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setOnClickListener(R.id.tv_btn) {
                        dialog.dismiss()
                        onClick.invoke()
                    }
                }
            })
            .setDimAmount(0.7f)
            .setAnimStyle(R.style.DialogCenterAnim)
            .show(fm)
    }

    /**
     * points is always shown. The two nullable values are used only when signedIn is true, and a
     * null one appears as the text "null" through the string template. For example, signedIn=true,
     * continuousDays=3, nextPoints=10 puts 3 into the streak line and 10 into the next-day points
     * line.
     */
    fun showSignInDialog(
        fm: FragmentManager,
        points: Int,
        nextPoints: Int?,
        continuousDays: Int?,
        signedIn: Boolean,
        onClick: () -> Unit
    ) {
        NiceDialog.init()
            .setLayoutId(R.layout.app_dialog_sign_in)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setText(R.id.tv_point, points.toString())

                    // Each branch hides only the views it does not use and never sets tv_1, tv_2
                    // or tv_3 back to visible, so their visibility in the layout decides what the
                    // other state shows.
                    if (signedIn) {
                        holder.getView<TextView>(R.id.tv_1).visibility = View.GONE
                        holder.setText(R.id.tv_2, "您已连续签到${continuousDays}天")
                        holder.setText(R.id.tv_3, "明日签到可获得${nextPoints}积分")
                        holder.setText(R.id.tv_sign_in_hint, "签到积分")
                        holder.setText(R.id.tv_btn_sign_in, "马上兑换礼品")
                        holder.getView<ImageView>(R.id.iv_sign_success).visibility = View.VISIBLE
                    } else {
                        holder.getView<TextView>(R.id.tv_2).visibility = View.GONE
                        holder.getView<TextView>(R.id.tv_3).visibility = View.GONE
                        holder.setText(R.id.tv_sign_in_hint, "今日签到可获")
                        holder.setText(R.id.tv_btn_sign_in, "立即签到")
                        holder.getView<ImageView>(R.id.iv_sign_success).visibility = View.GONE
                    }

                    // Close only dismisses. The main button dismisses and then calls onClick in
                    // both states, so the caller has to use signedIn to decide between signing in
                    // and redeeming.
                    holder.setOnClickListener(R.id.btn_close) {
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.tv_btn_sign_in) {
                        dialog.dismiss()
                        onClick()
                    }
                }
            })
            .setDimAmount(0.7f)
            .setAnimStyle(R.style.DialogCenterAnim)
            .show(fm)
    }

}

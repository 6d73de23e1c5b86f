/*
 * Settings screen driven by MineViewModel: each row opens another page, shows a message or starts
 * an action. Two rows depend on state read once in initData: the logout label appears only when a
 * user is logged in, and the developer row only in debug builds. Logout and feedback go through
 * the view model, and the local cleanup or dialog dismissal happens inside their callbacks.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.SettingBinding
import cn.com.zenvoto.xingfushequ.ui.main.admin.StaffApplyActivity
import cn.com.zenvoto.xingfushequ.ui.main.mine.DeveloperActivity
import cn.com.zenvoto.xingfushequ.ui.main.mine.MineViewModel
import cn.com.zenvoto.xingfushequ.ui.main.store.OpenStoreApplyActivity
import cn.com.zenvoto.xingfushequ.ui.push.PushHelper
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import cn.com.zenvoto.xingfushequ.utils.isDebug
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import android.widget.EditText

/**
 * 设置：管理员/工作人员/商家申请、联系我们、检查更新、意见反馈、评分、版权、开发者选项、退出登录
 */
class SettingActivity : ZActivity<SettingBinding, MineViewModel>() {

    override fun getLayoutId() = R.layout.app_activity_setting

    override fun parseArguments(arguments: Bundle?) {}

    override fun initData() {
        vm = ViewModelProvider(this)[MineViewModel::class.java]
        binding.user = vm
        // Read once when the page is created, so the label does not follow login changes made
        // while the page stays open.
        binding.tvLabel.visibility = if (UserPrefs.isLoggedIn()) View.VISIBLE else View.GONE
        binding.flItemFive.visibility = if (isDebug()) View.VISIBLE else View.GONE
    }

    override fun initListeners() {
        binding.flItemOne.setOnClickListener { open(AdminTypeSelectActivity::class.java) }
        binding.flItemEight.setOnClickListener { open(StaffApplyActivity::class.java) }
        binding.flItemSeven.setOnClickListener { open(OpenStoreApplyActivity::class.java) }
        binding.flItemThree.setOnClickListener { DialogHelper.showMessageDialog(supportFragmentManager, "客服电话：400-000-0000") }
        binding.flItemTwo.setOnClickListener { ToastUtil.showShortText("已是最新版本") }
        binding.flItemNine.setOnClickListener { showFeedbackDialog() }
        binding.flItemSix.setOnClickListener {
            try {
                // Opens this app's own store page through the market: scheme. When no app can
                // handle it, startActivity throws and the toast is shown instead.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: Exception) {
                ToastUtil.showShortText("未找到应用市场")
            }
        }
        binding.flItemFour.setOnClickListener { DialogHelper.showMessageDialog(supportFragmentManager, "版权所有 © 幸福社区") }
        binding.flItemFive.setOnClickListener { open(DeveloperActivity::class.java) }
        binding.tvLabel.setOnClickListener {
            DialogHelper.showConfirmDialog(supportFragmentManager, "确定退出登录吗？", "退出", "取消") {
                // The server call comes first. Local logout, turning push off and closing the page
                // run only in its callback.
                vm.logout {
                    UserPrefs.logout(true)
                    PushHelper.updatePushState(false)
                    finish()
                }
            }
        }
    }

    /**
     * 意见反馈：输入内容后提交
     */
    private fun showFeedbackDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.app_dialog_modify_info)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setText(R.id.tv_title, "意见反馈")
                    val input = holder.getView<EditText>(R.id.et_input)
                    // Cancel closes the dialog without sending anything.
                    holder.setOnClickListener(R.id.tv_cancel) { dialog.dismiss() }
                    holder.setOnClickListener(R.id.tv_confirm) {
                        // Blank or whitespace-only input is rejected before any request is made.
                        if (input.text.isBlank()) {
                            ToastUtil.showShortText("请输入反馈内容")
                        } else {
                            // The dialog is dismissed only from reportIssue's callback, so the
                            // typed text stays on screen until then.
                            vm.reportIssue(input.text.toString()) {
                                dialog.dismiss()
                                ToastUtil.showShortText("感谢您的反馈")
                            }
                        }
                    }
                }
            })
            .setDimAmount(0.4f)
            .setMargin(24)
            .show(supportFragmentManager)
    }

    /**
     * Starts the given activity class without extras.
     */
    private fun open(page: Class<*>) {
        startActivity(Intent(this, page))
    }
}

/*
 * Shows which API base address the app is using and lets the user pick another one, either from a
 * fixed set of buttons or from a typed entry. parseArguments does all the setup. It attaches a
 * BaseViewModel, fills the two labels from Api.baseUrl, and wires every button to
 * showChangeUrlDialog. That dialog saves the chosen address through AppPreferences.setBaseUrl only
 * after the user confirms. The labels are set once and are not refreshed after a switch, which is
 * why the prompt asks for a manual restart.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.databinding.DeveloperBinding
import cn.com.zenvoto.xingfushequ.utils.helper.AppPreferences
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

class DeveloperActivity : ZActivity<DeveloperBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.app_activity_developer
    }

    override fun parseArguments(bundle: Bundle?) {
        window.decorView.setBackgroundColor(Color.WHITE)
        val baseViewModel: BaseViewModel = ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(BaseViewModel::class.java)
        // This screen has no view model of its own, so a plain BaseViewModel is attached to fill
        // vm.
        vm = baseViewModel

        binding.tvBaseurl.text = "当前BASEURL：" + Api.baseUrl

        //判断如果是测试服
        if (Api.baseUrl != "http://api.service.example/community/v3/") {
            // Any base address other than the single one in the comparison counts as test, so a
            // typed custom address is also labelled as test.
            binding.tvServer.text = "当前服务器环境：测试"
        } else {
            binding.tvServer.text = "当前服务器环境：正式"
        }

        binding.btnChangeToReleaseServer.setOnClickListener { v ->
            showChangeUrlDialog("http://api.service.example/community/v3/")
        }
        binding.btnChange126.setOnClickListener { v ->
            showChangeUrlDialog("http://erp.service.example:8889/")
        }
        binding.btnChange253.setOnClickListener { v ->
            showChangeUrlDialog("http://192.168.1.3:8888/")
        }
        binding.btnChange77.setOnClickListener { v ->
            showChangeUrlDialog("http://192.168.1.122:8080/")
        }

        // The field is read when the button is tapped, not when the listener is set, so whatever
        // text is there at that moment is used; an empty field is passed on unchecked.
        binding.btnChangeToOtherUrl.setOnClickListener { v ->
            showChangeUrlDialog(binding.etOtherUrl.text.toString())
        }

        //默认测试连接
        binding.etOtherUrl.setText("http://192.168.1.3:8888/")

    }


    private fun showChangeUrlDialog(url: String) {

        DialogHelper.showQuestionDialog(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                holder.setText(R.id.tv_content, "确定切换API服务器到：“$url”？切换后请手动重启APP！")
                // Saving happens only on confirm, while cancel just closes the dialog and leaves
                // the stored address unchanged.
                holder.setOnClickListener(R.id.tv_confirm) { v ->
                    AppPreferences.setBaseUrl(url)
                    dialog.dismiss()
                }
                holder.setOnClickListener(R.id.tv_cancel) { v -> dialog.dismiss() }
            }
        }).show(supportFragmentManager)
    }


    /**
     * All setup is done in parseArguments, so this hook and initListeners stay empty.
     */
    override fun initData() {}

    override fun initListeners() {
    }


}

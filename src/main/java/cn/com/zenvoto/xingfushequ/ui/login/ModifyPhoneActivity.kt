/*
 * Binds or changes the user's phone number. The companion picks the mode through the "tag_state"
 * extra, and initData reads it into stateFlag and chooses the toolbar title. A successful submit
 * stores the new number in UserPrefs, sets RESULT_OK and closes the page.
 */
package cn.com.zenvoto.xingfushequ.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.ActivityModifyPhoneBinding
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

/**
 * 绑定/更换手机号：验证码发往新手机号，提交成功后保存新号码并返回
 */
class ModifyPhoneActivity : ZActivity<ActivityModifyPhoneBinding, ChangePhoneViewModel>() {

    override fun getLayoutId() = R.layout.app_activity_modify_phone

    override fun parseArguments(arguments: Bundle?) {}

    override fun initData() {
        vm = ViewModelProvider(this)[ChangePhoneViewModel::class.java]
        // A missing extra defaults to 1, the change mode; only 0 gives the bind title.
        vm.stateFlag.setValue(intent.getIntExtra("tag_state", 1))
        binding.viewModel = vm
        binding.toolbar.setTitle(if (vm.stateFlag.getIntValue() == 0) "绑定手机号" else "更换手机号")
    }

    override fun initListeners() {
        binding.tvSubmit.setOnClickListener {
            vm.changePhoneNumber {
                // Taken from vm.newMobile, so the locally saved number matches the one just
                // submitted.
                UserPrefs.mobile = vm.newMobile.value
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        fun bindPhone(activity: Activity) = start(activity, 0)

        fun changePhone(activity: Activity) = start(activity, 1)

        private fun start(activity: Activity, state: Int) {
            activity.startActivity(Intent(activity, ModifyPhoneActivity::class.java).putExtra("tag_state", state))
        }
    }
}

/*
 * Shows the user's invite code, which InviteViewModel fetches into codeText. It also sets up the
 * share actions and the link to the page for entering a code.
 */
package cn.com.zenvoto.xingfushequ.ui.main.home

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.ActivityInviteBinding
import cn.com.zenvoto.xingfushequ.utils.helper.ShareHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

/**
 * 邀请有礼：显示我的邀请码并分享；还能填写邀请码时可进入填写页领取代金券
 */
class InviteActivity : ZActivity<ActivityInviteBinding, InviteViewModel>() {

    override fun getLayoutId() = R.layout.app_activity_invite

    override fun parseArguments(arguments: Bundle?) {}

    override fun initData() {
        vm = ViewModelProvider(this)[InviteViewModel::class.java]
        binding.viewModel = vm
        vm.fetchInviteInfo { binding.codeText.text = it }
    }

    override fun initListeners() {
        // One share action serves three images; it passes the user id, the voucher name from the
        // view model and 12 as the last argument.
        val share = { ShareHelper.showCompactShareMenu(this, UserPrefs.userId, "邀请好友", vm.voucherName, null, 12).show(supportFragmentManager) }
        binding.leftImage.setOnClickListener { share() }
        binding.rightImage.setOnClickListener { share() }
        binding.topImage.setOnClickListener { share() }
        // The code-entry page is opened with plain startActivity, so its RESULT_OK is not received
        // here.
        binding.bottomImage.setOnClickListener { startActivity(Intent(this, GetInviteActivity::class.java)) }
    }
}

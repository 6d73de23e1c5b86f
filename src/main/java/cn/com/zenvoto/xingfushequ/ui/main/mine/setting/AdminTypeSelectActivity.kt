/*
 * Offers two icons, and each opens CommunitySelectActivity with its own request code, 11 or 2. The
 * ids it returns are forwarded to AdminRegisterActivity. parseArguments stores a plain
 * BaseViewModel in vm and wires both listeners. onActivityResult then turns the request code into
 * a registration type.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.AdminTypeSelectBinding

/**
 * <pre>
 * 类描述：选择用户类型
 *</pre>
 */
class AdminTypeSelectActivity : ZActivity<AdminTypeSelectBinding, BaseViewModel>() {

  private val layoutId: Int = R.layout.app_activity_admin_type_select

  override fun getLayoutId(): Int {
    return layoutId
  }

  override fun parseArguments(bundle: Bundle?) {
    val viewModel = ViewModelProvider(
      this@AdminTypeSelectActivity,
      ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
    ).get(BaseViewModel::class.java)
    this@AdminTypeSelectActivity.vm = viewModel
    // 街道
    binding.ivLeftIcon.setOnClickListener(object : View.OnClickListener {
      // Each listener keeps its own timestamp, so the two icons are throttled independently.
      private var lastClickTime = 0L
      override fun onClick(v: View) {
        val clickTime = System.currentTimeMillis()
        // For example, the first tap at t=5000 passes because lastClickTime is 0. A tap at 5800 is
        // dropped, since 800 is not above 1000. A tap at 6100 opens the picker again.
        if (clickTime - lastClickTime > 1000) {
          lastClickTime = clickTime
          CommunitySelectActivity.start(
            this@AdminTypeSelectActivity,
            requestCode = 11
          )
        }
      }
    })
    // 社区
    binding.ivRightIcon.setOnClickListener(object : View.OnClickListener {
      private var lastClickTime = 0L
      override fun onClick(v: View) {
        val clickTime = System.currentTimeMillis()
        if (clickTime - lastClickTime > 1000) {
          lastClickTime = clickTime
          CommunitySelectActivity.start(
            this@AdminTypeSelectActivity,
            requestCode = 2
          )
        }
      }
    })
  }

  override fun initData() {}

  override fun initListeners() {

  }

  /**
   * 选择街道（11）或社区（2）后进入管理员注册
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A cancelled pick, or a result with no Intent, opens nothing.
    if (resultCode != Activity.RESULT_OK || data == null) return
    val communityId = data.getStringExtra("tag_community_id")
    val streetId = data.getStringExtra("tag_street_id")
    // Code 11 gives type 1 with the street id only, and the community is forced to null. Any other
    // code, 2 included, gives type 2 with both ids. Either extra may be null if the picker omitted
    // it.
    AdminRegisterActivity.start(this, if (requestCode == 11) 1 else 2, streetId, if (requestCode == 11) null else communityId)
  }



}

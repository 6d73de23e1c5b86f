package cn.com.zenvoto.xingfushequ.ui.main.mine.setting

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
    // A plain BaseViewModel is bound so the base activity has a view model; this screen keeps no
    // state of its own.
    val viewModel = ViewModelProvider(
      this@AdminTypeSelectActivity,
      ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
    ).get(BaseViewModel::class.java)
    this@AdminTypeSelectActivity.setViewModel(viewModel = viewModel)
    // 街道
    binding.ivStreet.setOnClickListener(object : View.OnClickListener {
      // Each listener keeps its own last-click time, so repeat taps on the same icon within 1000
      // ms are dropped while the other icon stays clickable. The first tap always passes.
      private var lastClickTime = 0L
      override fun onClick(v: View) {
        val clickTime = System.currentTimeMillis()
        if (clickTime - lastClickTime > 1000) {
          lastClickTime = clickTime
          // Street uses request code 11 and community uses 2, so the returned selection can be
          // told apart.
          CommunitySelectActivity.start(
            this@AdminTypeSelectActivity.asZActivity(),
            requestCode = 11
          )
        }
      }
    })
    // 社区
    binding.ivCommunity.setOnClickListener(object : View.OnClickListener {
      private var lastClickTime = 0L
      override fun onClick(v: View) {
        val clickTime = System.currentTimeMillis()
        if (clickTime - lastClickTime > 1000) {
          lastClickTime = clickTime
          CommunitySelectActivity.start(
            this@AdminTypeSelectActivity.asZActivity(),
            requestCode = 2
          )
        }
      }
    })
  }

  override fun initListeners() {

  }



}

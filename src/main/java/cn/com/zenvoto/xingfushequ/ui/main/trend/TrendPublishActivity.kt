package cn.com.zenvoto.xingfushequ.ui.main.trend

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.TrendPublishBinding

/**
 * 发布动态：输入内容，可选附近的位置；发布成功后以 RESULT_OK 结束
 */
class TrendPublishActivity : ZActivity<TrendPublishBinding, TrendPublishViewModel>() {

    override fun getLayoutId() = R.layout.app_activity_trend_publish

    override fun parseArguments(arguments: Bundle?) {
    }

    override fun initData() {
        vm = ViewModelProvider(this)[TrendPublishViewModel::class.java]
        binding.trend = vm
    }

    override fun initListeners() {
        binding.ivExit.setOnClickListener { finish() }
        binding.tvLocation.setOnClickListener { NearbyLocationSelectorActivity.start(this) }
        binding.tvPublish.setOnClickListener {
            vm.publish(binding.etInput.text.toString()) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == NearbyLocationSelectorActivity.REQUEST_CODE_LOCATION) {
            // “不显示位置”不带回地点，恢复占位文字
            vm.location.set(data?.getStringExtra(NearbyLocationSelectorActivity.EXTRA_LOCATION_SUB) ?: "请选择您的位置")
        }
    }

    companion object {
        fun start(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, TrendPublishActivity::class.java), requestCode)
        }
    }
}

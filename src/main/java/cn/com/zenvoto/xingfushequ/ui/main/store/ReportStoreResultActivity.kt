/*
 * Loads one store complaint by target id through StoreReportViewModel. When loadReport calls back,
 * it writes the store name, the result and the handling mode into three text views.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.ReportStoreResultBinding

/**
 * 店铺投诉处理结果：被投诉的店铺、处理结果与处理方式。
 */
class ReportStoreResultActivity : ZActivity<ReportStoreResultBinding, StoreReportViewModel>() {

    override fun getLayoutId() = R.layout.app_activity_report_store_result

    override fun parseArguments(arguments: Bundle?) {
        vm = ViewModelProvider(this)[StoreReportViewModel::class.java]
        // A missing id defaults to 0. The view model is not bound to the layout, so the views
        // change only in the load callback.
        vm.targetId = intent.getLongExtra(EXTRA_TARGET_ID, 0L)
    }

    override fun initData() {
        binding.appToolbar.setTitle("投诉结果")
    }

    override fun initListeners() {
        vm.loadReport {
            binding.tvReportWho.text = it.shopName
            binding.tvResult.text = it.result
            binding.tvWay.text = it.processMode
        }
    }

    companion object {
        private const val EXTRA_TARGET_ID = "tag_target_id"

        fun start(context: Context, targetId: Long) {
            context.startActivity(Intent(context, ReportStoreResultActivity::class.java).putExtra(EXTRA_TARGET_ID, targetId))
        }
    }
}

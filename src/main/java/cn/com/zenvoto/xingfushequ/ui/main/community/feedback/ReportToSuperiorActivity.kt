/*
 * Collects an opinion and submits it through FeedbackReportViewModel to the solver named in the
 * launching intent. It then sets RESULT_OK and closes once the success dialog's callback runs. All
 * wiring happens in parseArguments, which fills the view model's fields before the submit button
 * can be used.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.ReportToSuperiorBinding
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper

class ReportToSuperiorActivity : ZActivity<ReportToSuperiorBinding, FeedbackReportViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.app_activity_report_to_superior
    }

    override fun initData() {}

    override fun initListeners() {
    }

    override fun parseArguments(bundle: Bundle?) {
        vm = (
            ViewModelProvider(
                this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
            ).get(FeedbackReportViewModel::class.java)
        )

        // A missing id defaults to 0. A missing tag_solver_name makes the !! below throw, so
        // callers must always supply it.
        vm.targetId = intent.getLongExtra("tag_target_id", 0L)
        vm.solverId = intent.getLongExtra("tag_solver_id", 0L)
        vm.solverName = intent.getStringExtra("tag_solver_name")!!

        binding.tvReportTo.text = vm.solverName
        binding.tvBtnSubmit.apply {
            // 防止重复点击：两次点击间隔需超过 1 秒
            setOnClickListener(object : View.OnClickListener {
                // Belongs to this one listener and starts at 0, so the first click is always
                // accepted. Only accepted clicks update it: clicks at 10000, 10600 and 11200 ms
                // submit at 10000 and 11200.
                private var lastClickTime: Long = 0L
                override fun onClick(v: View) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastClickTime > 1000) {
                        lastClickTime = currentTimeMillis
                        vm.reportFeedback(binding.etOpinion.text!!.trim().toString()) {
                            DialogHelper.showMessageDialog(
                                supportFragmentManager,
                                "上报成功！"
                            ) {
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                        }
                    }
                }
            })
        }
    }

}

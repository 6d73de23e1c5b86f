/*
 * Form for submitting a report. The layout is bound to ReportSubmitViewModel, the type is chosen
 * in ReportFeedbackSelectActivity and comes back as a long extra under TAG_TARGET_ID, which is
 * stored in vm.selectedType. Submitting calls vm.submitReport and closes the screen when its
 * callback runs.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.ReportFeedbackBinding
import cn.com.zenvoto.xingfushequ.utils.WindowHeightAdjuster

class ReportFeedbackActivity : ZActivity<ReportFeedbackBinding, ReportSubmitViewModel>(){

    override fun getLayoutId() = R.layout.app_activity_report_feedback

    override fun statusBarIsTransparent() = true

    override fun parseArguments(bundle: Bundle?) {
        WindowHeightAdjuster.attachTo(binding.root)
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        val mViewModel = ViewModelProvider(this, factory).get(ReportSubmitViewModel::class.java)
        vm = mViewModel
        // Layout expressions read and write form fields through this view model.
        binding.viewModel = vm

        binding.typeLabel.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                // ignore repeated clicks within one second
                if (now - lastClickTime > 1000L) {
                    lastClickTime = now
                    startActivityForResult(Intent(activity, ReportFeedbackSelectActivity::class.java), REQUEST_CODE_SELECT)
                }
            }
        })

        binding.submitButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                // ignore repeated clicks within one second
                if (now - lastClickTime > 1000L) {
                    lastClickTime = now
                    vm.submitReport {
                        // No result is set, so a caller started for result receives
                        // RESULT_CANCELED.
                        finish()
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, another request code or no data leaves the chosen type unchanged; a
        // result without the extra stores 0.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SELECT && data != null) {
            vm.selectedType.setValue(data.getLongExtra(TAG_TARGET_ID,0))
        }
    }

    override fun initData() {}

    override fun initListeners() {
    }

    companion object {
        private const val REQUEST_CODE_SELECT = 101
        /**
         * The picker must put the chosen type under this key for it to be read back above.
         */
        const val TAG_TARGET_ID = "tag_target_id"
    }
}

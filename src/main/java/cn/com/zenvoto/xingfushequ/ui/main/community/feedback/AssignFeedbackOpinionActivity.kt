/*
 * Lets the user write an opinion and hand a feedback item over to a chosen solver. parseArguments
 * reads the target id, solver id and solver name from the launching intent into the view model and
 * shows the name. Submitting passes the trimmed opinion to vm.transferFeedback, and its callback
 * returns RESULT_OK and closes the screen.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.AssignFeedbackOpinionBinding

class AssignFeedbackOpinionActivity :
        ZActivity<AssignFeedbackOpinionBinding, TransferFeedbackViewModel>(){
    override fun getLayoutId() = R.layout.app_activity_assign_feedback_opinion

    override fun parseArguments(bundle: Bundle?) {
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        val mViewModel = ViewModelProvider(this, factory).get(TransferFeedbackViewModel::class.java)
        vm = mViewModel


        vm.targetId = intent.getLongExtra("tag_target_id",0)

        vm.solverId = intent.getLongExtra("tag_solver_id",0)

        // A missing name extra becomes an empty string, and missing ids above become 0.
        vm.solverName = intent.getStringExtra("tag_solver_name") ?: ""

        binding.tvAssignTo.text = vm.solverName

        binding.tvBtnSubmit.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                // ignore repeated clicks within one second
                if (now - lastClickTime > 1000L) {
                    // Only accepted clicks update the time, so after a click at 1000 ms one at
                    // 2001 ms passes but one at exactly 2000 ms does not.
                    lastClickTime = now
                    vm.transferFeedback(binding.etOpinion.text.trim().toString()){
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        })

    }

    override fun initData() {}

    override fun initListeners() {

    }
}

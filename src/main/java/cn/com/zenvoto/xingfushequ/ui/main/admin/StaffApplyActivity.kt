/*
 * Runs a staff application screen: binds StoreApplyViewModel to the layout, limits the name and
 * job inputs, and handles sending a verify code and submitting the application. On a send success,
 * the screen sets vm.isSubmitting, locks the phone field, moves focus to the code field and starts
 * a 120-second CountDownTimer, whose onFinish undoes all of this. Submitting goes through a
 * one-second click guard; on success it shows a one-button dialog that closes the activity. The vm
 * must be assigned before initViews, because every click handler reads it.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.StaffApplyBinding
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import java.util.regex.Pattern

class StaffApplyActivity : ZActivity<StaffApplyBinding, StoreApplyViewModel>() {


    private val layoutId = R.layout.app_activity_staff_apply

    override fun getLayoutId() = layoutId

    private var countDownTimer: CountDownTimer? = null


    /**
     * The view model comes from the application-wide AndroidViewModelFactory, and the binding gets
     * it before any listener is wired.
     */
    override fun parseArguments(savedInstanceState: Bundle?) {
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        vm = ViewModelProvider(this, factory).get(StoreApplyViewModel::class.java)
        binding.viewModel = vm

        initViews()
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops a pending onTick or onFinish from writing to the
        // binding after the screen is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun initViews() {
        binding.tvSendVerifyCode.setOnClickListener {
            // isSubmitting acts as a countdown-running flag here. It is set in the success
            // callback and cleared only in onFinish, so taps during the 120 seconds are ignored
            // and no second timer can start.
            if (vm.isSubmitting.get()) return@setOnClickListener
            vm.sendVerifyCode {
                vm.isSubmitting.set(true)
                // Shows 120 at once so the text matches the timer's 120000 ms length before its
                // ticks arrive.
                binding.tvSendVerifyCode.text = getString(R.string.app_verify_code_count_down, 120L)
                // The phone number stays uneditable until onFinish restores these three flags.
                binding.etPhone.isFocusable = false
                binding.etPhone.isFocusableInTouchMode = false
                binding.etPhone.isClickable = false
                binding.etVerifyCode.postDelayed({
                    binding.etVerifyCode.requestFocus()
                    binding.etVerifyCode.requestFocusFromTouch()
                    ViewUtils.showKeyboard(binding.etVerifyCode)
                }, 300)
                countDownTimer = createCountDownTimer()
                countDownTimer?.start()
            }
        }

        val nameInputFilter = NameInputFilter()
        // NameInputFilter runs first, then LengthFilter caps each field at 10 characters.
        binding.etName.filters = arrayOf(nameInputFilter, InputFilter.LengthFilter(10))
        binding.etJob.filters = arrayOf(nameInputFilter, InputFilter.LengthFilter(10))

        binding.tvBtnSubmit.setOnClickListener(ApplyClickListener(this))
    }



    override fun initData() {}

    override fun initListeners() {

    }

    // Ignores clicks that follow the previous accepted one within a second
    class ApplyClickListener(private val activity: StaffApplyActivity): View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 1000) {
                // The timestamp is recorded before submitApply runs, so even a failed submit
                // blocks another try for one second.
                lastClickTime = currentTimeMillis

                activity.vm.submitApply {

                    UserPrefs.status = 2
                    DialogHelper.showQuestionDialog(object : ViewConvertListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {

                            // Hiding the divider and the cancel button leaves confirm as the only
                            // action.
                            holder.getView<View>(R.id.divider_vertical).visibility = View.GONE
                            holder.getView<View>(R.id.tv_cancel).visibility = View.GONE
                            holder.getView<TextView>(R.id.tv_content).text = "您的申请已提交，\n请您耐心等待"

                            holder.getView<View>(R.id.tv_confirm).setOnClickListener(object : View.OnClickListener {
                                private var lastClickTime = 0L
                                override fun onClick(v: View) {
                                    val currentTimeMillis = System.currentTimeMillis()
                                    if (currentTimeMillis - lastClickTime > 1000) {
                                        lastClickTime = currentTimeMillis

                                        dialog.dismiss()

                                        activity.finish()
                                    }
                                }
                            })

                        }
                    }).setOutCancel(false).show(activity.supportFragmentManager)

                }
            }
        }
    }

    // Accepts only letters, digits and CJK characters
    class NameInputFilter : InputFilter {
        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
            // A null return keeps the inserted text, and "" drops the whole chunk. Pasting "ab c"
            // is rejected entirely, while "abc" passes. A deletion brings an empty source, which
            // fails the pattern, but replacing it with "" still removes the text.
            if (source == null) return null
            val valid = Pattern.compile("[a-zA-Z0-9\u4E00-\u9FA5]+").matcher(source.toString()).matches()
            return if (!valid) "" else null
        }
    }


    private fun createCountDownTimer(): CountDownTimer {

        // Runs 120000 ms with a tick every 1000 ms.
        return object : CountDownTimer(120000L, 1000L) {

            override fun onFinish() {
                binding.tvSendVerifyCode.text = getString(R.string.app_resend)
                vm.isSubmitting.set(false)
                binding.etPhone.isFocusable = true
                binding.etPhone.isFocusableInTouchMode = true
                binding.etPhone.isClickable = true
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division turns the remaining time into whole seconds, so 119600 ms shows
                // 119.
                binding.tvSendVerifyCode.text = getString(R.string.app_verify_code_count_down, millisUntilFinished / 1000)
            }
        }

    }
}

/*
 * Admin screen that exports one month of clock-in records, either for everyone or for one chosen
 * person. `parseArguments` sets up the view model and binding and seeds year and month from the
 * current date. It also wires a debounced year–month picker limited to the last two years.
 * `initListeners` loads the people list into the adapter and attaches the submit listener only
 * once that load returns. An item click stores the chosen row in the adapter's `selectedPosition`,
 * which submit then reads.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.common.util.parseIntOrDefault
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.ExportClockInRecordBinding
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.qqtheme.framework.picker.DatePicker
import java.util.Calendar

/**
 * 【仅限管理员】导出全部或指定员工某月的打卡记录
 */
class ExportClockInRecordActivity :
    ZActivity<ExportClockInRecordBinding, ExportViewModel>() {

    override fun getLayoutId() = R.layout.app_activity_export_clock_in_record
    private val recordAdapter = SelectableStaffAdapter()
    /**
     * Captured once at creation; it sets both the default month and the picker's range, so both
     * stay fixed while the screen is open.
     */
    private val calendar = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }

    override fun parseArguments(bundle: Bundle?) {
        val application = App.instance
        val viewModelProvider = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        )
        val viewModel = viewModelProvider.get(ExportViewModel::class.java)
        vm = viewModel
        // Exposes the view model to the layout's data binding, which presumably shows the `year`
        // and `month` fields.
        binding.adminViewModel = vm
        setupList()
        vm.year.set(calendar.get(Calendar.YEAR))
        // `Calendar.MONTH` is zero-based, so a value of 2 (March) is stored as 3.
        vm.month.set(calendar.get(Calendar.MONTH) + 1)
        binding.etQueryDateWrapper.setOnClickListener(object : View.OnClickListener {
            // 1 秒内的重复点击被忽略
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                // Example: clicks at 1000 ms and 1800 ms differ by 800, not more than 1000, so the
                // second opens no picker.
                if (currentTimeMillis - lastClickTime > 1000L) {
                    lastClickTime = currentTimeMillis
                    val picker = DatePicker(activity, 1)
                    picker.setOnDatePickListener(object : DatePicker.OnYearMonthPickListener {
                        override fun onDatePicked(year: String, month: String) {
                            vm.year.set(year.parseIntOrDefault())
                            vm.month.set(month.parseIntOrDefault())
                        }
                    })
                    // Allowed range runs from the same month two years back up to the current
                    // month, for example year Y month M through year Y+2 month M.
                    picker.setRangeStart(calendar.get(Calendar.YEAR) - 2, calendar.get(Calendar.MONTH) + 1)
                    picker.setRangeEnd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
                    // Preselects the month already chosen, so reopening the picker starts from the
                    // last pick.
                    picker.setSelectedItem(vm.year.get(), vm.month.get())
                    picker.setLabel("年", "月", "")
                    picker.setAnimationStyle(R.style.DialogCenterAnim)
                    picker.setTextColor(
                        ViewUtils.getColor(R.color.app_colorPrimary),
                        ViewUtils.getColor(R.color.app_color_text_grey)
                    )
                    picker.setCancelTextColor(ViewUtils.getColor(R.color.app_color_text_black))
                    picker.setSubmitTextColor(ViewUtils.getColor(R.color.app_color_text_black))
                    picker.setTitleTextColor(ViewUtils.getColor(R.color.app_color_text_black))
                    picker.setCancelTextSize(18)
                    picker.setSubmitTextSize(18)
                    picker.setTopLineColor(ViewUtils.getColor(R.color.app_color_divider_line))
                    picker.setLabelTextColor(ViewUtils.getColor(R.color.app_color_text_black))
                    picker.setDividerVisible(false)
                    picker.setGravity(Gravity.CENTER)
                    picker.show()
                }
            }
        })

    }

    override fun initData() {}

    override fun initListeners() {
        // Submit stays inert until this load returns, because its listener is attached only in the
        // callback.
        vm.loadSolvers {
            recordAdapter.setNewData(it)
            binding.tvSubmit.setOnClickListener(object : View.OnClickListener {
                // 1 秒内的重复点击被忽略
                private var lastClickTime = 0L

                override fun onClick(v: View?) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastClickTime > 1000L) {
                        lastClickTime = currentTimeMillis
                        // With no loaded rows, a tap does nothing.
                        if (!recordAdapter.data.isNullOrEmpty()) {
                            // 0 是全部
                            if (recordAdapter.selectedPosition == 0) {
                                // Row 0 stands for everyone, so a null user id is sent; the
                                // completion callback is empty.
                                vm.exportRecords(null) {}
                            } else {
                                // `selectedPosition` indexes `data` directly, so it must be a
                                // valid row of the loaded list.
                                vm.exportRecords(
                                    recordAdapter.data[recordAdapter.selectedPosition].userId,
                                    {})
                            }
                        }
                    }
                }
            })
        }
    }

    private fun setupList() {
        // A click only records the position; submit reads it later.
        recordAdapter.setOnItemClickListener { _, _, position ->
            recordAdapter.selectedPosition = position
        }
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(
                DividerDecoration(
                    false, false, ViewUtils.dpToPx(0.5F),
                    ViewUtils.dpToPx(16), ViewUtils.dpToPx(16)
                )
            )
            adapter = recordAdapter
        }
    }


}

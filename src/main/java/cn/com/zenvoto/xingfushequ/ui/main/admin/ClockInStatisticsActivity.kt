/*
 * Shows a month calendar above a list of clock-in records, where picking a day reloads the list
 * for that day. The view model is created and bound in parseArguments. The list is set up next,
 * registering success and failure callbacks on the view model. The calendar is set up last; its
 * select listener formats the chosen day, stores it in the view model, shows a loading view and
 * refreshes. A filter screen's result also sets a value on the view model and refreshes. Each
 * header click goes through a listener that ignores repeat clicks within one second.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.log.AppLogger
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.ClockInStatisticsBinding
import cn.com.zenvoto.xingfushequ.data.entity.ClockInEntity
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.haibin.calendarview.CalendarView
import java.util.Calendar

/**
 * 打卡统计日历页
 */
class ClockInStatisticsActivity : ZActivity<ClockInStatisticsBinding, ClockInListViewModel>() {

    companion object {
        const val REQUEST_STAFF = 101
    }

    override fun getLayoutId() = R.layout.app_activity_clock_in_statistics

    private val adapter = ClockInRecordAdapter()

    override fun parseArguments(bundle: Bundle?) {
        // The view model is scoped to this activity through the application-wide
        // AndroidViewModelFactory. It must be assigned to vm before the setup calls below, because
        // they read vm.
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        val model = ViewModelProvider(this, factory).get(ClockInListViewModel::class.java)
        vm = model
        binding.viewModel = vm

        binding.ivBack.setOnClickListener(BackClickListener(binding.ivBack, 1000L, this))
        // Hide filter & export for user type 8/9
        val userType = UserPrefs.userType
        // For user types 8 and 9, the filter and export icons are hidden. Their listeners are
        // still attached, but a view that is GONE cannot be clicked.
        if (userType == 9 || userType == 8) {
            binding.ivFilter.visibility = View.GONE
            binding.ivExport.visibility = View.GONE
        }
        binding.ivFilter.setOnClickListener(FilterClickListener(binding.ivFilter, 1000L, this))
        binding.ivExport.setOnClickListener(ExportClickListener(binding.ivExport, 1000L, this))

        // The list runs first so that its result callbacks are registered before the calendar's
        // initial scroll or a selection can trigger a refresh.
        setupRecyclerView()
        setupCalendar()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for REQUEST_STAFF refreshes the list. If the extra is absent,
        // getLongExtra returns 0L, and a null intent yields null.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_STAFF) {
            val staffId = data?.getLongExtra("tag_staff_id", 0L)
            vm.dateFilter = staffId
            vm.refresh()
        }
    }

    override fun initData() {}

    override fun initListeners() {}

    /**
     * Back first closes the calendar's year picker if it is open, and only leaves the screen when
     * it is not.
     */
    override fun onBackPressed() {
        val calendarView = binding.calendarView
        if (calendarView.isYearSelectLayoutVisible()) {
            binding.calendarView.closeYearSelectLayout()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 初始化日历
     */
    private fun setupCalendar() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()

        // The range runs from the same month and day two years back up to today. Days outside it
        // go to onCalendarOutOfRange, which ignores them.
        binding.calendarView.setRange(
            binding.calendarView.curYear - 2,
            binding.calendarView.curMonth,
            binding.calendarView.curDay,
            binding.calendarView.curYear,
            binding.calendarView.curMonth,
            binding.calendarView.curDay
        )

        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar) {}

            // Each selection updates the header and then reloads records for the day. The day is
            // formatted with the view model's dateFormat, so the string matches what the view
            // model expects.
            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
                showSelectedDate(calendar)
                val dateStr = vm.dateFormat.format(calendar.timeInMillis)
                loadDataForDate(dateStr)
            }
        })

        binding.calendarView.setOnYearChangeListener(object : CalendarView.OnYearChangeListener {
            override fun onYearChange(year: Int) {
                AppLogger.d("年：$year")
            }
        })

        binding.calendarView.setOnMonthChangeListener(object : CalendarView.OnMonthChangeListener {
            override fun onMonthChange(year: Int, month: Int) {
                AppLogger.d("年：$year***月：$month")
                // Uses the same year—month text as showSelectedDate, so paging months keeps the
                // header in step with the visible month.
                binding.tvDate.text = "$year—$month"
            }
        })

        binding.calendarView.scrollToCurrent()

        binding.tvDate.setOnClickListener(TodayClickListener(binding.tvDate, 1000L, this))
    }

    /**
     * 初始化列表
     */
    private fun setupRecyclerView() {
        // Opens the detail screen for the tapped record. It falls back to id 0L when no item is at
        // that position.
        adapter.setOnItemClickListener(
            BaseQuickAdapter.OnItemClickListener { _, _, position ->
                ClockInDetailActivity.start(
                    activity,
                    adapter.getItem(position)?.targetId ?: 0L
                )
            }
        )

        binding.rvList.addItemDecoration(
            DividerDecoration(
                false, false, ViewUtils.dpToPx(0.5f), ViewUtils.dpToPx(12), ViewUtils.dpToPx(12)
            )
        )
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.adapter = adapter

        // On success, the list, last page and total go to ListStateHelper with an empty-list
        // message. On failure, a network error view is shown, and its retry calls vm.fetchPage.
        vm.setResultCallbacks(
            { list: List<ClockInEntity>, lastPage: Int, total: Int ->
                ListStateHelper.bindListWithEmptyText(
                    null, binding.rvList, adapter, list, lastPage, total, emptyText = "暂无打卡记录"
                )
            },
            { lastPage: Int ->
                ListStateHelper.showNetworkError(
                    null, binding.rvList, adapter, lastPage
                ) { vm.fetchPage() }
            }
        )
    }

    private fun showSelectedDate(calendar: com.haibin.calendarview.Calendar) {
        binding.tvDate.text = "${calendar.year}—${calendar.month}"
    }

    private fun loadDataForDate(dateStr: String) {
        vm.date = dateStr
        // Clearing the old day's rows and showing a loading view keeps stale records from showing
        // while the new day loads.
        adapter.setNewData(null)
        adapter.setEmptyView(R.layout.app_holder_loading_view, binding.rvList)
        vm.refresh()
    }

    class BackClickListener(
        private val view: View,
        private val delayMillis: Long,
        private val activity: ClockInStatisticsActivity
    ) : View.OnClickListener {
        /**
         * A click counts only if more than delayMillis has passed since the last accepted one.
         * With 1000 ms, clicks at 0, 600 and 1200 ms open once at 0 and again at 1200. The first
         * click always passes, because lastClickTime starts at 0.
         */
        private var lastClickTime = 0L
        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > delayMillis) {
                lastClickTime = currentTimeMillis
                activity.onBackPressed()
            }
        }
    }

    class FilterClickListener(
        private val view: View,
        private val delayMillis: Long,
        private val activity: ClockInStatisticsActivity
    ) : View.OnClickListener {
        private var lastClickTime = 0L
        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > delayMillis) {
                lastClickTime = currentTimeMillis
                // Uses the same one-second guard as the back listener, so double taps do not start
                // the filter screen twice.
                StaffFilterActivity.start(activity.activity)
            }
        }
    }

    class TodayClickListener(
        private val view: View,
        private val delayMillis: Long,
        private val activity: ClockInStatisticsActivity
    ) : View.OnClickListener {
        private var lastClickTime = 0L
        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > delayMillis) {
                lastClickTime = currentTimeMillis
                // Tapping the date header opens the year picker at the current year, which
                // onBackPressed then closes.
                activity.binding.calendarView.showYearSelectLayout(activity.binding.calendarView.curYear)
            }
        }
    }
}

/*
 * Edits a weekly time window for a store: a set of checked weekdays plus a start and end time,
 * either for business hours (type 0) or for delivery hours (types 1 and 2). parseArguments reads
 * the intent extras and fills the check and enabled flags of vm.weekDays and the time texts, then
 * builds the weekday grid and the time pickers. Both of those read showType and the vm state, so
 * they must run after it is set. The pickers write vm.startHour/endHour and the texts. The save
 * button validates them and returns a new StoreTimeEntity with RESULT_OK.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.databinding.StoreTimeBinding
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.entity.StoreTimeEntity
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import cn.qqtheme.framework.picker.TimePicker
import com.chad.library.adapter.base.BaseQuickAdapter

class StoreTimeActivity : ZActivity<StoreTimeBinding, StoreTimeViewModel>() {

    /**
     * Read by createTimePicker, setupTimePickers and the grid click handler. For type 0 it keeps
     * its default of 0, because the local showType below shadows it and only types 1 and 2 assign
     * the field.
     */
    private var showType = 0  // 0营业时间，1配送时间，2配送时间（已有配送时间数据）
    override fun getLayoutId() = R.layout.app_activity_store_time

    override fun statusBarIsTransparent() = true

    override fun parseArguments(arguments: Bundle?) {
        // vm must exist before binding.viewModel is set and before any of the weekday or time
        // state below is touched.
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(StoreTimeViewModel::class.java)
        binding.viewModel = vm
        // Can be null for type 0, since startEditStoreTime passes a nullable business time. In
        // that case the run block is skipped, so no day is checked and both time texts stay unset.
        vm.startTimeEntity = intent.getParcelableExtra("store_time_data")
        val showType = intent.getIntExtra("store_time_type", 0)
        if (showType == 0) {
            binding.appToolbar.setTitle("营业时间")
            binding.tvTitleDeliveryDate.text = "请选择营业日期"
            binding.tvTitleStartTime.text = "营业开始时间"
            binding.tvTitleEndTime.text = "营业结束时间"
            vm.startTimeEntity?.run {
                updateTimeText(vm.startTimeText, startHour, startMinute, true)
                updateTimeText(vm.endTimeText, endHour, endMinute, false)
                // An empty ids list, or the single marker [0], checks only weekDays[0]. Any other
                // list checks each listed index.
                if (ids.isEmpty() || (ids.size <= 1 && ids[0] == 0)) {
                    vm.weekDays[0].check = true
                } else {
                    ids.forEach {
                        // Each id is used directly as a position in weekDays, so every id must lie
                        // within its range.
                        vm.weekDays[it].check = true
                    }
                }
            }
        } else {
            binding.appToolbar.setTitle("配送时间")
            // Type 2: startTimeEntity is replaced by the business data and endTimeEntity holds the
            // existing delivery data. Both are dereferenced with !! below.
            if (intent.getIntExtra("store_time_type", 0) == 2) {
                vm.startTimeEntity = intent.getParcelableExtra("store_time_business_data")
                vm.endTimeEntity = intent.getParcelableExtra("store_time_delivery_data")
                this.showType = 2
                // Only the business days become selectable. For example, business ids [1,3] enable
                // weekDays[1] and weekDays[3]. An empty list, or one starting with 0, enables
                // every day.
                if (vm.startTimeEntity!!.ids.isNotEmpty() && vm.startTimeEntity!!.ids[0] != 0) {
                    vm.startTimeEntity!!.ids.forEach {
                        vm.weekDays[it].enabled = true
                    }
                } else {
                    for (i in vm.weekDays) {
                        i.enabled = true
                    }
                }
                // The days checked are the saved delivery days, falling back to weekDays[0]. The
                // times come from the delivery entity, not the business one.
                if (vm.endTimeEntity!!.ids.isNotEmpty() && vm.endTimeEntity!!.ids[0] != 0) {
                    vm.endTimeEntity!!.ids.forEach {
                        vm.weekDays[it].check = true
                    }
                } else {
                    vm.weekDays[0].check = true
                }
                updateTimeText(vm.startTimeText, vm.endTimeEntity!!.startHour, vm.endTimeEntity!!.startMinute, true)
                updateTimeText(vm.endTimeText, vm.endTimeEntity!!.endHour, vm.endTimeEntity!!.endMinute, false)
            } else {
                this.showType = 1
                // Type 1 has no delivery data yet, so the business days are both enabled and
                // pre-checked, and the business hours prefill the time texts.
                if (vm.startTimeEntity!!.ids.isNotEmpty() && vm.startTimeEntity!!.ids[0] != 0) {
                    vm.startTimeEntity!!.ids.forEach {
                        vm.weekDays[it].enabled = true
                        vm.weekDays[it].check = true
                    }
                } else {
                    for (i in vm.weekDays) {
                        i.enabled = true
                    }
                    vm.weekDays[0].check = true
                }
                updateTimeText(vm.startTimeText, vm.startTimeEntity!!.startHour, vm.startTimeEntity!!.startMinute, true)
                updateTimeText(vm.endTimeText, vm.startTimeEntity!!.endHour, vm.startTimeEntity!!.endMinute, false)
            }
        }
        setupCategoryList()
        setupTimePickers()
    }

    /**
     * Pads each part to two digits, e.g. (9,5) → "09:05" and (14,5) → "14:05". It also stores the
     * numbers in vm, where the save check compares them.
     */
    private fun updateTimeText(timeText: ObservableField<String>, hour: Int, minute: Int, isStartTime: Boolean) {
        if (hour < 10 && minute < 10) {
            timeText.set("0${hour}:0${minute}")
        } else if (hour < 10) {
            timeText.set("0${hour}:${minute}")
        } else if (minute < 10) {
            timeText.set("${hour}:0${minute}")
        } else {
            timeText.set("${hour}:${minute}")
        }
        if (isStartTime) {
            vm.startHour = hour
            vm.startMinute = minute
        } else {
            vm.endHour = hour
            vm.endMinute = minute
        }
    }

    private fun setupTimePickers() {
        val startTimePicker = createTimePicker()
        var endTimePicker = createTimePicker()
        // Preselects the start picker: 12:00 for a new business time, otherwise the stored start.
        // Types 1 and 2 require the entity they read to be non-null.
        when (showType) {
            0 -> {
                if (vm.startTimeEntity == null) {
                    startTimePicker.setSelectedItem(12, 0)
                } else {
                    startTimePicker.setSelectedItem(vm.startTimeEntity!!.startHour, vm.startTimeEntity!!.startMinute)
                }
            }
            1 -> {
                startTimePicker.setSelectedItem(vm.startTimeEntity!!.startHour, vm.startTimeEntity!!.startMinute)
            }
            2 -> {
                startTimePicker.setSelectedItem(vm.endTimeEntity!!.startHour, vm.endTimeEntity!!.startMinute)
            }
        }
        // 选定开始时间后，重建结束时间选择器，其范围从开始时间的下一分钟起
        startTimePicker.setOnTimePickListener { hour, minute ->
            vm.startHour = hour.toInt()
            vm.startMinute = minute.toInt()
            vm.startTimeText.set("${hour}:${minute}")
            val minMinute: Int
            val minHour: Int
            // Examples: 10:30 gives a minimum end of 10:31, 10:59 gives 11:00, and 23:59 stays
            // 23:59 because no later minute exists that day. Matching is on the exact strings "59"
            // and "23".
            if (minute != "59") {
                minHour = vm.startHour
                minMinute = vm.startMinute + 1
            } else {
                if (hour != "23" && minute == "59") {
                    minHour = vm.startHour + 1
                    minMinute = 0
                } else {
                    minHour = vm.startHour
                    minMinute = vm.startMinute
                }
            }
            // Reassigning the captured var makes later clicks on tvEndTime show this new picker.
            // Its range end still comes from createTimePicker, which is the business end time for
            // types 1 and 2.
            endTimePicker = createTimePicker()
            bindEndTimePicker(endTimePicker)
            endTimePicker.setRangeStart(minHour, minMinute)
            if (showType == 0) {
                endTimePicker.setRangeEnd(23,59)
            }
            endTimePicker.setSelectedItem(minHour, minMinute)
        }
        // Until a start time is picked, the end picker keeps the range set by createTimePicker.
        bindEndTimePicker(endTimePicker)
        binding.tvEndTime.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            private val delayMillis = 1000L
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                // Clicks within 1000 ms of the last accepted click are ignored. lastClickTime is
                // kept per listener object.
                if (currentTime - lastClickTime > delayMillis) {
                    lastClickTime = currentTime
                    if (vm.startTimeText.get().isNullOrEmpty()) {
                        ToastUtil.showShortText("请先选择开始时间")
                    } else {
                        endTimePicker.show()
                    }
                }
            }
        })
        binding.flStartTimeWrapper.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            private val delayMillis = 1000L
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime > delayMillis) {
                    lastClickTime = currentTime
                    startTimePicker.show()
                }
            }
        })
        binding.tvSaveBack.setOnClickListener {
            // An end equal to the start passes this check; only a start strictly later than the
            // end is rejected. The comparison uses the numeric vm fields, not the texts.
            if (vm.startHour > vm.endHour || (vm.startHour == vm.endHour && vm.startMinute > vm.endMinute)) {
                ToastUtil.showShortText("开始时间不可超过结束时间")
                return@setOnClickListener
            }
            if (vm.startTimeText.get().isNullOrEmpty()) {
                ToastUtil.showShortText("请选择开始时间")
                return@setOnClickListener
            }
            if (vm.endTimeText.get().isNullOrEmpty()) {
                ToastUtil.showShortText("请选择结束时间")
                return@setOnClickListener
            }
            vm.showLoading("正在保存...")
            val data = StringBuilder()
            val storeTimeEntity = StoreTimeEntity()
            // Checked days are joined in grid order: categories with "/" and ids with "|". For
            // example, if the days at positions 1 and 3 are checked, data is "cat1/cat3" and
            // weekStr is "id1|id3".
            vm.weekDays.forEachIndexed { index, bean ->
                if (bean.check) {
                    storeTimeEntity.ids.add(bean.id)
                    if (index == 0) {
                        data.append(bean.category)
                        storeTimeEntity.weekStr.append(bean.id)
                    } else {
                        if (data.isEmpty()) {
                            data.append(bean.category)
                            storeTimeEntity.weekStr.append(bean.id)
                        } else {
                            data.append("/")
                                .append(bean.category)
                            storeTimeEntity.weekStr.append("|").append(bean.id)
                        }
                    }
                }
            }
            // With no day checked, the loading shown above is hidden again before returning, so it
            // does not stay on screen.
            if (data.isEmpty()) {
                vm.hideLoading()
                ToastUtil.showShortText(if (showType == 0) "请选择营业日期" else "请选择配送日期")
                return@setOnClickListener
            }
            storeTimeEntity.startTime = vm.startTimeText.get() ?: ""
            storeTimeEntity.endTime = vm.endTimeText.get() ?: ""
            // Display text such as "cat1/cat3 09:00—18:00". It joins the day list and both time
            // texts with a space and an em dash.
            val s = data.append(" ")
                .append(vm.startTimeText.get()).append("—")
                .append(vm.endTimeText.get())
                .toString()

            storeTimeEntity.startHour = vm.startHour
            storeTimeEntity.startMinute = vm.startMinute
            storeTimeEntity.endHour = vm.endHour
            storeTimeEntity.endMinute = vm.endMinute
            storeTimeEntity.text = s
            // showType goes back with the result so the caller can tell business hours from
            // delivery hours.
            val intent = Intent().apply {
                putExtra("store_time_data", storeTimeEntity)
                putExtra("store_time_type", showType)
            }
            vm.hideLoading()
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun bindEndTimePicker(timePicker: TimePicker) {
        // Writes vm.endHour, vm.endMinute and the end text, which the save button checks.
        timePicker.setOnTimePickListener { hour, minute ->
            vm.endHour = hour.toInt()
            vm.endMinute = minute.toInt()
            vm.endTimeText.set("${hour}:${minute}")
        }
    }

    private fun createTimePicker(): TimePicker {
        val timePicker = TimePicker(this, 3)
        timePicker.setUseWeight(false)
        timePicker.setCycleDisable(false)
        val titleColor = 0xFF303133.toInt()
        timePicker.setTextColor(titleColor)
        timePicker.setSubmitTextColor(titleColor)
        timePicker.setCancelTextColor(titleColor)
        timePicker.setLabelTextColor(titleColor)
        timePicker.setDividerColor(0xFFEEEEEE.toInt())
        timePicker.setSubmitTextSize(19)
        timePicker.setCancelTextSize(19)
        timePicker.setTextSize(18)
        // For delivery types every picker is bounded by the business start and end from
        // startTimeEntity. For type 0 it spans the whole day.
        if (showType != 0) {
            timePicker.setRangeStart(vm.startTimeEntity!!.startHour, vm.startTimeEntity!!.startMinute)
            timePicker.setRangeEnd(vm.startTimeEntity!!.endHour, vm.startTimeEntity!!.endMinute)
        } else {
            timePicker.setRangeStart(0, 0)
            timePicker.setRangeEnd(23,59)
        }
        timePicker.setTopLineVisible(false)
        timePicker.setTextPadding(ViewUtils.dpToPx(5f))
        return timePicker
    }


    private fun setupCategoryList() {
        with(binding.rvGridDeliveryDate) {
            // Adds 10 dp below each cell of the three-column weekday grid.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.bottom = ViewUtils.dpToPx(10f)
                }
            })
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(activity, 3)
            val mAdapter = StoreCategoryAdapter2(vm.weekDays, showType)
            mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    // Types 0 and 2 toggle days freely. Type 1 allows at most one checked day:
                    // tapping the checked day clears it, and tapping another moves the check
                    // there. When none is checked, indexOf(null) is -1, so the tapped day becomes
                    // checked.
                    if (showType != 1) {
                        vm.weekDays[position].check = !vm.weekDays[position].check
                        mAdapter.notifyDataSetChanged()
                    } else {
                        if (vm.weekDays.indexOf(vm.weekDays.find { it.check }) == position) {
                            vm.weekDays[position].check = false
                        } else {
                            vm.weekDays.find { it.check }?.check = false
                            vm.weekDays[position].check = true
                        }
                        mAdapter.notifyDataSetChanged()
                    }
                }
            })
            adapter = mAdapter
        }
    }

    override fun initData() {}

    override fun initListeners() {}

    companion object {
        /**
         * Request code for both launchers; the caller's result handler receives the returned data
         * under it.
         */
        private const val REQUEST_STORE_TIME = 1007

        /** 设置营业时间（类型 0），结果以 store_time_data 返回 */
        fun startEditStoreTime(activity: Activity, businessTime: StoreTimeEntity?, deliveryTime: StoreTimeEntity?) {
            activity.startActivityForResult(Intent(activity, StoreTimeActivity::class.java)
                .putExtra("store_time_type", 0)
                .putExtra("store_time_data", businessTime), REQUEST_STORE_TIME)
        }

        /** 设置配送时间：只能在营业时间内；尚无配送时间为类型 1，已有则为类型 2 */
        fun startStoreRestTime(activity: Activity, businessTime: StoreTimeEntity?, deliveryTime: StoreTimeEntity?) {
            // Delivery time can't be edited without business hours, so nothing is launched and
            // only a toast is shown.
            if (businessTime == null) {
                ToastUtil.showShortText("请先设置营业时间")
                return
            }
            // store_time_data always carries the business time. For type 2 the same entity is also
            // sent as store_time_business_data, which parseArguments reads instead.
            val intent = Intent(activity, StoreTimeActivity::class.java).putExtra("store_time_data", businessTime)
            if (deliveryTime == null) {
                intent.putExtra("store_time_type", 1)
            } else {
                intent.putExtra("store_time_type", 2)
                    .putExtra("store_time_business_data", businessTime)
                    .putExtra("store_time_delivery_data", deliveryTime)
            }
            activity.startActivityForResult(intent, REQUEST_STORE_TIME)
        }
    }
}

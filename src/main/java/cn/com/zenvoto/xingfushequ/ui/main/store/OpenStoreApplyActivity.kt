/*
 * Drives the open-store application form, where the fields are bound to StoreApplyViewModel, which
 * also holds the picked photos, times, range, payment code and categories. parseArguments creates
 * that view model before setupViews wires the listeners, and the category grid is built only after
 * loadCategories returns. Tapping send-code starts a 120-second countdown, with declineState
 * blocking repeat sends. The two time editors return through onActivityResult, which checks
 * delivery hours against business hours. Submitting goes through the view model, which may ask for
 * confirmation before the page closes.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputFilter
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.OpenStoreApplyBinding
import cn.com.zenvoto.xingfushequ.data.entity.StoreCategoryEntity
import cn.com.zenvoto.xingfushequ.data.entity.StoreTimeEntity
import cn.com.zenvoto.xingfushequ.ui.adapter.ImagePickerListAdapter
import cn.com.zenvoto.xingfushequ.ui.adapter.StoreCategoryAdapter
import cn.com.zenvoto.xingfushequ.ui.widget.CheckableTextView
import cn.com.zenvoto.xingfushequ.utils.GlideImageLoader
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.WindowHeightAdjuster
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.PermissionHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import cn.qqtheme.framework.picker.OptionPicker
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 开店申请页面
 *
 * - 店铺信息填写
 * - 营业时间、配送时间与配送范围设置
 * - 图片上传（Logo、营业执照、荣誉证书）
 * - 支付方式选择
 * - 店铺分类选择
 */
class OpenStoreApplyActivity : ZActivity<OpenStoreApplyBinding, StoreApplyViewModel>() {

    override fun getLayoutId(): Int = R.layout.app_activity_open_store_apply

    override fun statusBarIsTransparent(): Boolean = true

    /**
     * Holds up to 9 photos with 98dp cells, bound to rvLicenseList in parseArguments and backed by
     * vm.storePhotos.
     */
    private var storePhotosAdapter: ImagePickerListAdapter = ImagePickerListAdapter(9, ViewUtils.dpToPx(98))
    
    /**
     * Holds up to 20 photos with 98dp cells, bound to rvHonorList and backed by vm.licensePhotos.
     */
    private var licensePhotosAdapter: ImagePickerListAdapter = ImagePickerListAdapter(20, ViewUtils.dpToPx(98))

    /**
     * Non-null only while a verification countdown exists; onDestroy cancels it so that no tick
     * writes to the binding afterwards.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun parseArguments(bundle: Bundle?) {
        window.setBackgroundDrawableResource(R.color.app_color_white)
        
        WindowHeightAdjuster.attachTo(binding.root)
        
        // vm must be assigned here, before setupImagePicker below reads vm.storePhotos and
        // vm.licensePhotos and before any listener set up in setupViews can fire.
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(
            App.instance)).get(
            StoreApplyViewModel::class.java)
        binding.storeViewModel = vm
        setupViews()
        ViewUtils.setupImagePicker(this, storePhotosAdapter, binding.rvLicenseList, vm.storePhotos)
        ViewUtils.setupImagePicker(this, licensePhotosAdapter, binding.rvHonorList, vm.licensePhotos)
    }

    override fun initData() {}

    override fun initListeners() {
        // The grid waits for this callback because initCategoryList copies vm.categories at the
        // moment it runs.
        vm.loadCategories {
            initCategoryList()
        }
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * 设置基础视图
     */
    private fun setupViews() {
        // 发送验证码
        binding.tvSendVerifyCode.setOnClickListener {
            // While declineState is true a countdown is running, so taps are ignored until
            // onFinish resets it.
            if (vm.declineState.nonNullValue) {
                return@setOnClickListener
            }
            // Runs only in the success callback, so a failed send leaves the button active and
            // starts no timer.
            vm.sendVerificationCode {
                vm.declineState.setBoolean(true)
                // Shows 120 at once, because the first onTick comes slightly below 120000 ms and
                // integer division would show 119.
                binding.tvSendVerifyCode.text = getString(R.string.app_verify_code_count_down, 120L)
                // 聚焦验证码输入框并弹出键盘
                binding.etVerifyCode.postDelayed({
                    // The 300 ms delay lets the layout settle before focus moves and the keyboard
                    // opens.
                    binding.etVerifyCode.requestFocus()
                    binding.etVerifyCode.requestFocusFromTouch()
                    ViewUtils.showKeyboard(binding.etVerifyCode)
                }, 300)
                // Each successful send makes a new timer; declineState stops a second one from
                // being created while one runs.
                countDownTimer = this.createCountDownTimer()
                countDownTimer?.start()
            }
        }
        
        // 名称输入限制：只能输入数字、字母、中文、中文标点符号，最多10个字符
        val addressFilter: InputFilter = AddressInputFilter()
        // Filters run in array order, so disallowed characters are dropped first and the
        // 10-character limit applies to what remains.
        binding.etName.setFilters(
            arrayOf(addressFilter, InputFilter.LengthFilter(10))
        )
        
        // 申请开店
        binding.tvBtnSubmit.setOnClickListener(object : TimedClickListener(1000) {
            // TimedClickListener drops any repeat tap within 1000 ms, so one double tap cannot
            // submit twice.
            override fun onSingleClick(view: View) {
                submitStoreApplication()
            }
        })
        // 选择店铺 Logo
        binding.ivLogo.setOnClickListener(object : TimedClickListener(1000) {
            override fun onSingleClick(view: View) {
                pickStorePhoto()
            }
        })

        // WeChat and Alipay are mutually exclusive: "2" is WeChat, "1" is Alipay and "0" is
        // neither. Unchecking the other box runs its listener with isChecked false. Its else-if
        // then sees this box checked and leaves the payment unchanged.
        binding.checkWechat.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                vm.payment = "2"
                if (binding.checkAlipay.isChecked) {
                    binding.checkAlipay.isChecked = false
                }
                // 显示微信，隐藏支付宝
                updateWechatAlipayVisibility(View.VISIBLE, View.GONE)
            } else if (!binding.checkAlipay.isChecked) {
                // 微信和支付宝都未选择
                vm.payment = "0"
                // 不显示填写支付宝和微信
                updateWechatAlipayVisibility(View.GONE, View.GONE)
            }
        }
        binding.checkAlipay.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                vm.payment = "1"
                if (binding.checkWechat.isChecked) {
                    binding.checkWechat.isChecked = false
                }
                // 隐藏微信，显示支付宝
                updateWechatAlipayVisibility(View.GONE, View.VISIBLE)
            } else if (!binding.checkWechat.isChecked) {
                // 微信和支付宝都未选择
                vm.payment = "0"
                // 不显示微信和支付宝
                updateWechatAlipayVisibility(View.GONE, View.GONE)
            }
        }
        // 协议
        binding.tvProtocol.setOnClickListener(object : TimedClickListener(1000) {
            override fun onSingleClick(view: View) {
                MessageActivity.startMessage(activity!!, "2", "1")
            }
        })
        
        // 设置ScrollView的触摸监听，当点击在EditText之外的区域时，清除焦点并隐藏键盘
        binding.scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS)
        // With the scroll view focusable and taking focus before its children, it has somewhere to
        // hold focus after ScrollTouchListener clears the field.
        binding.scrollView.setFocusable(true)
        binding.scrollView.setFocusableInTouchMode(true)
        // One shared object is used because the listener keeps no state of its own.
        binding.scrollView.setOnTouchListener(ScrollTouchListener)
        
        // 选择营业时间
        binding.etBusinessHoursWrapper.setOnClickListener(object : TimedClickListener(1000) {
            override fun onSingleClick(view: View) {
                // Both editors receive the current business and rest times, and the result comes
                // back through onActivityResult.
                StoreTimeActivity.startEditStoreTime(this@OpenStoreApplyActivity, vm.businessTime, vm.restTime)
            }
        })
        // 选择配送时间
        binding.etDeliveryTimeWrapper.setOnClickListener(object : TimedClickListener(1000) {
            override fun onSingleClick(view: View) {
                StoreTimeActivity.startStoreRestTime(this@OpenStoreApplyActivity, vm.businessTime, vm.restTime)
            }
        })
        // 选择配送范围
        val distancePicker: OptionPicker = OptionPicker(activity, arrayOf(
            "距商铺50米内", "距商铺100米内", "距商铺200米内",
            "距商铺500米内", "距商铺1公里内", "距商铺2公里内",
            "距商铺3公里内", "距商铺5公里内", "距商铺10公里内"
        ))
        // Opens on the first option, 50 meters; cycling is disabled so the wheel stops at both
        // ends.
        distancePicker.setSelectedIndex(0)
        distancePicker.setCycleDisable(true)
        // The same opaque color is used for item, button and label text.
        val themeColor = 0xFF303133.toInt()
        distancePicker.setTextColor(themeColor)
        distancePicker.setSubmitTextColor(themeColor)
        distancePicker.setCancelTextColor(themeColor)
        distancePicker.setLabelTextColor(themeColor)
        distancePicker.setDividerColor(0xFFEEEEEE.toInt())
        distancePicker.setTextSize(18)
        distancePicker.setSubmitTextSize(19)
        distancePicker.setCancelTextSize(19)
        distancePicker.setTitleTextSize(19)
        distancePicker.setTitleText("配送范围")
        distancePicker.setTopLineVisible(false)
        distancePicker.setOnOptionPickListener(object : OptionPicker.OnOptionPickListener {
            override fun onOptionPicked(index: Int, value: String?) {
                vm.deliveryRange.setValue(value ?: "")
                // Turns the picked index into the meter count shown in its label; for example
                // index 4, "1公里", sets storeId to 1000, and an index outside 0..8 leaves storeId
                // unchanged.
                when (index) {
                    0 -> vm.storeId = 50
                    1 -> vm.storeId = 100
                    2 -> vm.storeId = 200
                    3 -> vm.storeId = 500
                    4 -> vm.storeId = 1000
                    5 -> vm.storeId = 2000
                    6 -> vm.storeId = 3000
                    7 -> vm.storeId = 5000
                    8 -> vm.storeId = 10000
                }
            }
        })
        // One picker instance is reused, so it reopens with the last selection.
        binding.etDeliveryArea.setOnClickListener(object : TimedClickListener(1000) {
            override fun onSingleClick(view: View) {
                distancePicker.show()
            }
        })
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other request codes and any cancelled result; an extra "store_time_type" of 0
        // (the default) means business hours, and any other value means delivery time.
        if (requestCode == 1007 && resultCode == RESULT_OK) {
            if (data != null && data.getIntExtra("store_time_type", 0) == 0) { // 开店时间
                val time: StoreTimeEntity? = data.getParcelableExtra("store_time_data")
                vm.businessTime = time
                val storeTimeEntity: StoreTimeEntity? = vm.businessTime
                if (storeTimeEntity != null) {
                    vm.businessHours.setValue(storeTimeEntity.text)
                    val restTime = vm.restTime
                    if (restTime != null) {
                        // A stored delivery time must fit inside the new business hours and on its
                        // days; if not, it is cleared so that the user sets it again.
                        var valid = true
                        // Both values are parsed as times on the same day, so their millisecond
                        // values compare directly.
                        val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.CHINA)
                        val openTime =
                            simpleDateFormat.parse("${vm.businessTime!!.startHour}:${vm.businessTime!!.startMinute}")!!.time
                        val closeTime =
                            simpleDateFormat.parse("${vm.businessTime!!.endHour}:${vm.businessTime!!.endMinute}")!!.time
                        val restOpenTime =
                            simpleDateFormat.parse("${vm.restTime!!.startHour}:${vm.restTime!!.startMinute}")!!.time
                        val restCloseTime =
                            simpleDateFormat.parse("${vm.restTime!!.endHour}:${vm.restTime!!.endMinute}")!!.time
                        // Delivery 8:30–12:00 against business 9:00–18:00 starts before opening,
                        // so valid turns false; 9:00–18:00 itself passes, since equal bounds are
                        // allowed.
                        if (restOpenTime < openTime || restCloseTime > closeTime) {
                            valid = false
                        }
                        // ids 仅有一项且为 0 时不再校验是否包含配送日期
                        if (valid && !(storeTimeEntity.ids.size <= 1 && storeTimeEntity.ids[0] == 0)
                            && !storeTimeEntity.ids.containsAll(restTime.ids)
                        ) {
                            // For example, business ids [1, 2, 3] with delivery ids [1, 4] fail
                            // because 4 is missing.
                            valid = false
                        }

                        // Only the delivery time is reset; the new business time stays.
                        if (!valid) {
                            vm.deliveryTime.setValue("")
                            vm.restTime = null
                        }
                    }
                }
            } else { // 配送时间
                // A delivery time is stored as returned, with no check against business hours
                // here.
                val time: StoreTimeEntity? = data?.getParcelableExtra("store_time_data")
                vm.restTime = time
                val storeTimeEntity = vm.restTime
                if (storeTimeEntity != null) {
                    vm.deliveryTime.setValue(storeTimeEntity.text)
                }
            }
        }
    }

    /**
     * 更新微信和支付宝的可见性
     */
    private fun updateWechatAlipayVisibility(wechatVisibility: Int, alipayVisibility: Int) {
        // Must run before the visibility changes so the layout change animates.
        TransitionManager.beginDelayedTransition(binding.clScrollChild)

        // 微信
        binding.tvTitleStoreWechat.visibility = wechatVisibility
        binding.etStoreWechatWrapper.visibility = wechatVisibility
        binding.tvStoreWechatAttention.visibility = wechatVisibility
        // 支付宝
        binding.tvTitleStoreAlipay.visibility = alipayVisibility
        binding.etStoreAlipayWrapper.visibility = alipayVisibility
        binding.tvStoreAlipayAttention.visibility = alipayVisibility
    }

    /**
     * 提交申请
     */
    private fun submitStoreApplication() {
        // 提醒未填写收款账号或配送设置，确认后再次提交；提交成功后关闭页面
        vm.submitApplication { type ->
            when (type) {
                // Confirming calls this method again and resubmits; choosing the other button just
                // closes the dialog.
                vm.typeFirst -> DialogHelper.showConfirmDialog(supportFragmentManager,
                    "您还没有填写收款账号，用户将无法在线支付", "继续提交", "去填写") { submitStoreApplication() }
                // The text comes from vm.reminder, which is blank if the view model left it null.
                vm.typeSecond -> DialogHelper.showConfirmDialog(supportFragmentManager,
                    vm.reminder ?: "", "继续提交", "去设置") { submitStoreApplication() }
                else -> finish()
            }
        }
    }

    /**
     * 初始化店铺分类列表
     */
    private fun initCategoryList() {
        // The spacing decoration assumes three columns, matching the span count set below.
        binding.rvGridStoreCategory.addItemDecoration(CategorySpacingDecoration())
        binding.rvGridStoreCategory.setHasFixedSize(true)
        binding.rvGridStoreCategory.layoutManager = GridLayoutManager(activity, 3)
        // toMutableList copies the list but not its entities, so toggling check on an adapter item
        // also changes it in vm.categories, which the count below reads.
        val storeCategoryAdapter = StoreCategoryAdapter(vm.categories.toMutableList())
        storeCategoryAdapter.setOnItemClickListener { adapter, view1, position ->
            val storeCategoryEntity =
                adapter.getItem(position) as StoreCategoryEntity
            // The limit applies only when checking an item; unchecking is always allowed.
            if (!storeCategoryEntity.check) {
                var i = 0
                for (category in vm.categories) {
                    if (category.check) {
                        i++
                    }
                }
                // Five items already checked means a sixth is refused and nothing changes.
                if (i >= 5) {
                    ToastUtil.showShortText("最多选择5项")
                    return@setOnItemClickListener
                }
            }
            // Updates the cell view directly instead of notifying the adapter, so the model and
            // the view flip together.
            storeCategoryEntity.check = !storeCategoryEntity.check
            (view1 as CheckableTextView).setChecked(storeCategoryEntity.check)
        }
        binding.rvGridStoreCategory.adapter = storeCategoryAdapter
    }

    /**
     * 选择店铺 Logo（相册或相机）
     */
    private fun pickStorePhoto() {
        // The dialog calls back with true for the album and false for the camera; each path asks
        // for its own permission first.
        DialogHelper.showImageSourceDialog { isPhoto ->
            if (isPhoto) {
                PermissionHelper.requestPermission(
                    activity, Manifest.permission.READ_EXTERNAL_STORAGE,
                    "需要开启存储权限\n才能读取图片"
                ) { allGranted ->
                    if (!allGranted) {
                        return@requestPermission
                    }
                    // Only one image can be picked, so only the first path is used.
                    EasyPhotos.createAlbum(activity, false, GlideImageLoader)
                        .setFileProviderAuthority(packageName + ".fileprovider")
                        .setCount(1)
                        .setVideo(false)
                        .setPuzzleMenu(false)
                        .setGif(false)
                        .setCleanMenu(false)
                        .start(object : com.huantansheng.easyphotos.callback.SelectCallback {
                            override fun onResult(photos: ArrayList<Photo>, paths: ArrayList<String>, isOriginal: Boolean) {
                                vm.storePhoto.setValue("file://" + paths.firstOrNull())
                            }
                        })
                }
            } else {
                PermissionHelper.requestPermission(
                    activity, Manifest.permission.CAMERA, "需要使用您的相机"
                ) { allGranted ->
                    if (!allGranted) {
                        return@requestPermission
                    }
                    EasyPhotos.createCamera(activity)
                        .setFileProviderAuthority(packageName + ".fileprovider")
                        .start(object : com.huantansheng.easyphotos.callback.SelectCallback {
                            override fun onResult(photos: ArrayList<Photo>, paths: ArrayList<String>, isOriginal: Boolean) {
                                vm.storePhoto.setValue("file://" + paths.firstOrNull())
                            }
                        })
                }
            }
        }.show(supportFragmentManager)
    }

    /**
     * 创建倒计时器
     */
    private fun createCountDownTimer(): CountDownTimer {
        // Ticks once a second for 120 seconds; onFinish restores the button and clears
        // declineState.
        return object : CountDownTimer(120000L, 1000) {
            override fun onFinish() {
                binding.tvSendVerifyCode.text = getString(R.string.app_resend)
                vm.declineState.setBoolean(false)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so 119987 ms shows as 119.
                val countDownTime = millisUntilFinished / 1000
                binding.tvSendVerifyCode.text = getString(R.string.app_verify_code_count_down, countDownTime)
            }
        }
    }

    /**
     * Attached to the scroll view; when the finger lifts, it clears focus from the field in focus
     * and hides the keyboard.
     */
    object ScrollTouchListener : View.OnTouchListener {

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                // 当手指抬起时，检查焦点
                val view = v.findFocus()
                // Acts only when the focused descendant is an EditText; otherwise the touch passes
                // through untouched.
                if (view is EditText) {
                    // 获取触摸点在View中的坐标
                    val x = event.x.toInt()
                    val y = event.y.toInt()

                    // 判断触摸点是否在EditText内
                    val isInsideEditText =
                        x >= view.left && x <= view.right && y >= view.top && y <= view.bottom

                    // The touch point is checked against the field's left, top, right and bottom;
                    // only a touch outside that box hides the keyboard.
                    if (!isInsideEditText) {
                        // 触摸点在EditText外部
                        view.clearFocus() // 清除焦点
                        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
            }
            // 返回false表示事件未处理，继续向下传递
            return false
        }
    }

    /**
     * 输入过滤器
     * 只允许：数字、字母、中文、中文标点符号
     */
    private class AddressInputFilter : InputFilter {
        
        /**
         * The character class spans ASCII digits and letters, CJK Unified Ideographs, CJK Symbols
         * and Punctuation, Halfwidth and Fullwidth Forms, General Punctuation and Supplemental
         * Punctuation.
         */
        companion object {
            // 允许的字符模式：数字、字母、中文、中文标点符号
            private val ALLOWED_PATTERN = Regex("[0-9a-zA-Z\\u4e00-\\u9fa5\\u3000-\\u303F\\uFF00-\\uFFEF\\u2000-\\u206F\\u2E00-\\u2E7F]")
        }
        
        /**
         * By the InputFilter rules, returning null keeps the input as typed, and returning a
         * string puts it in place of source[start, end).
         */
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Deletions arrive as empty sources and are always allowed.
            if (source == null || source.isEmpty()) {
                return null
            }
            
            val filtered = StringBuilder()
            // Each character is tested on its own; for example, pasting "ab#c" yields "abc".
            for (i in start until end) {
                val char = source[i]
                if (char.toString().matches(ALLOWED_PATTERN)) {
                    filtered.append(char)
                }
            }
            
            // Returns null when nothing was dropped, so typed input keeps its spans; otherwise a
            // plain string replaces the input.
            return if (filtered.length == end - start) {
                // 所有字符都符合要求，不需要过滤
                null
            } else {
                // 有字符被过滤掉了，返回过滤后的字符串
                filtered.toString()
            }
        }
    }

    /**
     * 分类项间距装饰器
     */
    class CategorySpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Positions 0–2 make up the first row of the three-column grid.
            val position = parent.getChildAdapterPosition(view)
            // 第一行不需要上间距
            if (position >= 3) {
                // Rows after the first get 10dp on top, which adds to the 10dp bottom of the row
                // above and gives a 20dp gap.
                outRect.top = ViewUtils.dpToPx(10)
            }
            outRect.bottom = ViewUtils.dpToPx(10)
            // 5dp on each side gives 10dp between columns and 5dp at the outer edges.
            outRect.left = ViewUtils.dpToPx(5)
            outRect.right = ViewUtils.dpToPx(5)
        }
    }
    
    /**
     * 防抖点击监听器
     */
    abstract class TimedClickListener(
        interval: Long
    ) : View.OnClickListener {
        /**
         * A negative interval is raised to 0, so that every click passes.
         */
        private val maxInterval: Long = interval.coerceAtLeast(0L)
        /**
         * Starting at 0 lets the first click through, since the current time is far larger than
         * any normal interval.
         */
        private var lastTime: Long = 0

        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            // For example, with 1000 ms, clicks at t and t+600 run once, and a click at t+1000
            // runs again; each listener instance keeps its own lastTime.
            if (now - this.lastTime >= this.maxInterval) {
                this.lastTime = now
                onSingleClick(v)
            }
        }

        /**
         * Called only for clicks that pass the interval check.
         */
        protected abstract fun onSingleClick(view: View)
    }
}

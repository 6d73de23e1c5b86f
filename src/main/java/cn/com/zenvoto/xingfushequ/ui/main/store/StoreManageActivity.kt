/*
 * Lets a user edit a store's details through a data-bound form backed by StoreEditViewModel, which
 * parseArguments creates, binds and gives the store id from the launching Intent before any
 * listener is wired. Most handlers only write into vm fields or its observable values (payment,
 * distance, distanceText, sendTime, businessTime, logoUrl), so the view model holds the form state
 * that loadStore and submit work with. A verify-code click starts a 120-second CountDownTimer,
 * which onDestroy cancels. While the countdown runs, autoSubmitFlag blocks a second send. Time
 * selections come back through onActivityResult, where a new business time can clear a delivery
 * time that no longer fits inside it.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.TransitionManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.entity.StoreCategoryEntity
import cn.com.zenvoto.xingfushequ.data.entity.StoreTimeEntity
import cn.com.zenvoto.xingfushequ.databinding.StoreManageBinding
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 门店管理界面
 */
class StoreManageActivity : ZActivity<StoreManageBinding, StoreEditViewModel>() {
    private val layoutId = R.layout.app_activity_store_manage
    /**
     * Set only after a verify code has been sent; onDestroy cancels and clears it so that no later
     * ticks write to the views of a destroyed activity.
     */
    private var countDownTimer: CountDownTimer? = null
    private val isStatusBarTransparent = true
    /**
     * Both adapters use the same 98dp item size converted to pixels and differ only in their first
     * argument, 9 versus 20.
     */
    val photoAdapter = ImagePickerListAdapter(9, ViewUtils.dpToPx(98))
    val largePhotoAdapter = ImagePickerListAdapter(20, ViewUtils.dpToPx(98))

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun statusBarIsTransparent(): Boolean {
        return isStatusBarTransparent
    }

    /**
     * Runs the setup that later methods rely on: vm must be assigned here before setupListeners,
     * initListeners or any handler reads it. storeId falls back to 0 when the Intent has no
     * EXTRA_STORE_ID.
     */
    override fun parseArguments(savedInstanceState: Bundle?) {
        window.setBackgroundDrawableResource(R.color.app_color_white)
        WindowHeightAdjuster.attachTo(binding.root)
        // The provider is scoped to this activity, so the same StoreEditViewModel instance is
        // returned across configuration changes; the factory is built from the App instance.
        val model = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(StoreEditViewModel::class.java)
        vm = model
        binding.viewModel = vm
        vm.storeId = intent.getLongExtra(EXTRA_STORE_ID, 0L)
        setupListeners()
    }

    private fun setupListeners() {
        binding.tvSendVerifyCode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // autoSubmitFlag stays true from a completed send until the timer's onFinish, so
                // clicks during the countdown do nothing.
                if (vm.autoSubmitFlag.nonNullValue) {
                    return
                }
                // The block runs only when sendVerifyCode invokes it. It raises the guard flag,
                // shows the countdown text starting at 120 to match the timer's 120000 ms, and
                // moves focus to the code field.
                vm.sendVerifyCode {
                    vm.autoSubmitFlag.setBoolean(true)
                    binding.tvSendVerifyCode.text = getString(R.string.app_verify_code_count_down, 120L)
                    // Focus and the keyboard are requested 300 ms later through a Runnable posted
                    // on the field, not at once.
                    binding.etVerifyCode.postDelayed(Runnable {
                        binding.etVerifyCode.requestFocus()
                        binding.etVerifyCode.requestFocusFromTouch()
                        ViewUtils.showKeyboard(binding.etVerifyCode)
                    }, 300L)
                    // Each completed send stores a fresh 120-second timer in countDownTimer and
                    // starts it.
                    countDownTimer = createCountDownTimer()
                    countDownTimer?.start()
                }
            }
        })

        binding.tvProtocol.setOnClickListener(ProtocolClickListener(binding.tvProtocol, 1000L, this))
        binding.checkWechat.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(
                compoundButton: CompoundButton,
                isChecked: Boolean
            ) {
                // Wechat and Alipay are mutually exclusive. Unchecking Alipay here fires Alipay's
                // listener with isChecked false. Because Wechat is already checked, that
                // listener's else branch does nothing, so the payment stays "2".
                if (isChecked) {
                    vm.payment = "2"
                    if (binding.checkAlipay.isChecked) {
                        binding.checkAlipay.isChecked = false
                    }
                    updateVisibility(0, 8)
                } else if (!binding.checkAlipay.isChecked) {
                    vm.payment = "0"
                    updateVisibility(8, 8)
                }
            }
        })
        binding.checkAlipay.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(
                compoundButton: CompoundButton,
                isChecked: Boolean
            ) {
                // Checking Alipay sets payment "1" and shows only the Alipay fields. The payment
                // falls back to "0" only when both boxes end up unchecked.
                if (isChecked) {
                    vm.payment = "1"
                    if (binding.checkWechat.isChecked) {
                        binding.checkWechat.isChecked = false
                    }
                    updateVisibility(8, 0)
                } else if (!binding.checkWechat.isChecked) {
                    vm.payment = "0"
                    updateVisibility(8, 8)
                }
            }
        })
        // These lines make the scroll view itself focusable, and they attach the touch listener
        // that is shared with OpenStoreApplyActivity.
        binding.scrollView.descendantFocusability = 131072
        binding.scrollView.isFocusable = true
        binding.scrollView.isFocusableInTouchMode = true
        binding.scrollView.setOnTouchListener(OpenStoreApplyActivity.ScrollTouchListener)
        binding.etBusinessHoursWrapper.setOnClickListener(BusinessHoursClickListener(binding.etBusinessHoursWrapper, 1000L, this))
        binding.etDeliveryTimeWrapper.setOnClickListener(DeliveryTimeClickListener(binding.etDeliveryTimeWrapper, 1000L, this))
    }

    /**
     * Builds the picker and binds it to clicks on the delivery-area field without showing it, so
     * the field can open the picker only after this has run. Calling it again replaces the earlier
     * listener and picker.
     */
    fun showDeliveryRangePicker() {
        val picker = OptionPicker(
            activity,
            arrayOf(
                "距商铺50米内",
                "距商铺100米内",
                "距商铺200米内",
                "距商铺500米内",
                "距商铺1公里内",
                "距商铺2公里内",
                "距商铺3公里内",
                "距商铺5公里内",
                "距商铺10公里内"
            )
        )
        // vm.selectedIndex is read once to preselect a row; the pick listener below never writes
        // it back.
        picker.setSelectedIndex(vm.selectedIndex)
        picker.setCycleDisable(true)
        // Text, button and label colors share one ARGB value written as a Long literal and
        // narrowed with toInt; the divider uses a second value.
        val elementColor: Int = 4281348403L.toInt()
        picker.setTextColor(elementColor)
        picker.setSubmitTextColor(elementColor)
        picker.setCancelTextColor(elementColor)
        picker.setLabelTextColor(elementColor)
        picker.setDividerColor(4293848814L.toInt())
        picker.setTextSize(18)
        picker.setSubmitTextSize(19)
        picker.setCancelTextSize(19)
        picker.setTitleTextSize(19)
        picker.setTitleText("配送范围")
        picker.setTopLineVisible(false)
        picker.setOnOptionPickListener(object : OptionPicker.OnOptionPickListener {
            // The index maps to meters in the same order as the labels, e.g. index 4 (the 1 km
            // label) sets distance to 1000. The label text is stored first, with null turned into
            // an empty string. An index outside 0..8 leaves distance unchanged.
            override fun onOptionPicked(index: Int, str: String?) {
                vm.distanceText.setValue(str ?: "")
                when (index) {
                    0 -> {
                        vm.distance = 50
                        return
                    }
                    1 -> {
                        vm.distance = 100
                        return
                    }
                    2 -> {
                        vm.distance = 200
                        return
                    }
                    3 -> {
                        vm.distance = 500
                        return
                    }
                    4 -> {
                        vm.distance = 1000
                        return
                    }
                    5 -> {
                        vm.distance = 2000
                        return
                    }
                    6 -> {
                        vm.distance = 3000
                        return
                    }
                    7 -> {
                        vm.distance = 5000
                        return
                    }
                    8 -> {
                        vm.distance = 10000
                        return
                    }
                    else -> {
                        return
                    }
                }
            }
        })
        binding.etDeliveryArea.setOnClickListener(
            DeliveryAreaClickListener(
                binding.etDeliveryArea,
                1000L,
                picker
            )
        )
    }

    /**
     * Time results are told apart by store_time_type: 0 means business time, and any other value,
     * or a missing Intent, means delivery time. With a null Intent, sendTime becomes null and
     * sendTimeText is left unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 1007 && resultCode == -1) {
            if (intent == null || intent.getIntExtra(
                    "store_time_type",
                    0
                ) != 0
            ) {
                vm.sendTime = intent?.getParcelableExtra("store_time_data")
                val sendTime: StoreTimeEntity? = vm.sendTime
                if (sendTime != null) {
                    vm.sendTimeText.setValue(sendTime.text)
                    return
                }
                return
            }
            // A business time is only checked against the delivery time when both are set. A new
            // delivery time is never checked against an existing business time here.
            vm.businessTime = intent.getParcelableExtra("store_time_data")
            val businessTime: StoreTimeEntity? = vm.businessTime
            if (businessTime != null) {
                vm.businessTimeText.setValue(businessTime.text)
                val sendTime: StoreTimeEntity? = vm.sendTime
                if (sendTime != null) {
                    // Each time is parsed as hour:minute with no date, so all four parse to the
                    // same day, and comparing their millisecond values compares times of day only.
                    // For example, business 9:0 to 21:0 with delivery 10:30 to 20:0 passes the
                    // range test.
                    val businessFormat = SimpleDateFormat("HH:mm", Locale.CHINA)
                    val sendFormat = SimpleDateFormat("HH:mm", Locale.CHINA)
                    val businessStart: Date? = businessFormat.parse(
                        businessTime.startHour.toString() + ':' + businessTime.startMinute
                    )
                    val businessStartTime: Long = businessStart!!.time
                    val businessEnd: Date? = businessFormat.parse(
                        businessTime.endHour
                            .toString() + ':' + businessTime.endMinute
                    )
                    val businessEndTime: Long = businessEnd!!.time
                    val sendStart: Date? = sendFormat.parse(
                        sendTime.startHour
                            .toString() + ':' + sendTime.startMinute
                    )
                    val sendStartTime: Long = sendStart!!.time
                    val sendEnd: Date? = sendFormat.parse(
                        sendTime.endHour
                            .toString() + ':' + sendTime.endMinute
                    )
                    val sendEndTime: Long = sendEnd!!.time
                    // Clear the delivery time when it no longer fits the new business time
                    if (businessStartTime > sendStartTime || businessEndTime < sendEndTime || (!(businessTime.ids.size <= 1 && businessTime.ids[0] == 0) && !businessTime.ids.containsAll(
                            sendTime.ids
                        ))
                    ) {
                        vm.sendTimeText.setValue("")
                        vm.sendTime = null
                    }
                }
            }
        }
    }

    /**
     * The first argument goes to the three WeChat views and the second to the three Alipay views.
     * The check listeners pass 0 for the chosen method and 8 for the other, or 8 for both when
     * neither box is checked. beginDelayedTransition on the scroll child animates the change.
     */
    fun updateVisibility(wechatVisibility: Int, alipayVisibility: Int) {
        TransitionManager.beginDelayedTransition(binding.llScrollChild as ViewGroup)
        binding.tvTitleStoreWechat.visibility = wechatVisibility
        binding.etStoreWechatWrapper.visibility = wechatVisibility
        binding.tvStoreWechatAttention.visibility = wechatVisibility
        binding.tvTitleStoreAlipay.visibility = alipayVisibility
        binding.etStoreAlipayWrapper.visibility = alipayVisibility
        binding.tvStoreAlipayAttention.visibility = alipayVisibility
    }

    /**
     * The timer is cancelled before super.onDestroy, so onTick and onFinish stop touching the
     * binding.
     */
    override fun onDestroy() {
        if (this.countDownTimer != null) {
            this.countDownTimer!!.cancel()
        }
        this.countDownTimer = null
        super.onDestroy()
    }

    override fun initData() {}

    /**
     * Loading the store starts here, through a LoadStoreCallback that holds this activity.
     */
    override fun initListeners() {
        vm.loadStore(LoadStoreCallback(this))
    }

    /**
     * Despite its name, this starts a submit: it calls vm.submit with a SubmitCallback that holds
     * this activity.
     */
    fun observeState() {
        vm.submit(SubmitCallback(this))
    }

    /**
     * The adapter gets a new list from toMutableList, but it holds the same entity objects as
     * vm.categories, so toggles made through the adapter are seen by the count over vm.categories
     * below. The grid has three columns.
     */
    fun setupCategoryRecycler() {
        val storeCategoryAdapter = StoreCategoryAdapter(vm.categories.toMutableList())
        this.binding.rvGridStoreCategory.addItemDecoration(OpenStoreApplyActivity.CategorySpacingDecoration())
        this.binding.rvGridStoreCategory.setHasFixedSize(true)
        this.binding.rvGridStoreCategory.layoutManager = GridLayoutManager(activity, 3)
        storeCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            val storeCategoryEntity = adapter.getItem(position) as StoreCategoryEntity
            // Only checking is limited. With five categories already checked, a sixth is refused
            // with a toast and nothing toggles, while unchecking is always allowed.
            if (!storeCategoryEntity.check) {
                var checkedCount = 0
                val iterator = vm.categories.iterator()
                while (iterator.hasNext()) {
                    // The checked entries are counted by hand, and the count throws if it ever
                    // wraps negative.
                    if ((iterator.next() as StoreCategoryEntity).check && ++checkedCount < 0) {
                        throw ArithmeticException("Count overflow has happened.")
                    }
                }
                if (checkedCount >= 5) {
                    ToastUtil.showShortText("最多选择5项")
                    return@setOnItemClickListener
                }
            }
            // The entity flag and the cell's checked state are set together, so the cell matches
            // the model without rebinding the adapter.
            storeCategoryEntity.check = !storeCategoryEntity.check
            (view as CheckableTextView).setChecked(storeCategoryEntity.check)
        }
        this.binding.rvGridStoreCategory.adapter = storeCategoryAdapter
    }

    fun pickImage() {
        // The dialog's boolean chooses the source. True opens the album once the storage
        // permission is granted, and false opens the camera once the camera permission is granted.
        // If a permission is refused, nothing happens.
        DialogHelper.showImageSourceDialog { writeToPhoto ->
            if (writeToPhoto) {
                PermissionHelper.requestPermission(
                    activity,
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "需要开启存储权限\n才能读取图片"
                ) { granted ->
                    if (granted) {
                        // The album allows one image and no video, gif, puzzle or clean menus.
                        // Both paths use the package name plus ".fileprovider" as the FileProvider
                        // authority.
                        com.huantansheng.easyphotos.EasyPhotos.createAlbum(this.activity, false, GlideImageLoader)
                            .setFileProviderAuthority(this.packageName + ".fileprovider")
                            .setCount(1)
                            .setVideo(false)
                            .setPuzzleMenu(false)
                            .setGif(false)
                            .setCleanMenu(false)
                            .start { _, paths, _ ->
                                this.vm.logoUrl.setValue(
                                    "file://" + paths.firstOrNull()
                                )
                            }
                    }
                }
            } else {
                PermissionHelper.requestPermission(
                    this.activity,
                    "android.permission.CAMERA",
                    "需要使用您的相机"
                ) { granted ->
                    if (granted) {
                        com.huantansheng.easyphotos.EasyPhotos.createCamera(this.activity)
                            .setFileProviderAuthority(this.packageName + ".fileprovider")
                            .start { _, paths, _ ->
                                this.vm.logoUrl.setValue(
                                    "file://" + paths.firstOrNull()
                                )
                            }
                    }
                }
            }
        }.show(supportFragmentManager)
    }

    /**
     * Counts 120000 ms in 1000 ms steps. Each tick shows the remaining whole seconds by integer
     * division, e.g. 119400 ms shows 119. onFinish restores the resend label and clears
     * autoSubmitFlag so the send button works again.
     */
    private fun createCountDownTimer(): CountDownTimer {
        val countDownTimer = object : CountDownTimer(120000L, 1000) {
            override fun onFinish() {
                binding.tvSendVerifyCode.text = this@StoreManageActivity.getString(R.string.app_resend)
                vm.autoSubmitFlag.setBoolean(false)
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.tvSendVerifyCode.text =
                    this@StoreManageActivity.getString(R.string.app_verify_code_count_down, millisUntilFinished / 1000)
            }
        }
        return countDownTimer
    }

    companion object {
        /**
         * Intent extra key that parseArguments reads as a long store id; a launching Intent must
         * use this key for the id to arrive.
         */
        const val EXTRA_STORE_ID = "tag_store_id"
    }
}

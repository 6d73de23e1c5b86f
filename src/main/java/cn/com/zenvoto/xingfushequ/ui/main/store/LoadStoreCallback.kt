package cn.com.zenvoto.xingfushequ.ui.main.store

import cn.com.zenvoto.xingfushequ.utils.ViewUtils

/**
 * Runs once the store has loaded: fills the category grid, the licence and honour pickers and the
 * payment choice, then wires the logo and submit controls that work on the loaded data.
 */
class LoadStoreCallback(private val activity: StoreManageActivity) : () -> Unit {

    override fun invoke() {
        val vm = activity.vm
        val binding = activity.binding
        activity.setupCategoryRecycler()
        activity.showDeliveryRangePicker()
        ViewUtils.setupImagePicker(activity, activity.photoAdapter, binding.rvLicenseList, vm.licenseUrls)
        ViewUtils.setupImagePicker(activity, activity.largePhotoAdapter, binding.rvHonorList, vm.honoraryUrls)
        activity.photoAdapter.setNewData(ArrayList(vm.licenseUrls))
        activity.largePhotoAdapter.setNewData(ArrayList(vm.honoraryUrls))
        // The saved account decides which payment box starts checked.
        when {
            vm.alipayAccount.value.isNotEmpty() -> binding.checkAlipay.isChecked = true
            vm.wechatAccount.value.isNotEmpty() -> binding.checkWechat.isChecked = true
        }
        binding.ivLogo.setOnClickListener { activity.pickImage() }
        binding.tvBtnSubmit.setOnClickListener { activity.observeState() }
    }
}

/*
 * Loads one store application or store-change request, identified by msgId, into observable fields
 * and lists for a review screen, and sends an approve or reject decision for it. msgId must be set
 * before either loadDetail or submitAudit runs. In loadDetail, msgType 9, 10 and 11 read the
 * new-shop application and any other value reads the change request. In submitAudit, only 9 goes
 * to the new-shop audit. After submitAudit, isNeedShowLoading stays false, so later reloads run
 * without showing the loader.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.entity.StoreApplyVerifyEntity
import cn.com.zenvoto.xingfushequ.data.entity.StoreCategoryEntity
import cn.com.zenvoto.xingfushequ.data.entity.StoreLicenseHonorEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

class StoreAuditViewModel : BaseViewModel() {

    /**
     * Sent with every request; it stays 0 until the caller assigns it.
     */
    var msgId = 0L
    /**
     * Read from preferences once, when the view model is built.
     */
    val isShopUser = ObservableBoolean(UserPrefs.userType == 11)

    /* 门店信息 */
    val realName = ObservableField<String>()
    val mobile = ObservableField<String>()
    val createTime = ObservableField<String>()
    val shopName = ObservableField<String>()
    val shopAddress = ObservableField<String>()
    val shopIntroduction = ObservableField<String>()
    val shopLogo = ObservableField<String>()
    /**
     * Built as HTML for every loaded record, whatever its status.
     */
    var reasonText = ""
    var status = ObservableInt()
    var auditResult = ObservableField<String>()

    var businessHours = ObservableField<String>()
    var deliveryHours = ObservableField<String>()
    var distance = ObservableField<String>()
    var minPrice = ObservableField<String>()
    var categoryList = ObservableArrayList<StoreCategoryEntity>()
    var licenseList = ObservableArrayList<StoreLicenseHonorEntity>()
    var honoraryList = ObservableArrayList<StoreLicenseHonorEntity>()

    /**
     * Starts true and is only set false by submitAudit; later loadDetail calls skip showLoading
     * but still call hideLoading.
     */
    var isNeedShowLoading = MutableLiveData(true)

    fun loadDetail(msgType: Int, success: () -> Unit) {
        // Safe to unwrap because the LiveData is created with a non-null value.
        if (isNeedShowLoading.value!!) showLoading()
        when (msgType) {
            9, 10, 11 -> fetchData(Api.dataService.getShopApplyInfo(msgId), { data ->
                fillDetail(data) { hideLoading(); success() }
            })
            else -> fetchData(Api.dataService.getShopModifyApplyInfo(msgId), { data ->
                fillDetail(data) { hideLoading(); success() }
            })
        }
    }

    fun submitAudit(isOk: Boolean, reason: String?, msgType: Int, success: () -> Unit) {
        showLoading("正在审批...")
        isNeedShowLoading.value = false
        when (msgType) {
            9 -> fetchDataWithoutData(Api.dataService.auditShop(isOk, reason ?: "", msgId), { success() })
            else -> fetchDataWithoutData(Api.dataService.auditShopModify(isOk, reason ?: "", msgId), { success() })
        }
    }

    private fun fillDetail(data: StoreApplyVerifyEntity, function: () -> Unit) {
        realName.set(data.realName)
        mobile.set(data.mobile)
        // Drops the last three characters, for example turning a trailing "12:30:45" into "12:30".
        createTime.set(data.createTime.dropLast(3))
        shopName.set(data.shopName)
        shopAddress.set(data.shopAddress)
        shopIntroduction.set(data.shopIntroduction)
        shopLogo.set(data.shopLogo)
        status.set(data.status)
        reasonText = "<font color='#EC270E'><b>已拒绝，拒绝原因：</b></font>${data.reason}"
        // Status values other than 1 and 3 leave auditResult holding whatever it had before.
        when (status.get()) {
            1 -> auditResult.set("已同意")
            3 -> auditResult.set("已拒绝")
        }
        // Categories are always replaced. License and honor lists below are replaced only when the
        // new data is non-empty, so an empty response keeps the old entries.
        if (!categoryList.isNullOrEmpty()) categoryList.clear()
        categoryList.addAll(data.shopCategory)
        if (!data.licenseList.isNullOrEmpty()) {
            if (!licenseList.isNullOrEmpty()) licenseList.clear()
            licenseList.addAll(data.licenseList)
        }
        if (!data.honoraryList.isNullOrEmpty()) {
            if (!honoraryList.isNullOrEmpty()) honoraryList.clear()
            honoraryList.addAll(data.honoraryList)
        }
        businessHours.set(ViewUtils.formatBusinessTime(data.businessDate, data.businessStartTime, data.businessEndTime))
        deliveryHours.set(ViewUtils.formatBusinessTime(data.sendDate, data.sendStartTime, data.sendEndTime))
        distance.set(ViewUtils.formatDistance(data.distance))
        // For example, "20" becomes "20元起送"; a null or empty price leaves the previous text.
        if (!data.minPrice.isNullOrEmpty()) minPrice.set("${data.minPrice}元起送")
        // The callback runs only after every field and list has been updated.
        function()
    }
}

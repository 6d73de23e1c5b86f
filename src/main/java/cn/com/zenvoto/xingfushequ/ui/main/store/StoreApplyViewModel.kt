/*
 * Drives the open-store application form: it holds each form field and checks them in a fixed
 * order on submit, then uploads the photos and sends one shop registration request. The
 * verification code flow runs first and records the phone number it was sent to, so submit can
 * reject a changed number. Submit may stop early up to two times and report typeFirst or
 * typeSecond through its callback. Each of those reminders is shown once per ViewModel, so a later
 * submit goes past it. A real submission geocodes the address, uploads the pictures, then calls
 * registerShop and reports resultType on success.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import cn.com.zenvoto.common.util.isValidPhone
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.entity.StoreCategoryEntity
import cn.com.zenvoto.xingfushequ.data.entity.StoreTimeEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.BooleanLiveData
import cn.com.zenvoto.xingfushequ.utils.ImageUploader
import cn.com.zenvoto.xingfushequ.utils.StringLiveData
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeSearch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoreApplyViewModel : BaseViewModel() {
    /**
     * Passed to the submit callback only after registerShop succeeds, which tells it apart from
     * the reminder codes typeFirst (1) and typeSecond (2).
     */
    val resultType = 0
    /**
     * Sent as distance in registerShop only when greater than zero; otherwise null is sent.
     */
    var storeId = 0
    /**
     * Each flag is set once its reminder has been reported and is never cleared, so each reminder
     * interrupts submit at most once per ViewModel.
     */
    private var firstReminderShown = false
    private var secondReminderShown = false
    /**
     * Set on every submit to the first missing delivery setting, checked in the order time, range,
     * starting price; null means all three are filled.
     */
    var reminder: String? = null
    /**
     * Both time entities are read with !! during submission, so businessTime must be set before
     * submit, and restTime too whenever reminder is null.
     */
    var businessTime: StoreTimeEntity? = null
    var restTime: StoreTimeEntity? = null
    val typeFirst = 1
    val typeSecond = 2

    // 表单字段LiveData
    val realName = StringLiveData()
    val phone = StringLiveData(UserPrefs.mobile)  // 默认使用用户session中的手机号
    val verificationCode = StringLiveData()
    val storeName = StringLiveData()
    val storeAddress = StringLiveData()
    val storeIntro = StringLiveData()
    val storePhoto = StringLiveData()  // 单张店铺照片
    val alipayAccount = StringLiveData()
    val bankAccount = StringLiveData()
    val businessHours = StringLiveData()  // 营业时间显示
    val deliveryTime = StringLiveData()
    val deliveryRange = StringLiveData()
    val startingPrice = StringLiveData()
    
    // 支付方式：1-支付宝 2-银行卡
    var payment:String = "2"

    // 图片列表
    val storePhotos = mutableListOf<String>()     // 店铺照片列表
    /**
     * Both lists may mix already uploaded http URLs and local paths; storePhotos is sent as
     * licenseList and licensePhotos as honoraryList.
     */
    val licensePhotos = mutableListOf<String>()   // 证件照片列表
    
    // 协议开关状态
    val agreementState = BooleanLiveData(true)     // 卖家协议是否同意
    val declineState= BooleanLiveData(false)
    
    // 分类列表
    var categories: List<StoreCategoryEntity> = emptyList()
    
    // 已验证的手机号
    var verifiedPhone: String = UserPrefs.mobile  // 初始值设为UserSession中的手机号
    /**
     * At least one of these must be ticked, and together they decide distributionMode at submit
     * time.
     */
    val merchantDelivery = ObservableBoolean() // 商家配送
    val platformDelivery = ObservableBoolean() // 平台配送

    /**
     * Filled during submission: "0" when both delivery types are ticked, "1" for merchant only,
     * "2" for platform only.
     */
    var distributionMode: String = ""

    /**
     * 加载店铺分类列表
     */
    fun loadCategories(success: () -> Unit) {
        // On success the loaded list replaces categories, whose check flags submit reads to build
        // categoryIds; the callback does not run on failure.
        fetchData(
            Api.dataService.getStoreCategories(),
            success = {
                categories = it
                success()
            }
        )
    }
    
    /**
     * 发送验证码
     */
    fun sendVerificationCode(success: () -> Unit) {
        if (!phone.value.isValidPhone()) {
            ToastUtil.showShortResId(R.string.app_invalid_phone_number)
            return
        }
        // Records the number the code was sent to, so submit can refuse a number edited after the
        // code was requested.
        verifiedPhone = phone.value
        showLoading("正在发送验证码...")
        // The loading indicator is hidden on both the success and fail paths; the callback runs
        // only on success.
        fetchDataWithoutData(
            Api.dataService.sendMobileCode(phone.value, 1),
            success = {
                hideLoading()
                success()
            },
            fail = {
                hideLoading()
            }
        )
    }
    
    /**
     * 提交开店申请
     */
    fun submitApplication(success: (resultType: Int) -> Unit) {
        // 基础验证
        if (!phone.value.isValidPhone()) {
            ToastUtil.showShortResId(R.string.app_invalid_phone_number)
            return
        }
        
        // For example, a code sent to one number and the field then edited to another stops here
        // until a new code is requested.
        if (phone.value != verifiedPhone) {
            ToastUtil.showShortText("请输入与验证码对应的手机号")
            return
        }
        
        // Only the length is checked locally (at least 6 characters); the code itself is sent to
        // the server with registerShop.
        if (verificationCode.value.length < 6) {
            ToastUtil.showShortText("请输入正确的验证码")
            return
        }
        
        if (storeName.value.isEmpty()) {
            ToastUtil.showShortText("请输入店铺名称")
            return
        }
        
        if (storeAddress.value.isEmpty()) {
            ToastUtil.showShortText("请输入店铺地址")
            return
        }
        
        if (storeIntro.value.isEmpty()) {
            ToastUtil.showShortText("请输入店铺介绍")
            return
        }
        
        // Collects the ids of the categories whose check flag is set; at least one is required.
        val categoryIds= ArrayList<Int>()
        categories.forEach {
            if(it.check) categoryIds.add(it.id)
        }
        if (categoryIds.isEmpty()) {
            ToastUtil.showShortText("请选择店铺分类")
            return
        }
        
        if (storePhoto.value.isEmpty()) {
            ToastUtil.showShortText("请选择店铺照片或LOGO")
            return
        }

        if (!agreementState.nonNullValue) {
            ToastUtil.showShortText("需同意幸福社区卖家协议方可开店")
            return
        }
        
        // A real name is required only when a bank account has been entered.
        if (realName.value.isEmpty() && bankAccount.value.isNotEmpty()) {
            ToastUtil.showShortText("请输入您的真实姓名")
            return
        }
        
        if (businessHours.value.isEmpty()) {
            ToastUtil.showShortText("您还没有设置营业时间")
            return
        }
        
        if (!merchantDelivery.get() && !platformDelivery.get()) {
            ToastUtil.showShortText("请选择配送方式")
            return
        }
        
        // A value that does not parse counts as 0.0 and passes, so "150" is rejected while "100"
        // or "abc" go through.
        if (startingPrice.value.isNotEmpty() && (startingPrice.value.toDoubleOrNull() ?: 0.0) > 100) {
            ToastUtil.showShortText("起送金额不能大于100元")
            return
        }
        
        reminder = if (deliveryTime.value.isEmpty()) {
            "您还没有设置配送时间，用户将无法选择商家配送"
        } else if (deliveryRange.value.isEmpty()) {
            "您还没有设置配送范围，用户将无法选择商家配送"
        } else if (startingPrice.value.isEmpty()) {
            "您还没有设置起送金额，用户将无法选择商家配送"
        } else {
            null
        }
        
        // 检查是否需要显示提醒对话框
        if ((if (payment == "1") alipayAccount else bankAccount).value.isEmpty() && !firstReminderShown) {
            // Only the first submit with an empty account for the ticked payment (1 Alipay, 2 WeChat) stops here and returns typeFirst;
            // the flag is never reset, so the next submit goes past this check.
            success(typeFirst)
            firstReminderShown = true
            return
        } else if (!secondReminderShown && reminder != null && merchantDelivery.get()) {
            // Reached only after the first reminder has been shown or was not needed, and only
            // when merchant delivery is ticked and a delivery setting is missing.
            success(typeSecond)
            secondReminderShown = true
            return
        }
        
        // 提交申请
        viewModelScope.launch {
            // Every early return below calls hideLoading before showing its toast, so the
            // indicator does not stay up after a failed upload.
            showLoading("正在提交申请...")
            
            // 1. 获取经纬度
            val latLonPoint = withContext(Dispatchers.IO) {
                // The synchronous geocode lookup runs on the IO dispatcher; any exception gives
                // null coordinates and submission still goes on.
                try {
                    // For "杭州市西湖区文三路" this gives city "杭州市" and street "西湖区文三路"; with no "市" the
                    // city is empty and the whole address is the street.
                    val cityName = storeAddress.value.substringBefore("市", "") + (if(storeAddress.value.substringBefore("市", "").isEmpty()) "" else "市")
                    val street = storeAddress.value.substringAfter("市", storeAddress.value)

                    val query = GeocodeQuery(street, cityName)
                    val geocodeSearch = GeocodeSearch(App.instance)
                    val result = geocodeSearch.getFromLocationName(query)
                    // Only the first geocode match is used; no match gives null coordinates.
                    val address = result.firstOrNull()
                    address?.latLonPoint
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            
            // 2. 压缩并上传店铺照片
            val cover: List<String>?
            val photosCompressed= ImageUploader.compressImages(mutableListOf(storePhoto.value.removePrefix("file://")))
            // An empty or null cover result aborts submission, but that check runs only after the
            // store and license photo uploads finish.
            cover=ImageUploader.uploadImages(photosCompressed)
            // 压缩并上传店铺照片列表
            var storePhotos: List<String>? = null
            if (this@StoreApplyViewModel.storePhotos.isNotEmpty()) {
                // Entries starting with "http" are already uploaded and kept as they are; only
                // local paths are compressed and uploaded.
                val photosToUpload = this@StoreApplyViewModel.storePhotos.filter { !it.startsWith("http") }
                val compressedFiles = ImageUploader.compressImages(photosToUpload.toMutableList())
                val uploadedStorePhotos= ImageUploader.uploadImages(compressedFiles)
                val httpUrls = this@StoreApplyViewModel.storePhotos.filter { it.startsWith("http") }
                storePhotos = if (uploadedStorePhotos != null) {
                    httpUrls + uploadedStorePhotos
                } else {
                    httpUrls
                }

                // Aborts only when nothing usable is left, meaning there were no http entries and
                // the upload gave nothing.
                if (storePhotos.isNullOrEmpty()) {
                    hideLoading()
                    return@launch ToastUtil.showShortText("上传图片失败，请重试")
                }
            }
            
            // 压缩并上传证件照片
            var licensePhotos: List<String>? = null
            if (this@StoreApplyViewModel.licensePhotos.isNotEmpty()) {
                val licensesToUpload = this@StoreApplyViewModel.licensePhotos.filter { !it.startsWith("http") }
                val compressedFiles = ImageUploader.compressImages(licensesToUpload.toMutableList() )
                val uploadedLicensePhotos= ImageUploader.uploadImages(compressedFiles)
                val httpUrls = this@StoreApplyViewModel.licensePhotos.filter { it.startsWith("http") }
                licensePhotos = if (uploadedLicensePhotos != null) {
                    httpUrls + uploadedLicensePhotos
                } else {
                    httpUrls
                }

                // Same rule as for store photos: abort only when neither kept URLs nor new uploads
                // remain.
                if (licensePhotos.isNullOrEmpty()) {
                    hideLoading()
                    return@launch ToastUtil.showShortText("上传图片失败，请重试")
                }
            }
            
            // 检查店铺照片上传结果

            if (cover.isNullOrEmpty()) {
                hideLoading()
                return@launch ToastUtil.showShortText("上传图片失败，请重试")
            }


            // 3. 处理支付信息
            val bank= if(payment=="1") alipayAccount.value else if(payment=="2") bankAccount.value else null

            // 4. 处理配送方式
            distributionMode = when {
                platformDelivery.get() && merchantDelivery.get() -> "0" // 平台和商家都配送
                merchantDelivery.get() -> "1" // 仅商家配送
                platformDelivery.get() -> "2" // 仅平台配送
                else -> ""
            }
            
            // The coordinates stay null when geocoding failed or found nothing, and are then sent
            // as null.
            val lat=latLonPoint?.latitude
            val lon=latLonPoint?.longitude
            // Only the first uploaded cover URL is used as the logo.
            val pic=cover.firstOrNull()?:""
            val businessWeeks=businessTime!!.weekStr.toString()
            val businessStartTime=businessTime!!.startTime
            val businessEndTime=businessTime!!.endTime
            // The rest time entity supplies the send date and time fields, which are sent only
            // when every delivery setting is filled (reminder is null); otherwise all three go as
            // null.
            val restWeeks=if(reminder==null) restTime!!.weekStr.toString() else null
            val restStartTimes=if(reminder==null) restTime!!.startTime else null
            val restEndTimes=if(reminder==null) restTime!!.endTime else null
            
            // 5. 执行提交
            fetchDataWithoutData(
                Api.dataService.registerShop(
                    code = verificationCode.value,
                    shopName = storeName.value.trim(),
                    shopAddress = storeAddress.value.trim(),
                    mobile = phone.value,
                    realName = realName.value.trim(),
                    introduction = storeIntro.value.trim(),
                    latitude = lat,
                    longitude = lon,
                    logo = pic,
                    categoryIds = categoryIds,
                    payment = payment,
                    paymentAccount = bank,
                    licenseList = storePhotos,
                    honoraryList = licensePhotos,
                    businessDate = businessWeeks,
                    businessStartTime = businessStartTime,
                    businessEndTime = businessEndTime,
                    sendDate = restWeeks,
                    sendStartTime = restStartTimes,
                    sendEndTime = restEndTimes,
                    distance = if (storeId > 0) storeId else null,
                    minPrice = if (startingPrice.value.isEmpty()) null else startingPrice.value,
                    distributionMode = if (distributionMode.isNotEmpty()) distributionMode else null
                ),
                success = {
                    hideLoading()
                    success(resultType)
                }
            )
        }
    }
}

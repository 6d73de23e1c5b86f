/*
 * Backs a store edit form: it loads an existing store into observable fields, lets the user
 * request an SMS code, and validates and submits the form. loadStore fills the fields from
 * getShopDetail, and formatTimeRange turns weekday codes and "HH:mm" times into display text and a
 * StoreTimeEntity. submit checks the inputs in order and shows a toast at the first failure. It
 * may return early through its callback with modeAdd or modeEdit so the screen can prompt the
 * user, then completes on a later call. On a full run it geocodes the address, uploads local
 * images and calls manageShop, reporting mode on success. The imageSubmitted and modifySubmitted
 * flags carry state between submit calls, and businessTime must already be set when the request is
 * built.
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoreEditViewModel : BaseViewModel() {

    /**
     * Codes passed to submit's callback: modeAdd (1) when the WeChat account is empty on a first
     * attempt, modeEdit (2) when delivery details are incomplete, and mode (0) after the server
     * accepts the change.
     */
    val modeAdd = 1
    val modeEdit = 2
    val mode = 0

    val logoUrl = StringLiveData()
    /**
     * Index of the delivery range option matched in loadStore: 1 to 8 for the codes "100" to
     * "10000", and 0 for any other non-empty code.
     */
    var selectedIndex = 0
    val extraInfo = StringLiveData()
    val storeName = StringLiveData()
    /**
     * Prefilled with the stored mobile number, so the user normally only has to enter the code.
     */
    val verifyPhone = StringLiveData(UserPrefs.mobile)
    val verifyCode = StringLiveData()
    val realName = StringLiveData()
    val storeDesc = StringLiveData()
    val storeAddress = StringLiveData()
    val alipayAccount = StringLiveData()
    val wechatAccount = StringLiveData()
    val agreementFlag = BooleanLiveData(true)
    val businessTimeText = StringLiveData()
    val sendTimeText = StringLiveData()
    val distanceText = StringLiveData()
    val minPrice = StringLiveData()
    var categories: List<StoreCategoryEntity> = emptyList()
    val autoSubmitFlag = BooleanLiveData(false)

    val deliveryFlag = ObservableBoolean()
    val pickupFlag = ObservableBoolean()

    /**
     * Recomputed in submit from the two flags with the same codes loadStore reads: "0" for both,
     * "1" for delivery only and "2" for pickup only.
     */
    var distributionMode = ""

    /**
     * Holds the number that the last verification code was sent to, written by sendVerifyCode.
     */
    var verifyPhoneNumber = ""
    var extraImages: List<String> = mutableListOf()
    var storeId = 0L
    /**
     * Delivery range code as a number, for example 1000 for the 1 km option; submit sends it only
     * when it is above 0.
     */
    var distance = 0
    /**
     * Chooses which account submit sends: "1" reads alipayAccount and "2" reads wechatAccount; any
     * other value sends no account.
     */
    var payment = "2"
    /**
     * Image lists in which entries starting with "http" are already uploaded and all other entries
     * are local paths that submit compresses and uploads.
     */
    val licenseUrls = mutableListOf<String>()
    val honoraryUrls = mutableListOf<String>()

    var imageSubmitted = false // 微信收款账号为空的提示是否已回调过
    private var modifySubmitted = false // 配送信息不完整的提示是否已回调过
    /**
     * Time entities built by formatTimeRange; submit dereferences businessTime with !!, and
     * dereferences sendTime when tipMessage is null.
     */
    var businessTime: StoreTimeEntity? = null
    var sendTime: StoreTimeEntity? = null
    /**
     * First missing delivery setting found by submit, or null when send time, range and minimum
     * price are all set.
     */
    var tipMessage: String? = null

    /**
     * Checks the phone number before sending, shows a loading state, and hides it on both success
     * and failure; success runs only after the server accepts the request.
     */
    fun sendVerifyCode(success: () -> Unit) {
        if (!verifyPhone.value!!.isValidPhone()) {
            ToastUtil.showShortResId(R.string.app_invalid_phone_number)
            return
        }
        verifyPhoneNumber = verifyPhone.value!!
        showLoading("正在发送验证码...")
        fetchDataWithoutData(
            Api.dataService.sendMobileCode(verifyPhone.value!!, 1),
            {
                hideLoading()
                success()
            }, {
                hideLoading()
            }
        )
    }

    /**
     * Fetches the store by storeId and copies each server field into the form, then calls success
     * once all fields are set.
     */
    fun loadStore(success: () -> Unit) {
        fetchData(
            Api.dataService.getShopDetail(storeId),
            {
                // Appends to the existing lists without clearing them, so the server URLs are
                // added after any entries already present.
                it.licenseList.forEach { entity ->
                    licenseUrls.add(entity.url)
                }
                it.honoraryList.forEach { entity ->
                    honoraryUrls.add(entity.url)
                }
                logoUrl.value = it.storeLogoUrl ?: ""
                storeName.value = it.storeName
                storeDesc.value = it.storeDesc
                storeAddress.value = it.storeAddress
                categories = it.shopCategory
                realName.value = it.realName ?: ""

                // A payment type of "1" fills the Alipay field and "2" fills the WeChat field; the
                // payment field itself is not changed here.
                it.payment?.also { paymentType ->
                    if (paymentType.isNotEmpty()) {
                        when (paymentType) {
                            "1" -> alipayAccount.postStringValue(it.paymentAccount)
                            "2" -> wechatAccount.postStringValue(it.paymentAccount)
                        }
                    }
                }
                // Parsed only while businessTime is still null, so time ranges that are already
                // set are not overwritten; send time follows the same rule below.
                if (!it.businessDate.isNullOrEmpty() && businessTime == null) {
                    businessTime = StoreTimeEntity()
                    formatTimeRange(
                        it.businessDate,
                        it.businessStartTime,
                        it.businessEndTime,
                        businessTimeText,
                        businessTime!!
                    )
                }
                if (!it.sendDate.isNullOrEmpty() && sendTime == null) {
                    sendTime = StoreTimeEntity()
                    formatTimeRange(
                        it.sendDate,
                        it.sendStartTime,
                        it.sendEndTime,
                        sendTimeText,
                        sendTime!!
                    )
                }

                // Maps the range code to its option index and label; for example "500" gives index
                // 3 and the 500-metre text.
                it.distance?.also { distanceCode ->
                    if (distanceCode.isNotEmpty()) {
                        when (distanceCode) {
                            "100" -> {
                                selectedIndex = 1
                                distanceText.postStringValue("距商铺100米内")
                            }
                            "200" -> {
                                selectedIndex = 2
                                distanceText.postStringValue("距商铺200米内")
                            }
                            "500" -> {
                                selectedIndex = 3
                                distanceText.postStringValue("距商铺500米内")
                            }
                            "1000" -> {
                                selectedIndex = 4
                                distanceText.postStringValue("距商铺1公里内")
                            }
                            "2000" -> {
                                selectedIndex = 5
                                distanceText.postStringValue("距商铺2公里内")
                            }
                            "3000" -> {
                                selectedIndex = 6
                                distanceText.postStringValue("距商铺3公里内")
                            }
                            "5000" -> {
                                selectedIndex = 7
                                distanceText.postStringValue("距商铺5公里内")
                            }
                            "10000" -> {
                                selectedIndex = 8
                                distanceText.postStringValue("距商铺10公里内")
                            }
                            else -> {
                                // Any non-empty code not listed above falls back to the first
                                // option, the 50-metre label.
                                selectedIndex = 0
                                distanceText.postStringValue("距商铺50米内")
                            }
                        }
                        // Stores the raw code as a number, which also covers the fallback case
                        // above.
                        distance = it.distance.toInt()
                    }
                }

                it.minPrice?.also { minPriceValue ->
                    if (minPriceValue.isNotEmpty()) {
                        minPrice.postStringValue(it.minPrice)
                    }
                }
                // Each code only switches flags on, so flags set before this call stay set.
                it.distributionMode.also { modeType ->
                    when (modeType) {
                        "0" -> {
                            deliveryFlag.set(true)
                            pickupFlag.set(true)
                        }
                        "1" -> {
                            deliveryFlag.set(true)
                        }
                        "2" -> {
                            pickupFlag.set(true)
                        }
                    }
                }
                success.invoke()
            }
        )
    }

    // 解析星期与起止时间，生成显示文本并填充时间实体
    private fun formatTimeRange(
        businessDate: String?,
        businessStartTime: String?,
        businessEndTime: String?,
        timeText: StringLiveData,
        timeEntity: StoreTimeEntity
    ) {
        // An empty or null date code leaves both the text and the entity unchanged.
        if (!businessDate.isNullOrEmpty()) {
            val strBuilder = StringBuilder()
            timeEntity.weekStr.append(strBuilder)
            // A code starting with "0" means every day: the text becomes the full-week label, ids
            // gets 0 and weekStr becomes "0".
            if (businessDate.startsWith("0")) {
                // 周一至周日
                strBuilder.append("周一至周日")
                timeEntity.ids.add(0)
                timeEntity.weekStr.append("0")
            } else {
                // Removes the separators and treats each remaining character as one weekday digit;
                // for example, "1|3|5" gives ids [1, 3, 5], weekStr "1|3|5" and the text
                // "周一/周三/周五/".
                businessDate.replace("|", "").forEachIndexed { index, cCode ->
                    val code = cCode - '0'
                    timeEntity.ids.add(code)
                    // Adds "|" before every digit except the first, so weekStr has no leading
                    // separator.
                    if (index != 0) {
                        timeEntity.weekStr.append("|")
                    }
                    timeEntity.weekStr.append(code)
                    when (cCode) {
                        '1' -> strBuilder.append("周一/")
                        '2' -> strBuilder.append("周二/")
                        '3' -> strBuilder.append("周三/")
                        '4' -> strBuilder.append("周四/")
                        '5' -> strBuilder.append("周五/")
                        '6' -> strBuilder.append("周六/")
                        '7' -> strBuilder.append("周日/")
                    }
                }
            }
            // Both times must be non-null whenever a date code is present, or these dereferences
            // throw.
            timeEntity.startTime = businessStartTime!!
            timeEntity.endTime = businessEndTime!!
            strBuilder.append(" ")
            strBuilder.append(businessStartTime)
            strBuilder.append("—")
            strBuilder.append(businessEndTime)
            // Drops the slash that comes before the space, so "周一/周三/ 09:00—18:00" becomes "周一/周三
            // 09:00—18:00".
            val bsForEdit = strBuilder.toString().replace("/ ", " ")
            timeText.postStringValue(bsForEdit)

            timeEntity.text = bsForEdit

            // Parses each time as "HH:mm" and reads the hour and minute back from a Calendar; for
            // example, "09:30" sets the hour to 9 and the minute to 30.
            val startCalendar = Calendar.getInstance()
            val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.CHINA)
            startCalendar.time = simpleDateFormat.parse(businessStartTime)
            timeEntity.startHour = startCalendar[Calendar.HOUR_OF_DAY]
            timeEntity.startMinute = startCalendar[Calendar.MINUTE]

            val endCalendar = Calendar.getInstance()
            endCalendar.time = simpleDateFormat.parse(businessEndTime)
            timeEntity.endHour = endCalendar[Calendar.HOUR_OF_DAY]
            timeEntity.endMinute = endCalendar[Calendar.MINUTE]
        }
    }

    /**
     * Every failed check shows one toast and returns without calling success.
     */
    fun submit(success: (Int) -> Unit) {
        if (logoUrl.value.isNullOrEmpty()) {
            ToastUtil.showShortText("请选择店铺Logo")
            return
        }
        if (storeName.value.isNullOrEmpty()) {
            ToastUtil.showShortText("请填写店铺名称")
            return
        }
        if (storeDesc.value.isNullOrEmpty()) {
            ToastUtil.showShortText("请填写店铺介绍")
            return
        }
        if (storeAddress.value.isNullOrEmpty()) {
            ToastUtil.showShortText("请填写店铺地址")
            return
        }
        if (!verifyPhone.value!!.isValidPhone()) {
            ToastUtil.showShortResId(R.string.app_invalid_phone_number)
            return
        }
        // Only the length is checked here; the code itself is sent to the server with the request.
        if (verifyCode.value!!.length < 6) {
            ToastUtil.showShortText("请输入正确的验证码")
            return
        }
        // Collects the ids of the checked categories; at least one is required.
        val sCategories = mutableListOf<Int>()
        categories.forEach {
            if (it.check) {
                sCategories.add(it.id)
            }
        }
        if (sCategories.isEmpty()) {
            ToastUtil.showShortText("请选择店铺分类")
            return
        }
        if (!agreementFlag.nonNullValue) {
            ToastUtil.showShortText("需同意幸福社区卖家协议方可修改")
            return
        }
        // A real name is required only when a WeChat account has been entered.
        if (realName.value.isNullOrEmpty() && wechatAccount.value.isNotEmpty()) {
            ToastUtil.showShortText("请输入您的真实姓名")
            return
        }
        // Checks the display text, not the businessTime entity that the request later
        // dereferences.
        if (businessTimeText.value.isNullOrEmpty()) {
            ToastUtil.showShortText("您还没有设置营业时间")
            return
        }
        if (!deliveryFlag.get() && !pickupFlag.get()) {
            ToastUtil.showShortText("请选择配送方式")
            return
        }
        // The minimum price is parsed as a decimal number: 100 passes and 100.5 is rejected.
        // Text that is not a number is not rejected here.
        if (minPrice.value!!.isNotEmpty()) {
            if ((minPrice.value!!.toDoubleOrNull() ?: 0.0) > 100) {
                ToastUtil.showShortText("起送金额不能大于100元")
                return
            }
        }
        // Only the first missing item is reported, in the order send time, range, then minimum
        // price.
        tipMessage = when {
            sendTimeText.value.isNullOrEmpty() -> "您还没有设置配送时间，用户将无法选择商家配送"
            distanceText.value.isNullOrEmpty() -> "您还没有设置配送范围，用户将无法选择商家配送"
            minPrice.value.isNullOrEmpty() -> "您还没有设置起送金额，用户将无法选择商家配送"
            else -> null
        }

        // On the first attempt with no WeChat account, the caller is given modeAdd and nothing is
        // sent; setting imageSubmitted lets the next attempt continue.
        if (wechatAccount.value.isNullOrEmpty() && !imageSubmitted) {
            success(modeAdd)
            imageSubmitted = true
        } else if (modifySubmitted || tipMessage == null || !deliveryFlag.get()) {
            showLoading("正在修改...")
            viewModelScope.launch {
                // Geocoding runs on the IO dispatcher, and any exception gives a null point, so
                // latitude and longitude are sent as null.
                val latLonPoint = withContext(Dispatchers.IO) {
                    try {
                        var p1 = ""
                        // Splits the address at the first "市"; for example, "杭州市西湖区" gives the
                        // city "杭州市" and the query "西湖区".
                        if (storeAddress.value!!.contains("市")) {
                            p1 = storeAddress.value!!.substringBefore("市")
                            if (p1.isNotEmpty()) {
                                p1 += "市"
                            }
                        }
                        // With no "市" in the address, the whole address is the query and the city
                        // is empty.
                        val query = GeocodeQuery(
                            storeAddress.value!!.substringAfter("市", storeAddress.value!!),
                            p1
                        )
                        val geocoder = GeocodeSearch(App.instance)
                        val geocodeAddressList = geocoder.getFromLocationName(query)
                        geocodeAddressList.firstOrNull()?.latLonPoint
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // logo是否为网络链接
                val sLogo = if (!logoUrl.value!!.startsWith("http")) {
                    val selected = mutableListOf(logoUrl.value!!.removePrefix("file://"))
                    val compressedImages = ImageUploader.compressImages(selected)
                    val uploadedUrls = ImageUploader.uploadImages(compressedImages)
                    if (uploadedUrls.isNullOrEmpty()) {
                        hideLoading()
                        ToastUtil.showShortText("Logo上传失败，请稍后再试")
                        return@launch
                    }
                    uploadedUrls.firstOrNull() ?: ""
                } else {
                    logoUrl.value!!
                }

                var sLicense: List<String>? = null
                if (licenseUrls.isNotEmpty()) {
                    // 压缩/上传图片
                    val licenseSelected = licenseUrls.filter { !it.startsWith("http") }.toMutableList()

                    // Only local paths are compressed and uploaded; existing URLs are kept as they
                    // are.
                    val compressedImages = ImageUploader.compressImages(licenseSelected)
                    val uploadedUrls = ImageUploader.uploadImages(compressedImages)

                    // Existing URLs come first and new uploads follow, so the sent order can
                    // differ from the list order; an empty combined list ends the submit.
                    val fileList = licenseUrls.filter { it.startsWith("http") }
                    // 上传结果为空时只保留已有的网络图片
                    sLicense = if (uploadedUrls != null) fileList + uploadedUrls else fileList
                    if (sLicense.isNullOrEmpty()) {
                        hideLoading()
                        ToastUtil.showShortText("上传图片失败，请重试")
                        return@launch
                    }
                }

                var sHonorary: List<String>? = null
                // Same upload and merge rules as the license images.
                if (honoraryUrls.isNotEmpty()) {
                    // 压缩/上传图片
                    val honoraryrSelected = honoraryUrls.filter { !it.startsWith("http") }.toMutableList()

                    val compressedImages = ImageUploader.compressImages(honoraryrSelected)
                    val uploadedUrls = ImageUploader.uploadImages(compressedImages)

                    val fileList = honoraryUrls.filter { it.startsWith("http") }
                    // 上传结果为空时只保留已有的网络图片
                    sHonorary = if (uploadedUrls != null) fileList + uploadedUrls else fileList

                    if (sHonorary.isNullOrEmpty()) {
                        hideLoading()
                        ToastUtil.showShortText("上传图片失败，请重试")
                        return@launch
                    }
                }

                // Only the account that matches payment is sent.
                var wAccount: String? = null
                when (payment) {
                    "1" -> wAccount = alipayAccount.value
                    "2" -> wAccount =  wechatAccount.value
                }
                // At least one flag is true at this point, so the else case means pickup only.
                distributionMode = when {
                    pickupFlag.get() && deliveryFlag.get() -> "0"
                    deliveryFlag.get() -> "1"
                    else -> "2"
                }

                // Send time fields are sent only when tipMessage is null, that is, when the send
                // time, range and minimum price are all set; the range goes only when it is
                // positive, and the minimum price only when it is not empty.
                fetchDataWithoutData(
                    Api.dataService.manageShop(
                        storeId,
                        storeName.value!!.trim(),
                        realName.value!!.trim(),
                        storeAddress.value!!.trim(),
                        storeDesc.value!!.trim(),
                        sLogo,
                        verifyCode.value,
                        verifyPhone.value,
                        latLonPoint?.latitude,
                        latLonPoint?.longitude,
                        sCategories,
                        payment,
                        wAccount,
                        sLicense,
                        sHonorary,
                        businessTime!!.weekStr.toString(),
                        businessTime!!.startTime,
                        businessTime!!.endTime,
                        if (tipMessage == null) sendTime!!.weekStr.toString() else null,
                        if (tipMessage == null) sendTime!!.startTime else null,
                        if (tipMessage == null) sendTime!!.endTime else null,
                        if (distance > 0) distance else null,
                        if (minPrice.value.isNullOrEmpty()) null else minPrice.value,
                        distributionMode
                    ),
                    {
                        // The caller gets mode (0) only after the server accepts the change.
                        hideLoading()
                        success(mode)
                    }
                )
            }
        } else {
            success(modeEdit)
            modifySubmitted = true
        }
    }
}

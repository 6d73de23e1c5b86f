/*
 * Holds the form state for publishing or editing a store good and sends it to the server. The
 * observable fields are two-way form inputs, and the two image lists hold either local paths or
 * URLs already on the server. publish first runs checkInput, then shows a loading state and,
 * inside viewModelScope, compresses and uploads only the local images. It then calls
 * publishConvenienceGoods through fetchDataWithoutData. The ids must be set before publish so that
 * the request targets the right store and good.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.com.zenvoto.common.util.parseFloatOrDefault
import cn.com.zenvoto.common.util.parseIntOrDefault
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.entity.GoodDetailTimeEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.ImageUploader
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import kotlinx.coroutines.launch

class GoodPublishViewModel : BaseViewModel() {

    /**
     * 商品ID
     */
    var goodId: Long = 0

    /**
     * 店铺ID
     */
    var storeId: Long = 0

    /**
     * Form inputs are kept as strings and are only parsed when checked. A null value counts the
     * same as empty.
     */
    val goodName = ObservableField<String>()
    val originalPrice = ObservableField<String>()
    val currentPrice = ObservableField<String>()
    val point = ObservableField<String>()
    val stock = ObservableField<String>()
    val detail = ObservableField<String>()
    val freeShipping = ObservableBoolean()
    val shareEnabled = ObservableBoolean()

    /**
     * 分销方式
     */
    var distributionMode: String = ""

    lateinit var timeEntity: GoodDetailTimeEntity


    /**
     * 商品轮播图
     */
    val goodImages = mutableListOf<String>()

    /**
     * 详情图片
     */
    val detailImages = mutableListOf<String>()

    /**
     * Checks the rules in a fixed order, stops at the first one that fails and toasts its message.
     * publish depends on this check having rejected a null goodName and a null currentPrice before
     * it uses !! on them.
     */
    fun checkInput(): Boolean {
        if (goodName.get().isNullOrEmpty()) {
            ToastUtil.showShortText("请填写商品名称")
            return false
        }
        if (goodImages.isEmpty()) {
            ToastUtil.showShortText("请添加商品轮播图")
            return false
        }
        if (currentPrice.get().isNullOrEmpty()) {
            ToastUtil.showShortText("请填写商品价格")
            return false
        }
        // Text that does not parse falls to 0 and is rejected, so "abc" and "0.05" both fail here.
        if (currentPrice.get().parseFloatOrDefault(0f) < 0.1f) {
            ToastUtil.showShortText("商品价格不少于0.1")
            return false
        }
        // The original price is optional, but when it is given it must not be lower than the
        // current price. For example, original "8" with current "10" is rejected.
        if (!originalPrice.get().isNullOrEmpty() && originalPrice.get().parseFloatOrDefault() < currentPrice.get().parseFloatOrDefault()) {
            ToastUtil.showShortText("原价不得低于现价")
            return false
        }
        if (detail.get().isNullOrEmpty()) {
            ToastUtil.showShortText("请填写详情")
            return false
        }
        if (stock.get().isNullOrEmpty()) {
            ToastUtil.showShortText("请填写库存")
            return false
        }
        // A stock that parses to 0, or that gets the default 0, is rejected here.
        if (stock.get().parseIntOrDefault(0) == 0) {
            ToastUtil.showShortText("库存不可少于1")
            return false
        }
        return true
    }

    /**
     * success runs only after the server accepts the request. Every path out of the coroutine
     * hides the loading state, including upload failure, request success and request failure.
     */
    fun publish(success: () -> Unit) {
        if (!checkInput()) {
            return
        }
        showLoading("正在发布...")
        viewModelScope.launch {
            // 以 http 开头的图片无需再上传
            val goodImageUrls: List<String>? = ImageUploader.uploadImages(ImageUploader.compressImages(goodImages.filter { !it.startsWith("http") }.toMutableList()))
            // Images already on the server come first, then new uploads, e.g. [local1, http1]
            // becomes [http1, uploaded1]. A null upload result (a failed upload) stops publishing.
            val goodImageList = if (goodImageUrls != null) {
                goodImages.filter { it.startsWith("http") } + goodImageUrls
            } else {
                goodImages.filter { it.startsWith("http") }
            }
            val detailImageUrls: List<String>? = ImageUploader.uploadImages(ImageUploader.compressImages(detailImages.filter { !it.startsWith("http") }.toMutableList()))
            val detailImageList = if (detailImageUrls != null) {
                detailImages.filter { it.startsWith("http") } + detailImageUrls
            } else {
                detailImages.filter { it.startsWith("http") }
            }
            // Both uploads can succeed and still leave the carousel list empty, and that case is
            // refused as well.
            if (goodImageUrls == null || detailImageUrls == null || goodImageList.isEmpty()) {
                hideLoading()
                ToastUtil.showShortText("上传图片失败，请重试")
                return@launch
            }
            // A goodId of 0 is sent as null, and any other value is sent as it is.
            fetchDataWithoutData(
                Api.dataService.publishConvenienceGoods(
                    storeId,
                    if (goodId == 0L) null else goodId,
                    goodName.get()!!.trim(),
                    goodImageList,
                    currentPrice.get()!!,
                    freeShipping.get(),
                    originalPrice.get() ?: "",
                    point.get()?.trim(),
                    null,
                    detail.get()?.trim(),
                    stock.get() ?: "",
                    detailImageList
                ),
                {
                    hideLoading()
                    ToastUtil.showShortText("发布成功")
                    success.invoke()
                }, {
                    hideLoading()
                }
            )
        }
    }

}

/*
 * Backs a convenience-goods detail screen for viewing, managing and publishing one good.
 * loadGoodDetail fetches the good for targetId, then fills the plain fields and the observable
 * strings that the layout binds to. Its result then feeds the other actions: storeId drives follow
 * and unfollow, and good is read by report and publish. Because good is lateinit, a load, or a
 * direct assignment, must come before report or publish. publish uploads any local images first,
 * then sends the good with remote URLs only.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.entity.GoodDetailTimeEntity
import cn.com.zenvoto.xingfushequ.data.entity.GoodEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.ImageUploader
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import kotlinx.coroutines.launch

class GoodDetailViewModel : BaseViewModel() {

    var status = 0
    var editable = false //自己店铺的
    var ownStore = false
    /**
     * Set by loadGoodDetail on both success and failure; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var good: GoodEntity
    var detailTime: GoodDetailTimeEntity? = null
    var distributionMode = ""
    var isFollow = false

    /**
     * Parsed from good.shopId during loading; follow, unfollow and publish send it as the shop id.
     */
    var storeId = 0L
    /**
     * Id of the good to load or remove; publish sends null instead of 0, so 0 stands for a good
     * without an id yet.
     */
    var targetId = 0L

    /**
     * Holds display text with a prefix, such as the prefix followed by 5, not a bare number.
     */
    var stockText = ObservableField("")
    var subtitle = ObservableField("")
    var supportPurchase = ObservableField<Boolean>()


    val businessTime = ObservableField<String>()
    val sendTime = ObservableField<String>()
    val distanceText = ObservableField<String>()
    val minPriceText = ObservableField<String>()
    val expanded = ObservableBoolean(false)

    /**
     * On success, ownStore is true only when the good's shopId string equals the saved store id as
     * text, and editable copies it. On failure, good becomes an empty GoodEntity so later reads
     * don't throw, and the callback gets false.
     */
    fun loadGoodDetail(success: (Boolean) -> Unit) {
        fetchData(
            Api.dataService.getConvenienceDetail(targetId),
            success = {
                good = it
                distributionMode = good.distributionMode
                storeId = good.shopId.toLong()
                isFollow = good.isFollow

                supportPurchase.set(good.supportPurchase)

                ownStore = it.shopId == UserPrefs.storeId.toString()
                editable = ownStore


                stockText.set("库存${good.storeCount ?: "0"}")

                businessTime.set(
                    ViewUtils.formatBusinessTime(
                        it.businessDate, it.businessStartTime, it.businessEndTime
                    )
                )

                sendTime.set(
                    ViewUtils.formatBusinessTime(
                        it.sendDate, it.sendStartTime, it.sendEndTime
                    )
                )

                distanceText.set(ViewUtils.formatDistance(it.distance))
                if (!it.minPrice.isNullOrEmpty()) {
                    // When minPrice is null or empty this field keeps its earlier value;
                    // detailTime below turns a null into an empty string.
                    minPriceText.set("${it.minPrice}元起送")
                }
                detailTime = GoodDetailTimeEntity(
                    businessTime.get() ?: "",
                    sendTime.get() ?: "",
                    distanceText.get() ?: "",
                    minPriceText.get() ?: ""
                )

                success(true)
            },
            fail = {
                good = GoodEntity()
                success(false)
            })
    }

    /**
     * The loading dialog closes on both outcomes, but the callback runs only after the server
     * confirms removal.
     */
    fun offShelf(success: () -> Unit) {
        showLoading("正在下架...")
        fetchDataWithoutData(
            Api.dataService.removeConvenience(targetId),
            success = {
                hideLoading()
                success()
            },
            fail = {
                hideLoading()
            })
    }

    /**
     * isFollow changes only after the server succeeds, and the posted event lets other store lists
     * refresh.
     */
    fun follow() {
        fetchDataWithoutData(Api.dataService.followShop(storeId), success = {
            ToastUtil.showShortText("关注成功！")
            ViewUtils.postEvent("update_store_list", "")
            isFollow = true
        })
    }

    fun unfollow() {
        fetchDataWithoutData(Api.dataService.cancelFollowShop(storeId), success = {
            ViewUtils.postEvent("update_store_list", "")
            isFollow = false
        })
    }

    /**
     * Needs good to be initialised, and sends good.goodId as the shopId argument.
     */
    fun report(content: String, success: () -> Unit) {
        showLoading("正在提交举报信息...")
        fetchDataWithoutData(Api.dataService.submitComplaint(
            shopId = good.goodId, content = content
        ), success = {
            hideLoading()
            success()
        })
    }

    fun publish(success: () -> Unit) {
        showLoading("正在发布...")
        viewModelScope.launch {
            // 上传详情图片
            val uploadDetailImgList: MutableList<String> = mutableListOf()
            // 上传轮播图图片
            val uploadImgList: MutableList<String> = mutableListOf()

            // Null image lists count as empty, so a good with no images reaches the empty check
            // below.
            val imgList = good.imgList?.map { it.url } ?: emptyList()

            // 上传轮播图
            val needUploadImgList = imgList.filter { !it.startsWith("http") }.toMutableList()
            // Only entries not starting with http are treated as local paths and go through
            // compression and upload.
            val compressedImgFiles = ImageUploader.compressImages(needUploadImgList)
            val uploadedImgUrls = ImageUploader.uploadImages(compressedImgFiles)
            // Remote URLs come first and new uploads follow, so [local a, http b] becomes [b,
            // uploaded a] and the original order can change.
            uploadImgList.addAll(imgList.filter { it.startsWith("http") })
            // A null upload result adds nothing, which can leave the list empty when every image
            // was local.
            uploadImgList.addAll(uploadedImgUrls ?: emptyList())


            // 上传详情图
            val uploadDetailImgs = good.descImgList?.map { it.url } ?: emptyList()
            // Detail images follow the same split as the carousel images, but an empty result does
            // not stop publishing.
            val needUploadDetailImgs = uploadDetailImgs.filter { !it.startsWith("http") }.toMutableList()
            val compressedDetailFiles = ImageUploader.compressImages(needUploadDetailImgs)
            val uploadedDetailUrls = ImageUploader.uploadImages(compressedDetailFiles)
            uploadDetailImgList.addAll(uploadDetailImgs.filter { it.startsWith("http") })
            uploadDetailImgList.addAll(uploadedDetailUrls ?: emptyList())

            // 没有轮播图时不发布
            if (uploadImgList.isEmpty()) {
                hideLoading()
                ToastUtil.showShortText("上传图片失败，请重试")
                return@launch
            }

            // Sending null for goodsId when targetId is 0 separates a new good from an update of
            // an existing one.
            fetchDataWithoutData(Api.dataService.publishConvenienceGoods(
                shopId = storeId,
                goodsId = if (targetId == 0L) null else targetId,
                name = good.title.trim(),
                imgList = uploadImgList,
                price = good.currentPrice.toString(),
                isTop = good.isTop,
                originalPrice = good.originPrice ?: "",
                discounts = good.extraInfo?.trim(),
                inventoryCount = good.storeCount,
                description = good.description?.trim(),
                invertionCount = (stockText.get() ?: ""),
                descriptionList = uploadDetailImgList

            ), success = {
                hideLoading()
                ToastUtil.showShortText("发布成功")
                success()
            }, fail = {
                hideLoading()
            })
        }
    }
}

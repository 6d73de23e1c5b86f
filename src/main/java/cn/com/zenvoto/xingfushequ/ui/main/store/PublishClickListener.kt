/*
 * Publishes a good from the detail screen by showing a loading state, then working in the view
 * model's coroutine scope. Main and detail image lists are each split into http URLs and local
 * paths, the local ones are compressed and uploaded, and each list is rebuilt. The form is then
 * sent through fetchDataWithoutData. An upload failure or an empty main list hides loading, shows
 * a toast and abandons the launch. Success posts two refresh events, sets RESULT_OK and finishes
 * the activity.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.app.Activity
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.ImageUploader
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import kotlinx.coroutines.launch

/**
 * Debounced publish button. Local images are compressed and uploaded first, then the goods form is
 * submitted. DELAY is in milliseconds of wall-clock time.
 */
class PublishClickListener(private val view: View, private val DELAY: Long, private val activity: GoodDetailActivity) :
    View.OnClickListener {

    /**
     * Starts at 0 so the first click passes; only accepted clicks update it.
     */
    private var lastClickTime: Long = 0L

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > DELAY) {
            lastClickTime = currentTime
            val viewModel = activity.vm
            // Loading is shown before the coroutine starts. Each early return and both request
            // callbacks call hideLoading to clear it.
            viewModel.showLoading("正在发布...")

            viewModel.viewModelScope.launch {
                // 压缩并上传主图
                val mainImages = viewModel.good.imgList.orEmpty()
                // Any URL not starting with http is taken as local. For example, for urls A (http)
                // and B (local path), only B is compressed and uploaded.
                val mainImagesPath = ImageUploader.compressImages(mainImages.map { it.url }.filter { !it.startsWith("http") }.toMutableList())
                // Remote URLs come first, followed by the processed ones. If uploadImages
                // returns null while local images exist, publishing stops with an error.
                val uploadedMainImages = ImageUploader.uploadImages(mainImagesPath)?.let {
                    // Remote URLs come first, so a mixed list is reordered: [local1, remoteA]
                    // becomes [remoteA, uploaded local1].
                    mainImages.map { it.url }.filter { it.startsWith("http") } + it
                } ?: if (mainImages.any { !it.url.startsWith("http") }) {
                    viewModel.hideLoading()
                    ToastUtil.showShortText("上传图片失败，请重试")
                    return@launch
                } else mainImages.map { it.url }.filter { it.startsWith("http") }

                // 压缩并上传详情图
                val detailImages = viewModel.good.descImgList.orEmpty()
                // Detail images follow the same rules as main images. Unlike the main list, an
                // empty result here does not stop publishing.
                val detailImagesPath = ImageUploader.compressImages(detailImages.map { it.url }.filter { !it.startsWith("http") }.toMutableList())
                val uploadedDetailImages = ImageUploader.uploadImages(detailImagesPath)?.let {
                    detailImages.map { it.url }.filter { it.startsWith("http") } + it
                } ?: if (detailImages.any { !it.url.startsWith("http") }) {
                    viewModel.hideLoading()
                    ToastUtil.showShortText("上传图片失败，请重试")
                    return@launch
                } else detailImages.map { it.url }.filter { it.startsWith("http") }

                // 主图列表为空则视为上传失败
                if (uploadedMainImages.isEmpty()) {
                    viewModel.hideLoading()
                    ToastUtil.showShortText("上传图片失败，请重试")
                    return@launch
                }

                // A targetId of 0 is sent as null. The title, extraInfo and description are
                // trimmed, while originPrice and stockText fall back to an empty string.
                viewModel.fetchDataWithoutData(
                    Api.dataService
                        .publishConvenienceGoods(
                            viewModel.storeId,
                            if (viewModel.targetId == 0L) null else viewModel.targetId,
                            viewModel.good.title.trim(),
                            uploadedMainImages,
                            viewModel.good.currentPrice.toString(),
                            viewModel.good.isTop,
                            viewModel.good.originPrice ?: "",
                            viewModel.good.extraInfo?.trim(),
                            viewModel.good.storeCount,
                            viewModel.good.description?.trim(),
                            viewModel.stockText.get() ?: "",
                            uploadedDetailImages
                        ),
                    {
                        viewModel.hideLoading()
                        ToastUtil.showShortText("发布成功")
                        // The event keys are plain strings posted before finish(), so any listener
                        // must match them exactly.
                        ViewUtils.postEvent("update_store_list", "")
                        ViewUtils.postEvent("update_store_detail", "")
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    },
                    {
                        // On failure only the loading state is cleared, and the activity stays
                        // open so the user can tap publish again.
                        viewModel.hideLoading()
                    }
                )
            }
        }
    }
}

/*
 * Turns a debounced click into a preview of the good being edited. Once the view model's input
 * check passes, it compresses the locally picked main and detail images in a coroutine tied to the
 * activity's lifecycle. It merges them with the images that are already remote URLs and opens
 * GoodDetailActivity with a GoodEntity assembled from the form fields. Clicks closer together than
 * interval, measured from the last accepted click, are ignored.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.com.zenvoto.xingfushequ.data.entity.GoodEntity
import cn.com.zenvoto.xingfushequ.data.entity.ImageEntity
import cn.com.zenvoto.xingfushequ.utils.ImageUploader
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import kotlinx.coroutines.launch

class DebouncedSubmitClickListener(
        private val view: View,
        private val interval: Long,
        private val activity: GoodPublishActivity
) :
        View.OnClickListener {
    /**
     * Time of the last accepted click in epoch milliseconds; starting at 0 lets the first click
     * through.
     */
    private var lastClickTime: Long = 0
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // The comparison is strict: with interval 1000, a click at 5600 after one accepted at 5000
        // is dropped (600), while one at 6100 passes (1100); dropped clicks do not move
        // lastClickTime.
        if (currentTime - lastClickTime > interval) {
            lastClickTime = currentTime
            val viewModel = activity.vm
            if (viewModel.checkInput()) {
                // 校验通过
                activity.lifecycleScope.launch {
                    viewModel.showLoading("正在生成预览...")
                    // Any path not starting with "http" is treated as a local file to compress, so
                    // https URLs count as remote; this is the same test NonHttpUrlFilter makes.
                    val imageFileList1 = viewModel.goodImages.filterNot {
                        it.startsWith("http")
                    }.toMutableList()
                    // Compressed entries carry the absolute path of each returned file.
                    val imageList1 = ImageUploader
                        .compressImages(imageFileList1)
                        .map {
                            ImageEntity(url = it.absolutePath)
                        }
                    // Remote images come first and newly compressed ones after, so the order can
                    // differ from mainImagePaths.
                    val productList1 = if (imageList1.isNotEmpty()) {
                        viewModel.goodImages.filter {
                            it.startsWith("http")
                        }.map {
                            ImageEntity(url = it)
                        } + imageList1
                    } else {
                        viewModel.goodImages.filter {
                            it.startsWith("http")
                        }.map {
                            ImageEntity(url = it)
                        }
                    }
                    // The detail images get the same split, compression and merge.
                    val imageFileList2 = viewModel.detailImages.filterNot {
                        it.startsWith("http")
                    }.toMutableList()
                    val imageList2 = ImageUploader
                        .compressImages(imageFileList2)
                        .map {
                            ImageEntity(url = it.absolutePath)
                        }
                    val productList2 = if (imageList2.isNotEmpty()) {
                        viewModel.detailImages.filter {
                            it.startsWith("http")
                        }.map {
                            ImageEntity(url = it)
                        } + imageList2
                    } else {
                        viewModel.detailImages.filter {
                            it.startsWith("http")
                        }.map {
                            ImageEntity(url = it)
                        }
                    }
                    // Loading is hidden only after both compressions finish.
                    viewModel.hideLoading()
                    // GoodEntity takes positional arguments, so each value must stay in its slot.
                    // goodName must be non-null here because of !!, while a null point or detail
                    // falls back to an empty string. productList1 and then productList2 are passed
                    // next to each other as the two image lists.
                    GoodDetailActivity.launch(
                        activity,
                        viewModel.goodId,
                        viewModel.storeId,
                        GoodEntity(
                            viewModel.goodId,
                            "", "", "", "", "", "", "",
                            viewModel.distributionMode,
                            viewModel.goodName.get()!!,
                            viewModel.currentPrice.get(),
                            null,
                            viewModel.originalPrice.get(),
                            viewModel.point.get() ?: "",
                            viewModel.stock.get(),
                            0,
                            "0",
                            viewModel.freeShipping.get(),
                            UserPrefs.communityName,
                            viewModel.detail.get() ?: "",
                            productList1,
                            productList2,
                            "", "", "", "", "", "", "",
                            0,
                            false,
                            viewModel.shareEnabled.get(),
                            false,
                            false,
                            false,
                            null,
                            "", "", "", "", "", "", "", "", ""
                        ),
                        viewModel.timeEntity
                    )
                }
            }
        }
    }
}

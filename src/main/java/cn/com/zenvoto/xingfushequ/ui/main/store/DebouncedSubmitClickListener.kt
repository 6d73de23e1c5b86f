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
    private var lastClickTime: Long = 0
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // A click counts only if more than interval ms have passed since the last counted one. The
        // time is recorded even when checkInput fails.
        if (currentTime - lastClickTime > interval) {
            lastClickTime = currentTime
            val viewModel = GoodPublishActivity.viewModel(activity)
            if (viewModel.checkInput()) {
                // 校验通过
                activity.lifecycleScope.launch {
                    viewModel.showLoading("正在生成预览...")
                    val imageFileList1 = viewModel.mainImagePaths.filterNot {
                        it.startsWith("http")
                    }.toMutableList()
                    // Uploaded entries carry the absolute path of each returned file.
                    val imageList1 = ImageUploader.instance
                        .uploadImages(imageFileList1)
                        .map {
                            ImageEntity(imagePath = it.absolutePath)
                        }
                    // Remote images come first and newly uploaded ones after, so the order can
                    // differ from mainImagePaths.
                    val productList1 = if (imageList1.isNotEmpty()) {
                        viewModel.mainImagePaths.filter {
                            it.startsWith("http")
                        }.map {
                            ImageEntity(imagePath = it)
                        } + imageList1
                    } else {
                        viewModel.mainImagePaths.filter {
                            it.startsWith("http")
                        }.map {
                            ImageEntity(imagePath = it)
                        }
                    }
                    // The detail images get the same split, upload and merge.
                    val imageFileList2 = viewModel.detailImagePaths.filterNot {
                        it.startsWith("http")
                    }.toMutableList()
                    val imageList2 = ImageUploader.instance
                        .uploadImages(imageFileList2)
                        .map {
                            ImageEntity(imagePath = it.absolutePath)
                        }
                    val productList2 = if (imageList2.isNotEmpty()) {
                        viewModel.detailImagePaths.filter {
                            it.startsWith("http")
                        }.map {
                            ImageEntity(imagePath = it)
                        } + imageList2
                    } else {
                        viewModel.detailImagePaths.filter {
                            it.startsWith("http")
                        }.map {
                            ImageEntity(imagePath = it)
                        }
                    }
                    // Loading is hidden only after both uploads finish.
                    viewModel.hideLoading()
                    // Opens the preview with an entity built locally. goodName must be non-null
                    // here, or the !! throws.
                    GoodDetailActivity.launch(
                        activity.getActivity(),
                        viewModel.goodId,
                        viewModel.storeId,
                        GoodEntity(
                            viewModel.goodId,
                            "", "", "", "", "", "", "",
                            viewModel.distributionMode,
                            viewModel.goodName.get()!!,
                            viewModel.price.get(),
                            null,
                            viewModel.priceMarket.get(),
                            viewModel.desc.get() ?: "",
                            viewModel.priceUnit.get(),
                            0,
                            "0",
                            viewModel.isAuction.get(),
                            UserPrefs.communityName,
                            viewModel.customerService.get() ?: "",
                            productList1,
                            productList2,
                            "", "", "", "", "", "", "",
                            0,
                            false,
                            viewModel.isDelivery.get(),
                            false,
                            false,
                            false,
                            null,
                            "", "", "", "", "", "", "", "", ""
                        ),
                        viewModel.getDetailTime()
                    )
                }
            }
        }
    }
}

/*
 * Publishes a post with optional images. The content is checked and a loading indicator is shown.
 * Any picked images are compressed and uploaded in viewModelScope. The request then carries the
 * trimmed text, the chosen area and the uploaded URLs.
 */
package cn.com.zenvoto.xingfushequ.ui.main.home

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.ImageUploader
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import kotlinx.coroutines.launch

class PublishViewModel : BaseViewModel() {

    /**
     * The placeholder text also marks "no area chosen": requestPublish sends null while the field
     * still equals it.
     */
    val areaName = ObservableField<String>("请选择您的位置")
    /**
     * These entries go to compression and upload. The request gets the returned URLs, not these
     * values.
     */
    var imageUrls: MutableList<String> = mutableListOf()

    fun publish(content: String, success: () -> Unit) {
        // Blank input returns before showing loading, so there is nothing to hide.
        if (content.isBlank()) {
            ToastUtil.showShortText("请输入发布内容")
            return
        }
        showLoading("正在发布...")
        // Posts with images are compressed, then uploaded, inside a coroutine; text-only posts go
        // straight to the request.
        if (imageUrls.isNotEmpty()) {
            viewModelScope.launch {
                val compressedFiles = ImageUploader.compressImages(imageUrls)
                val uploadedUrls = ImageUploader.uploadImages(compressedFiles)
                // A null result ends the post. Loading must be hidden here because requestPublish
                // never runs.
                if (uploadedUrls == null) {
                    hideLoading()
                    ToastUtil.showShortText("图片上传失败，请稍后再试")
                    return@launch
                }
                requestPublish(content, uploadedUrls, success)
            }
        } else {
            requestPublish(content, null, success)
        }
    }

    /**
     * This code hides loading only in the fail branch. On success it just runs the caller's
     * callback.
     */
    private fun requestPublish(content: String, imageUrls: List<String>?, success: () -> Unit) {
        fetchDataWithoutData(
            Api.dataService.publishChamberInfo(
                content.trim(),
                if (areaName.get() != "请选择您的位置") areaName.get() else null,
                imageUrls,
                2
            ),
            success = {
                success()
            },
            fail = {
                hideLoading()
            }
        )
    }
}

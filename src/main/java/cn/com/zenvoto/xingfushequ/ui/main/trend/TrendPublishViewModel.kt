/*
 * Publishes a post. It rejects blank text, shows loading, and, if images were picked, compresses
 * and uploads them in a coroutine. It then sends the trimmed text, the optional location, the
 * uploaded URLs and the type. On success it reports mission point 1003 before calling back.
 * Loading is hidden on every outcome the code handles, and a blank-text return never shows it.
 */
package cn.com.zenvoto.xingfushequ.ui.main.trend

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.ImageUploader
import cn.com.zenvoto.xingfushequ.utils.helper.TokenCrypto
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import kotlinx.coroutines.launch

class TrendPublishViewModel : BaseViewModel() {

    /**
     * The placeholder text also serves as a sentinel: submit sends a null location while the field
     * still equals it.
     */
    val location = ObservableField<String>("请选择您的位置")

    var imagePaths: MutableList<String> = ArrayList()

    /** 1 a neighbourhood post, 2 a meet-hall post: given by the screen's caller. */
    var type = 1

    fun publish(content: String, success: () -> Unit) {
        if (content.isBlank()) {
            ToastUtil.showShortText("请输入发布内容")
            return
        }

        showLoading("正在发布...")

        // Without images the request goes out at once. With images it waits for the upload, and a
        // null URL list ends the publish with a toast.
        if (imagePaths.isNotEmpty()) {
            viewModelScope.launch {
                val compressedFiles = ImageUploader.compressImages(imagePaths)
                val uploadedUrls = ImageUploader.uploadImages(compressedFiles)

                if (uploadedUrls == null) {
                    hideLoading()
                    ToastUtil.showShortText("图片上传失败，请稍后再试")
                    return@launch
                }

                submit(content, uploadedUrls, success)
            }
        } else {
            submit(content, null, success)
        }
    }

    private fun submit(content: String, list: List<String>?, success: () -> Unit) {
        val service = Api.dataService
        fetchDataWithoutData(service.publishChamberInfo(content.trim(), if (location.get() == "请选择您的位置") null else location.get(), list, type), {

            // 上报任务完成
            val timestamp = System.currentTimeMillis()
            // Both outcomes of the mission report hide loading and call success, so a failed
            // report never undoes or blocks an already published post.
            fetchData(
                Api.dataService.submitMissionPoint(
                    TokenCrypto.sign(1003, timestamp),
                    1003,
                    timestamp
                ),
                {
                    hideLoading()
                    success()
                },
                {
                    hideLoading()
                    success()
                }
            )

        }, {
            hideLoading()
        })
    }
}

/*
 * Takes a text result and optional images for one feedback entry, then finishes or closes it
 * through the data service. submitHandleResult checks the text and shows the loading indicator. If
 * there are images, it compresses and uploads them in a coroutine before sending the request.
 * finishFeedback and cancelFeedback send that request and set status on success. Every path after
 * the indicator appears hides it again.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import androidx.lifecycle.viewModelScope
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.ImageUploader
import cn.com.zenvoto.xingfushequ.utils.StringLiveData
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import kotlinx.coroutines.launch

class FeedbackDetailViewModel : BaseViewModel() {
    /**
     * Holds 3 after a successful finish and 4 after a successful close, so callers can read it
     * inside the success callback.
     */
    var status = 0
    /**
     * Sent as the entry id with both requests, so it must be set before submitting.
     */
    var targetId: Long = 0
    var imagePaths: MutableList<String> = ArrayList()
    var inputText = StringLiveData()

    /**
     * A type of 1 finishes the feedback and any other value closes it. Blank input stops here with
     * a toast, before the loading indicator appears.
     */
    fun submitHandleResult(type: Int, success: () -> Unit) {
        if (inputText.value.isBlank()) {
            ToastUtil.showShortText(if (type == 1) "处理结果不能为空" else "关闭原因不能为空")
            return
        }
        showLoading("正在处理...")
        // The uploaded paths replace the local ones in the request; a null upload result counts as
        // failure.
        if (imagePaths.isNotEmpty()) {
            viewModelScope.launch {
                ImageUploader.uploadImages(ImageUploader.compressImages(imagePaths))
                    ?.let {
                        if (type == 1)
                            finishFeedback(inputText.value, it, success)
                        else
                            cancelFeedback(inputText.value, it, success)
                    }
                    ?: run {
                        hideLoading()
                        ToastUtil.showShortText("图片上传失败，请稍后再试")
                    }
            }
        } else {
            // Without images the request gets null paths, which the senders turn into an empty
            // list.
            if (type == 1)
                finishFeedback(inputText.value, null, success)
            else
                cancelFeedback(inputText.value, null, success)
        }
    }

    /**
     * Sends trimmed text to finishAdvice; on failure it only hides the indicator, leaving status
     * unchanged and success uncalled.
     */
    private fun finishFeedback(text: String, paths: List<String>?, success: () -> Unit) {
        fetchDataWithoutData(
            Api.dataService.finishAdvice(targetId, paths ?: listOf(), text.trim()),
            {
                hideLoading()
                status = 3
                success()
            }
        ) {
            hideLoading()
        }
    }

    /**
     * Mirrors finishFeedback with closeAdvice, setting status to 4 instead of 3.
     */
    private fun cancelFeedback(text: String, paths: List<String>?, success: () -> Unit) {
        fetchDataWithoutData(
            Api.dataService.closeAdvice(targetId, paths ?: listOf(), text.trim()),
            {
                hideLoading()
                status = 4
                success()
            }
        ) {
            hideLoading()
        }
    }
}

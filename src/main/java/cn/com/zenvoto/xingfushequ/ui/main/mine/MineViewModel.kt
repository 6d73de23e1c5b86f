/*
 * Backs the "mine" screen with a bindable cache-size label and three actions: logout, submitting
 * report text, and clearing the app's external cache. The label is measured once when the model is
 * created and reset to "0K" after a clear. Logout and report follow one pattern: show a loading
 * dialog, pass the request to the base class's fetchDataWithoutData, and on success hide the
 * dialog before running the caller's callback.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.getFileSize
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineViewModel : BaseViewModel() {
  /***
   * 缓存大小
   */
  private val cacheSize: ObservableField<String> = ObservableField("0K")
  fun getCacheSize(): ObservableField<String> {
    return this@MineViewModel.cacheSize
  }
  /***
   * 初始化
   */
  init {
    // Runs at construction, so the label reads "0K" until the coroutine finishes measuring the
    // directory.
    this@MineViewModel.loadCacheSize()
  }
  /***
   * 退出登录
   * @param success 退出登录成功
   */
  fun logout(success: () -> Unit) {
    this@MineViewModel.showLoading("正在退出登录...")
    this@MineViewModel.fetchDataWithoutData(
      Api.dataService.logout(),
      {
        // The dialog is closed before the caller's callback runs, so the callback sees no loading
        // state.
        this@MineViewModel.hideLoading()
        success()
      }
    )
  }
  /***
   * 加载缓存大小
   */
  private fun loadCacheSize() {
    viewModelScope.launch {
      val future: Deferred<String> = async {
        var cacheSize: Long = getFileSize(App.instance.externalCacheDir)
        // Zero bytes skips the division and yields "0K", the text clearCache tests for. cacheMSize
        // is a Long, so "< 0.1" holds only when it is 0, that is under 1048576 bytes. For example,
        // 524288 bytes gives 0, so the label is "512KB". 3500000 bytes gives 3, so it is "3M",
        // with the fraction dropped.
        if (cacheSize != 0L) {
          // 整数兆字节，不足 1M 时按 KB 显示
          var cacheMSize: Long = (cacheSize) / 1048576
          (if (cacheMSize < 0.1) {
            (cacheSize.div(1024)).toString() + "KB"
          } else {
            cacheMSize.toString() + "M"
          })
        } else {
          "0K"
        }
      }
      var cacheSize: String = future.await()
      this@MineViewModel.cacheSize.set(cacheSize)
    }
  }
  /***
   * 提交举报信息
   * @param content 举报内容
   * @param success 提交举报信息成功
   */
  fun reportIssue(content: String, success: () -> Unit) {
    this@MineViewModel.showLoading("正在提交举报信息...")
    this@MineViewModel.fetchDataWithoutData(
      Api.dataService.submitFeedback(content),
      {
        this@MineViewModel.hideLoading()
        success()
      }
    )
  }
  /***
   * 清除缓存
   */
  fun clearCache() {
    // The label is refreshed only at creation and after a clear, so while it reads "0K" nothing is
    // deleted.
    if (this@MineViewModel.cacheSize.get() == "0K") {
      ToastUtil.showShortText("缓存清除完毕")
      return
    }
    this@MineViewModel.showLoading("正在清除缓存...")
    try {
      viewModelScope.launch {
        // Only the directory's children are deleted, not the cache directory itself. The work runs
        // on IO, and the UI updates after it resume in viewModelScope.
        withContext(context = Dispatchers.IO) {
          App.instance.externalCacheDir?.let { cacheFile ->
            cacheFile.listFiles().forEach { childFile ->
              childFile.deleteRecursively()
            }
          }
        }
        // The one-second pause keeps the dialog visible. The label is reset only after the toast.
        delay(timeMillis = 1000)
        this@MineViewModel.hideLoading()
        ToastUtil.showShortText("缓存清除完毕")
        this@MineViewModel.cacheSize.set("0K")
      }
    } catch (e: Exception) {
      this@MineViewModel.hideLoading()
    }
  }
}

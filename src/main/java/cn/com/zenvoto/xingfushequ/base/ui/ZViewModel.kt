/*
 * Runs Retrofit calls in viewModelScope, unwraps BaseEntity responses and publishes a loading flag
 * that BaseBindingFragment observes to show or hide its dialog. Both fetch methods await the call,
 * pass successful results to a callback, and send other statuses to handleError, which hides
 * loading, picks an exception by status and always throws. Because that throw happens inside the
 * try block, the catch block receives it and forwards it to fail.
 */
package cn.com.zenvoto.xingfushequ.base.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.base.log.AppLogger
import cn.com.zenvoto.xingfushequ.data.net.BaseEntity
import cn.com.zenvoto.xingfushequ.data.net.EmptyException
import cn.com.zenvoto.xingfushequ.data.net.MessageException
import cn.com.zenvoto.xingfushequ.data.net.TokenExpiredException
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.NetworkUtil
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.await

/**
 * ViewModel 基类
 */
open class ZViewModel : ViewModel() {

    var loadingString: String = "加载中..."
    /**
     * Updated with postValue, so callers off the main thread can toggle it; observers get the
     * value later on the main thread.
     */
    val loadingState = MutableLiveData<Boolean>()
    var message = ""
    open var toastEnabled = true

    fun showLoadingDialog(loadingString: String = this.loadingString) {
        this.loadingString = loadingString
        loadingState.postValue(true)
    }

    fun hideLoading() {
        loadingState.postValue(false)
    }

    fun <T> fetchData(
            call: Call<BaseEntity<T>>,
            success: (T) -> Unit,
            fail: (Throwable) -> Unit = {}
    ) {
        viewModelScope.launch {

            try {
                val result = call.await()
                // Status 1 with null data is not a success: handleError ends it in a
                // MessageException passed to fail.
                if (result.status == 1 && result.data != null) {
                    message = result.message ?: ""
                    success(result.data!!)
                } else {
                    this@ZViewModel.handleError(result)
                }
            } catch (t: Throwable) {
                if (!NetworkUtil.isNetworkAvailable()) {
                    ToastUtil.showShortText("网络好像出了点问题哦~请检查您的网络")
                }
                t.printStackTrace()
                this@ZViewModel.hideLoading()
                fail(t)
            }
        }
    }

    /*
     * 如 Call<BaseEntity<T>> 中的 T 为 Unit 则可以用此方法
     */
    fun fetchDataWithoutData(
            call: Call<BaseEntity<Unit>>,
            success: () -> Unit,
            fail: (Throwable) -> Unit = {}
    ) {
        viewModelScope.launch {
            try {
                val result = call.await()
                // A status 1 response whose message equals that failure text is still treated as
                // an error.
                if (result.status == 1 && result.message != "操作失败") {
                    success()
                } else {
                    this@ZViewModel.handleError(result)
                }
            } catch (t: Throwable) {
                if (!NetworkUtil.isNetworkAvailable()) {
                    ToastUtil.showShortText("网络好像出了点问题哦~请检查您的网络")
                }
                t.printStackTrace()
                this@ZViewModel.hideLoading()
                fail(t)
            }
        }
    }

    fun <T> handleError(result: BaseEntity<T>): Nothing {
        hideLoading()
        AppLogger.d("网络请求出错：${result.message}")
        // Status 404 through 407 means an expired session: a dialog appears when the current
        // activity is an AppCompatActivity, and no toast is shown.
        if (result.status in 404..407) {
            if (App.currentActivity() is AppCompatActivity) {
                DialogHelper.showSessionExpiredDialog(App.currentActivity() as AppCompatActivity)
            }
            throw TokenExpiredException()
        }
        if (result.status == 0) {
            throw EmptyException()
        }
        if (toastEnabled) {
            ToastUtil.showShortText(result.message)
        }
        throw MessageException(result.message)
    }
}

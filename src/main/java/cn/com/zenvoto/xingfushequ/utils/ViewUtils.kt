package cn.com.zenvoto.xingfushequ.utils

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.net.FileDownloader
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.Request
import java.io.File

/** 是否为可调试（开发）构建 */
fun isDebug(): Boolean = App.instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

/**
 * 尺寸换算、颜色、键盘与事件
 */
object ViewUtils {

    fun dpToPx(dp: Number): Int = (dp.toFloat() * App.instance.resources.displayMetrics.density + 0.5f).toInt()

    fun spToPx(sp: Number): Int = (sp.toFloat() * App.instance.resources.displayMetrics.scaledDensity + 0.5f).toInt()

    fun getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(App.instance, colorRes)

    /** 通过 LiveEventBus 发出事件 */
    fun postEvent(key: String, param: Any) {
        LiveEventBus.get<Any>(key).post(param)
    }

    fun showKeyboard(view: View) {
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    private const val STATE_VIEW_TAG = "state_view"

    /** 页面状态视图：盖在 ConstraintLayout 根布局上的加载中、空数据、出错视图 */
    private fun setStateView(root: ConstraintLayout, @LayoutRes layoutId: Int): View {
        showContent(root)
        val view = LayoutInflater.from(root.context).inflate(layoutId, root, false)
        view.tag = STATE_VIEW_TAG
        view.isClickable = true
        root.addView(view, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return view
    }

    fun showLoading(root: ConstraintLayout) {
        setStateView(root, R.layout.app_holder_loading_view)
    }

    /** 去掉状态视图，显示内容 */
    fun showContent(root: ConstraintLayout) {
        root.findViewWithTag<View>(STATE_VIEW_TAG)?.let { root.removeView(it) }
    }

    fun showEmptyView(root: ConstraintLayout, text: String) {
        setStateView(root, R.layout.app_holder_empty_view).findViewById<TextView>(R.id.tv).text = text
    }

    fun showError(root: ConstraintLayout, onRetry: () -> Unit) {
        setStateView(root, R.layout.app_holder_no_internet).findViewById<View>(R.id.tv_retry).setOnClickListener { onRetry() }
    }

    /** 把网络图片下载到相册目录（Pictures）并通知媒体库，完成后提示结果 */
    fun saveImageToAlbum(context: Context, url: String) {
        Thread {
            val saved = try {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
                FileDownloader.createClient {}.newCall(Request.Builder().url(url).build()).execute().use {
                    it.isSuccessful && FileDownloader.saveResponseToFile(it, dir.absolutePath, file.name)
                }.also { ok ->
                    if (ok) context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
                }
            } catch (e: Exception) {
                false
            }
            Handler(Looper.getMainLooper()).post { ToastUtil.showShortText(if (saved) "图片已保存到相册" else "图片保存失败") }
        }.start()
    }
}

package cn.com.zenvoto.xingfushequ.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import cn.com.zenvoto.xingfushequ.App
import com.jeremyliao.liveeventbus.LiveEventBus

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
        LiveEventBus.get(key).post(param)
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
}

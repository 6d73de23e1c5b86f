/*
 * Shows short toasts on the application context, so no activity is needed. A null or empty text
 * shows nothing, while a string resource is shown unconditionally.
 */
package cn.com.zenvoto.xingfushequ.utils.helper

import android.widget.Toast
import androidx.annotation.StringRes
import cn.com.zenvoto.xingfushequ.App

/**
 * Toast 提示
 */
object ToastUtil {

    fun showShortText(text: String?) {
        if (!text.isNullOrEmpty()) Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show()
    }

    fun showShortResId(@StringRes resId: Int) {
        Toast.makeText(App.instance, resId, Toast.LENGTH_SHORT).show()
    }
}

/*
 * Receives the string result of the font-size script that SimpleInfoWebView evaluates and hands it
 * to handleResult.
 */
package cn.com.zenvoto.xingfushequ.ui.widget

import android.webkit.ValueCallback

internal object FontSizeCallback : ValueCallback<String> {
    override fun onReceiveValue(s: String?) {
        handleResult(s)
    }

    fun handleResult(s: String?) {
    }
}

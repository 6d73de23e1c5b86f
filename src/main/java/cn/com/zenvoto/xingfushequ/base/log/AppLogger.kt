/*
 * Writes debug logs under one fixed tag, and logs a null message as empty.
 */
package cn.com.zenvoto.xingfushequ.base.log

import android.util.Log

/**
 * 日志
 */
object AppLogger {
    private const val TAG = "XFSQ"

    fun d(message: String?) {
        Log.d(TAG, message ?: "")
    }
}

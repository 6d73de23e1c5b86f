/*
 * Reports whether the active network is connected, using ConnectivityManager's active network
 * info. With no active network it returns false.
 */
package cn.com.zenvoto.xingfushequ.utils.helper

import android.content.Context
import android.net.ConnectivityManager
import cn.com.zenvoto.xingfushequ.App

/**
 * 网络状态
 */
object NetworkUtil {

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val manager = App.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}

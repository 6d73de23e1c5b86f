/*
 * Turns an AndPermission grant action into the shared result callback, reporting true whatever
 * permissions are passed.
 */
package cn.com.zenvoto.xingfushequ.utils.helper

import com.yanzhenjie.permission.Action

internal class GrantedCallback(private val onResult: (Boolean) -> Unit) : Action<List<String>> {

    override fun onAction(data: List<String>) {
        onGranted(data)
    }

    fun onGranted(list: List<String>?) {
        onResult(true)
    }
}

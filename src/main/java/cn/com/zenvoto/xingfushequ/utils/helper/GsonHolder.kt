/*
 * Holds one Gson, built on first use under a lock and shared app-wide.
 */
package cn.com.zenvoto.xingfushequ.utils.helper

import com.google.gson.Gson

/**
 * 共享的 Gson 实例，避免重复创建
 */
object GsonHolder {
    val instance : Gson by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Gson() }
}

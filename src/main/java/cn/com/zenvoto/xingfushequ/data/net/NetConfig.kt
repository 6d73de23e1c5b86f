/*
 * Supplies OkHttp settings through NetworkConfig. It sets no base URL. In debug builds only, it
 * logs full request and response bodies to Logcat under the tag ZApi. In all builds, it adds
 * CommonParamsInterceptor as a network interceptor.
 */
package cn.com.zenvoto.xingfushequ.data.net

import android.util.Log
import cn.com.zenvoto.xingfushequ.base.http.NetworkConfig
import cn.com.zenvoto.xingfushequ.data.net.interceptor.CommonParamsInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import cn.com.zenvoto.xingfushequ.utils.isDebug
import okhttp3.HttpUrl
import okhttp3.Interceptor

object NetConfig : NetworkConfig {
	override val baseHttpUrl: HttpUrl?
		get() = null

	override val interceptors: Array<Interceptor>?
		get() = if (isDebug()) {
			arrayOf(HttpLoggingInterceptor(HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY))
		} else {
			null
		}

	override val networkInterceptors: Array<Interceptor>
		get() = arrayOf(CommonParamsInterceptor())

	private class HttpLogger : HttpLoggingInterceptor.Logger {
		override fun log(message: String) {
			Log.d("ZApi", message)
		}

	}
}

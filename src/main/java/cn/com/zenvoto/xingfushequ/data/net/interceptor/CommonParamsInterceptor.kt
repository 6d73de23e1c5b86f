/*
 * OkHttp interceptor that appends device, app, install and user query parameters to requests whose
 * host is one of two named hosts or begins with "192"; every other request is rebuilt with its
 * unchanged URL and passed on. Screen size, density and uuid are read once when the interceptor is
 * constructed, so App.instance must be ready by then. Channel, sign and city are read again on
 * each request.
 */
package cn.com.zenvoto.xingfushequ.data.net.interceptor

import android.os.Build
import cn.com.zenvoto.common.util.emptyToNull
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.utils.helper.AppPreferences
import cn.com.zenvoto.xingfushequ.utils.helper.TokenCrypto
import com.meituan.android.walle.WalleChannelReader
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 通用参数拦截器
 */
class CommonParamsInterceptor : Interceptor {

    /**
     * Computed once, e.g. 1080 by 2340 pixels gives "1080x2340"; later display changes are not
     * reflected.
     */
    private val resolution = run {
        val width = App.instance.resources.displayMetrics.widthPixels
        val height = App.instance.resources.displayMetrics.heightPixels
        "${width}x$height"
    }

    private val dpi = App.instance.resources.displayMetrics.densityDpi.toString()

    private val uuid = AppPreferences.getOrCreateUuid()

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val oldHttpUrl = oldRequest.url()

        // The prefix check is a plain string match on the host, not an address range test.
        if (oldHttpUrl.host() == "api.example"
            || oldHttpUrl.host() == "erp.example"
            || oldHttpUrl.host().startsWith("192")
        ) { // 仅对指定服务器及局域网地址追加通用参数
            val newUrl = addCommonParams(oldHttpUrl)
            val newRequest = chain.request().newBuilder().url(newUrl).build()
            return chain.proceed(newRequest)

        }
        return chain.proceed(chain.request().newBuilder().url(oldHttpUrl).build())
    }

    @Suppress("SpellCheckingInspection")
    private fun addCommonParams(httpUrl: HttpUrl): HttpUrl {

        val newHttpUrlBuilder = httpUrl.newBuilder()
        // addQueryParameter appends, so a parameter of the same name already in the URL is kept
        // and duplicated.
        newHttpUrlBuilder.addQueryParameter("brand", Build.MANUFACTURER) // 设备品牌
        newHttpUrlBuilder.addQueryParameter("model", Build.MODEL) // 设备型号
        newHttpUrlBuilder.addQueryParameter("resolution", resolution) // 屏幕分辨率
        newHttpUrlBuilder.addQueryParameter("dpi", dpi) // 屏幕密度
        newHttpUrlBuilder.addQueryParameter("os", "Android") // 操作系统
        newHttpUrlBuilder.addQueryParameter("appVersion", 23.toString()) // App版本号
        newHttpUrlBuilder.addQueryParameter("osVersion", Build.VERSION.RELEASE) // 系统版本号
        newHttpUrlBuilder.addQueryParameter("uuid", uuid) // UUID
        // Passes "" as the default channel.
        newHttpUrlBuilder.addQueryParameter(
            "channel",
            WalleChannelReader.getChannel(App.instance, "")
        ) // 应用市场
        // sign is omitted when encryptToken returns null.
        TokenCrypto.encryptToken()?.let {
            newHttpUrlBuilder.addQueryParameter("sign", it) // 用户身份认证
        }
        // city is added only when emptyToNull yields a non-null value.
        AppPreferences.getCity().emptyToNull()?.let {
            newHttpUrlBuilder.addQueryParameter("city", it) // 城市
        }
        return newHttpUrlBuilder.build()
    }
}

package cn.com.zenvoto.xingfushequ.base.http

import okhttp3.HttpUrl
import okhttp3.Interceptor

/**
 * A null array adds nothing, and an empty array has the same effect, since the loop has nothing to
 * add.
 */
interface NetworkConfig {

    /**
     * @return If null, the default Retrofit.BaseUrl() is applied.
     */
    val baseHttpUrl: HttpUrl?


    /**
     * @return If null, no interceptors are added.
     */
    val interceptors: Array<Interceptor>?


    /**
     * Networking interceptors must be cautiously configured.
     * @return If null, this is not applied.
     */
    val networkInterceptors: Array<Interceptor>?

    companion object {
        const val retryOnFailure = true
        const val connectTimeout = 10000L
        const val readTimeout = 20000L

    }
}

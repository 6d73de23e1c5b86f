/*
 * Builds two Retrofit instances, one on baseUrl and one on adBaseUrl, that share one OkHttpClient
 * with fixed timeouts, retry on connection failure, and interceptors taken from NetConfig. Each is
 * created lazily on first read, so the matching URL must be set before then.
 */
package cn.com.zenvoto.xingfushequ.base.http

import cn.com.zenvoto.xingfushequ.data.net.NetConfig
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClients {

    /**
     * Must be assigned before instance is first read, or that read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseUrl: String

    lateinit var adBaseUrl: String

    /**
     * Built once under a lock, so later changes to baseUrl have no effect on it.
     */
    val instance: Retrofit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    val adInstance: Retrofit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Retrofit.Builder().baseUrl(adBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }


    /**
     * Shared by both Retrofit instances, so every interceptor below also applies to ad requests.
     */
    private val okHttpClient: OkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {

        val builder = OkHttpClient.Builder()
            .connectTimeout(10000L, TimeUnit.MILLISECONDS)
            .readTimeout(20000L, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(true)

        // Application interceptors are added in array order and run before the network
        // interceptors.
        NetConfig.interceptors?.let { interceptors: Array<Interceptor> ->
            for (interceptor in NetConfig.interceptors!!) {
                builder.addInterceptor(interceptor)
            }
        }

        NetConfig.networkInterceptors?.let { networkInterceptors: Array<Interceptor> ->
            for (interceptor in NetConfig.networkInterceptors!!) {
                builder.addNetworkInterceptor(interceptor)
            }
        }

        //if default base uri exist, shell we handle it
        NetConfig.baseHttpUrl?.let {
            // Added after NetConfig's network interceptors, so it runs after them in the chain.
            builder.addNetworkInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    // Runs on every request: scheme, host and port become baseHttpUrl's, while
                    // path, query, method, headers and body are kept.
                    val builder1 = chain.request().newBuilder()

                    //修改app原有的http url
                    val httpUrl = NetConfig.baseHttpUrl!!
                    val request = builder1.url(chain.request().url().newBuilder().scheme(httpUrl.scheme()).host(httpUrl.host()).port(httpUrl.port()).build()).build()
                    return chain.proceed(request)
                }
            })
        }

        builder.build()

    }
}

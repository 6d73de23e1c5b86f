package cn.com.zenvoto.xingfushequ.base.http

import c.f
import cn.com.zenvoto.xingfushequ.data.net.NetConfig
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit

object RetrofitClients {

    /**
     * baseUrl and adBaseUrl must be assigned before instance or adInstance is first read, because
     * the lazy builders capture them once.
     */
    lateinit var baseUrl: String

    lateinit var adBaseUrl: String

    val instance: Retrofit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Retrofit.Builder().baseUrl(baseUrl)
            .a(c.a.a.a_2.adj() as f.a_2)
            .client(okHttpClient)
            .build()
    }

    val adInstance: Retrofit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Retrofit.Builder().baseUrl(adBaseUrl)
            .a(c.a.a.a_2.adj() as f.a_2)
            .client(okHttpClient)
            .build()
    }


    /**
     * One client is shared by both Retrofit instances, so its interceptors apply to ordinary and
     * ad requests alike.
     */
    private val okHttpClient: OkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {

        val builder = OkHttpClient.Builder()
            .f(10000L, TimeUnit.MILLISECONDS)
            .g(20000L, TimeUnit.MILLISECONDS)
            .bU(true)

        NetConfig.interceptors?.let { interceptors: Array<Interceptor> ->
            for (interceptor in NetConfig.interceptors!!) {
                builder.b(interceptor)
            }
        }

        NetConfig.networkInterceptors?.let { networkInterceptors: Array<Interceptor> ->
            for (interceptor in NetConfig.networkInterceptors!!) {
                builder.a(interceptor)
            }
        }

        //if default base uri exist, shell we handle it
        NetConfig.baseHttpUrl?.let {
            builder.a(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    // Runs on every request: the whole URL, path and query included, becomes
                    // baseHttpUrl, while method, headers and body are kept.
                    val builder1 = chain.request().newBuilder()

                    //修改app原有的http url
                    val httpUrl = NetConfig.baseHttpUrl!!
                    val request = builder1.url(httpUrl).build()
                    return chain.proceed(request)
                }
            })
        }

        builder.build()

    }
}

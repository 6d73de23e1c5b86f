package cn.com.zenvoto.xingfushequ

import cn.com.zenvoto.xingfushequ.base.http.RetrofitClients
import okhttp3.OkHttpClient
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Before each test's app is set up, waits (at most 10 s) for the requests the previous test left in
 * flight, so that their answers are dropped with its looper instead of reaching the new test's
 * screens. Listed in META-INF/services.
 */
class SettleRequests : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val client = RetrofitClients::class.java.getDeclaredField("okHttpClient\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (!client.isInitialized()) return
        val dispatcher = (client.value as OkHttpClient).dispatcher()
        val end = System.currentTimeMillis() + 10_000
        while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(10)
    }
}

package cn.com.zenvoto.xingfushequ

import android.app.Application
import android.os.Looper
import cn.com.zenvoto.xingfushequ.data.entity.UserEntity
import cn.com.zenvoto.xingfushequ.server.BackendServer
import cn.com.zenvoto.xingfushequ.server.QiniuUploadServer
import cn.com.zenvoto.xingfushequ.utils.helper.AppPreferences
import cn.com.zenvoto.xingfushequ.utils.helper.GsonHolder
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.poisearch.PoiSearch
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * One backend stand-in for the test run; the app's base-URL setting points at it, and the fixed
 * photo-upload host reaches the upload stand-in (the JVM's HTTP proxy).
 */
object TestBackend {
    val server: BackendServer by lazy { BackendServer.start().also { QiniuUploadServer.get().beHttpProxy() } }

    private var app: Application? = null

    /**
     * Also gives each test's app a fresh event bus (earlier tests' screens are never destroyed and
     * would answer its events), and clears the AMap and album stand-ins' static settings.
     */
    fun pointAppAtIt(): BackendServer {
        if (app !== RuntimeEnvironment.getApplication()) {
            app = RuntimeEnvironment.getApplication()
            (LiveEventBusCore::class.java.getDeclaredField("bus").apply { isAccessible = true }.get(LiveEventBusCore.get()) as MutableMap<*, *>).clear()
            AMapLocationClient.setFixedLocation(null)
            PoiSearch.setPlaces(emptyList())
            GeocodeSearch.setAddresses(emptyMap())
            System.clearProperty("easyphotos.files")
        }
        AppPreferences.setBaseUrl(server.baseUrl())
        return server
    }

    /** Logs the app in as the stand-in's user with this phone (seed.json's users by role). */
    fun loginAs(mobile: String): UserEntity {
        val token = pointAppAtIt().loginAs(mobile)
        val user = GsonHolder.instance.fromJson(server.store.find("users", "mobile", mobile), UserEntity::class.java)
        UserPrefs.saveToken(token)
        UserPrefs.saveUser(user)
        return user
    }

    /** Runs the main looper until [done] holds (requests answer on OkHttp's threads). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}

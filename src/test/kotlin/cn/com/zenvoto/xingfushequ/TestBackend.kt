package cn.com.zenvoto.xingfushequ

import android.os.Looper
import cn.com.zenvoto.xingfushequ.data.entity.UserEntity
import cn.com.zenvoto.xingfushequ.server.BackendServer
import cn.com.zenvoto.xingfushequ.server.QiniuUploadServer
import cn.com.zenvoto.xingfushequ.utils.helper.AppPreferences
import cn.com.zenvoto.xingfushequ.utils.helper.GsonHolder
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * One backend stand-in for the test run; the app's base-URL setting points at it, and the fixed
 * photo-upload host reaches the upload stand-in (the JVM's HTTP proxy).
 */
object TestBackend {
    val server: BackendServer by lazy { BackendServer.start().also { QiniuUploadServer.get().beHttpProxy() } }

    fun pointAppAtIt(): BackendServer {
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

package cn.com.zenvoto.xingfushequ.base.ui

import androidx.appcompat.app.AppCompatActivity
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.data.net.EmptyException
import cn.com.zenvoto.xingfushequ.data.net.MessageException
import cn.com.zenvoto.xingfushequ.data.net.TokenExpiredException
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** fetchData's status branches: 1 success, 0 empty, 404-407 session expired, other a message. */
@RunWith(RobolectricTestRunner::class)
class ZViewModelTest {
    private val server = TestBackend.pointAppAtIt()
    private val vm = BaseViewModel()
    private var failure: Throwable? = null

    /**
     * Waits until either callback has fired and returns null on failure. A success that delivers
     * null data would wait until waitFor's 10 s timeout fails the test.
     */
    private fun <T> fetch(call: retrofit2.Call<cn.com.zenvoto.xingfushequ.data.net.BaseEntity<T>>): T? {
        var data: T? = null
        vm.fetchData(call, { data = it }, { failure = it })
        TestBackend.waitFor { data != null || failure != null }
        return data
    }

    @Test
    fun statusOneHandsTheDataOn() {
        UserPrefs.saveToken(server.loginAs("13800000011"))
        assertEquals("13800000011", fetch(Api.dataService.getUserInfo())!!.mobile)
    }

    @Test
    fun statusZeroFailsWithoutAToast() {
        val ads = server.store.table("startPageAds")
        ads.forEach { it.addProperty("isDel", true) } // no start-page ad: status 0
        try {
            fetch(Api.dataService.getStartPageAd())
        } finally {
            // The ads are restored even if the fetch throws, so later tests still find them.
            ads.forEach { it.addProperty("isDel", false) }
        }
        assertTrue(failure is EmptyException)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anExpiredSessionAsksToLogInAgain() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        UserPrefs.saveToken("expired")
        fetch(Api.dataService.getUserInfo())
        assertTrue(failure is TokenExpiredException)
        // The login prompt counts as shown once any fragment appears on the activity.
        TestBackend.waitFor { activity.supportFragmentManager.fragments.isNotEmpty() }
    }

    @Test
    fun anyOtherStatusShowsTheServersMessage() {
        // A wrong code for this user makes the server answer with a message status.
        fetch(Api.dataService.login("13800000012", "000000"))
        assertTrue(failure is MessageException)
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
    }
}

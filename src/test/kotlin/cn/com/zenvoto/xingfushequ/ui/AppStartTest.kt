package cn.com.zenvoto.xingfushequ.ui

import android.view.View
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.ui.main.HomeTab
import cn.com.zenvoto.xingfushequ.utils.helper.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** The app starts: the launcher's splash shows the start-page ad (if any), then the home tab. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val server = TestBackend.pointAppAtIt()

    private fun openedScreen(splash: SplashActivity, wait: Duration): MainActivity {
        ShadowLooper.idleMainLooper(wait.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    @Test
    fun theSplashShowsTheAdThenTheHomeTab() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestBackend.waitFor { AppPreferences.getAdImagePath().isNotEmpty() }
        assertTrue(AppPreferences.getAdImagePath().startsWith("https://img.example/start"))
        val skipText = splash.binding.textView
        assertEquals(View.VISIBLE, skipText.visibility)
        assertTrue(skipText.text.endsWith("跳 过"))

        val main = openedScreen(splash, Duration.ofSeconds(4))
        // The home tab must be the first resumed fragment.
        assertTrue(main.supportFragmentManager.fragments.first { it.isResumed } is HomeTab)
    }

    @Test
    fun withoutAnAdTheSplashGoesStraightOn() {
        val ads = server.store.table("startPageAds")
        // A copy of the rows lets the finally block put them back after the table is emptied.
        val saved = ArrayList(ads)
        ads.clear()
        // Clearing the stored ad config keeps an earlier test's ad from being shown.
        AppPreferences.clearAdConfig()
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // Two seconds of looper time must be enough to reach MainActivity without an ad.
            openedScreen(splash, Duration.ofSeconds(2))
        } finally {
            ads.addAll(saved)
        }
    }
}

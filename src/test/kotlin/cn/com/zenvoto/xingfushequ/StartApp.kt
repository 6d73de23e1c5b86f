package cn.com.zenvoto.xingfushequ

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.com.zenvoto.xingfushequ.ui.MainActivity
import cn.com.zenvoto.xingfushequ.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The start command (README): the backend stand-in, then the launcher activity under Robolectric,
 * splash to main, printing the texts each screen shows. Run with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    /**
     * Walks the tree depth first. A view that is not visible hides its whole subtree, and blank
     * texts are dropped. Buttons and edit fields are included because they are TextViews.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val server = TestBackend.pointAppAtIt()
        println("backend stand-in: ${server.baseUrl()}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestBackend.waitFor { shadowOf(splash).peekNextStartedActivity() != null || splash.binding.textView.visibility == View.VISIBLE }
        println("[splash] ${texts(splash.window.decorView)}")
        // Runs up to 10 s of main-looper time, so any timed step of the splash has run before its
        // started intent is read.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        repeat(100) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } // the home tab's requests
        println("[main] ${texts(main.window.decorView)}")
    }
}

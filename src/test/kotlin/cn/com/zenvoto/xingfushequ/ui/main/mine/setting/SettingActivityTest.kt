/*
 * Holds the settings tests and the navigation helpers other tests in this package build on.
 * openMineTab opens the main screen on its mine tab, and openSettings goes one step further
 * through the settings icon. dialogView reaches NiceDialog content, and clickRow lays out a
 * RecyclerView so a row can be tapped. The tests cover feedback, logging out and switching the API
 * server from the developer screen. Checks read the backend store, the local preferences, the
 * latest toast or view text.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine.setting

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.databinding.MineFragmentBinding
import cn.com.zenvoto.xingfushequ.ui.MainActivity
import cn.com.zenvoto.xingfushequ.ui.main.HomeFragment
import cn.com.zenvoto.xingfushequ.ui.main.mine.DeveloperActivity
import cn.com.zenvoto.xingfushequ.utils.helper.AppPreferences
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.shehuan.nicedialog.BaseNiceDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** A phone number no other test uses. */
internal fun newPhone() = "137" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')

/** The main screen on its mine tab (bottom button 4) and the tab's binding. */
internal fun openMineTab(): Pair<MainActivity, MineFragmentBinding> {
    // After the fourth bottom button is clicked and the looper idles, the first fragment of type
    // HomeFragment is taken as the mine tab.
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.binding.navButtonFourth.performClick()
    // Idling lets the fragment transaction from the tab click complete, so the fragment exists and
    // has a view.
    ShadowLooper.idleMainLooper()
    val mine = main.supportFragmentManager.fragments.first { it is HomeFragment }
    // getBinding returns the binding already attached to the fragment's root view; the !! fails if
    // that view was not inflated through data binding.
    return main to DataBindingUtil.getBinding<MineFragmentBinding>(mine.requireView())!!
}

/** The settings screen as the mine tab's settings icon opens it. */
internal fun openSettings(): SettingActivity {
    val (main, mine) = openMineTab()
    mine.ivSettings.performClick()
    return Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
}

/** The view of the dialog (NiceDialog) the screen shows last. */
internal fun FragmentActivity.dialogView(): View {
    // Dialogs are shown through fragment transactions, so idling first makes sure the latest one
    // is attached. last then picks the most recently added NiceDialog when several are open.
    ShadowLooper.idleMainLooper()
    return supportFragmentManager.fragments.last { it is BaseNiceDialog }.requireView()
}

/** Lays the list out and taps its row at [position] (adapter position). */
internal fun RecyclerView.clickRow(position: Int) {
    // Robolectric does not lay views out on its own, so the list is measured 1080 wide and at most
    // 20000 high. A row beyond that height gets no view holder, and the !! below throws.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, 20000)
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** Settings: feedback, log out, the developer screen's API server. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val server = TestBackend.pointAppAtIt()

    /**
     * The confirm tap is not awaited, so callers either wait for the toast or check at once.
     */
    private fun sendFeedback(text: String): SettingActivity {
        val settings = openSettings()
        settings.binding.flItemNine.performClick() // 意见反馈
        val dialog = settings.dialogView()
        dialog.findViewById<EditText>(R.id.et_input).setText(text)
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        return settings
    }

    @Test
    fun sendsFeedback() {
        val user = TestBackend.loginAs("13900000001")
        // nanoTime makes the content unique, so the lookup by content below finds this test's row.
        val text = "小区路灯不亮 ${System.nanoTime()}"
        sendFeedback(text)
        TestBackend.waitFor { ShadowToast.getTextOfLatestToast() == "感谢您的反馈" }
        assertEquals(user.userId, server.store.find("feedback", "content", text).get("userId").asLong)
    }

    @Test
    fun emptyFeedbackIsRefused() {
        // Comparing the row count before and after shows that no feedback row was written,
        // whatever other tests stored.
        val before = server.store.table("feedback").size
        sendFeedback("  ")
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertEquals(before, server.store.table("feedback").size)
    }

    @Test
    fun logsOut() {
        TestBackend.loginAs(newPhone())
        // The token is kept so the test can check afterwards that the server no longer accepts it.
        val token = UserPrefs.token
        val (main, mine) = openMineTab()
        mine.ivSettings.performClick()
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settings.binding.tvLabel.performClick() // 退出登录
        settings.dialogView().findViewById<View>(R.id.tv_confirm).performClick()
        TestBackend.waitFor { settings.isFinishing }

        assertFalse(UserPrefs.isLoggedIn())
        // A raw HTTP call with the old token; a response containing status 405 is taken to mean
        // the token is no longer valid on the server.
        assertTrue(URL(server.baseUrl() + "user/auth/info?token=$token").readText().contains("\"status\":405"))
        // The mine tab opened above is still attached, so its name text going back to the login
        // prompt shows that it reacted to the logout.
        TestBackend.waitFor { mine.tvName.text.toString() == "点击登录" }
    }

    @Test
    fun switchesTheApiServer() {
        val settings = openSettings()
        assertEquals(View.VISIBLE, settings.binding.flItemFive.visibility) // 开发者选项 (debug build)
        settings.binding.flItemFive.performClick()
        val developer = Robolectric.buildActivity(DeveloperActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        // The URL uses the test server's own port, so the switch keeps the app on this backend.
        val url = "http://127.0.0.1:${server.port()}/community/v3/"
        developer.binding.etOtherUrl.setText(url)
        developer.binding.btnChangeToOtherUrl.performClick()
        val dialog = developer.dialogView()
        // The confirmation dialog must quote the new URL before anything is saved.
        assertTrue(dialog.findViewById<TextView>(R.id.tv_content).text.contains(url))
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        // Api reads this setting when the app next starts (debug builds).
        assertEquals(url, AppPreferences.getBaseUrl())
    }
}

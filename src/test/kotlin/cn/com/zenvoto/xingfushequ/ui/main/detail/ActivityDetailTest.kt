/*
 * Drives the activity detail screen (TYPE_ACTIVITY, target 2101) under Robolectric and checks both
 * the UI and the backend's activityJoins rows. Each test opens the screen through DetailScreens
 * and waits for the header to load. It then acts and compares the store with a baseline read after
 * loading, so counts are relative, not absolute.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import android.view.View
import android.widget.TextView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.ui.login.LoginActivity
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An activity's detail (code=activity): sign up; logged out; a failed load. */
@RunWith(RobolectricTestRunner::class)
class ActivityDetailTest {
    /**
     * JUnit builds a new instance per test, so each test points the app at the backend again and
     * reads that backend's store.
     */
    private val server = TestBackend.pointAppAtIt()

    /**
     * Rows in activityJoins for target 2101, re-read on every call so they show what a click has
     * just written.
     */
    private fun joins() = server.store.where("activityJoins", "targetId", 2101)

    @Test
    fun signsUpForTheActivity() {
        // A resident created on demand, so their joins can be picked out later by userId 91451.
        DetailScreens.resident("13800001451", 91451)
        val detail = DetailScreens.open(2101, DetailWithCommentActivity.TYPE_ACTIVITY)
        val attend = DetailScreens.headerView<TextView>(detail, R.id.tv_attend)
        // The sign-up label appears only once the detail has loaded, so this wait gates every
        // header read below.
        TestBackend.waitFor { attend.text.toString() == "参   加" }
        assertTrue("阳光社区重阳敬老活动" in DetailScreens.texts(DetailScreens.header(detail)))
        val before = joins().size

        attend.performClick()
        TestBackend.waitFor { attend.text.startsWith("已参加") }
        // The count comes from the stored joins: with 5 rows before the click, the label must read
        // 已参加（已有6人参加）.
        assertEquals("已参加（已有${before + 1}人参加）", attend.text.toString())
        assertFalse(attend.isEnabled)
        assertTrue(joins().any { it["userId"].asLong == 91451L })
    }

    @Test
    fun loggedOutSigningUpAsksToLogIn() {
        // Logged out before opening, so the click must lead to the login prompt instead of a join.
        UserPrefs.logout(false)
        val detail = DetailScreens.open(2101, DetailWithCommentActivity.TYPE_ACTIVITY)
        val attend = DetailScreens.headerView<TextView>(detail, R.id.tv_attend)
        TestBackend.waitFor { attend.text.toString() == "参   加" }
        val before = joins().size

        attend.performClick()
        // The prompt is a child fragment shown later, so this waits until its Dialog exists before
        // the !! below.
        TestBackend.waitFor { DetailScreens.dialog(DetailScreens.fragment(detail))?.dialog != null }
        val dialog = DetailScreens.dialog(DetailScreens.fragment(detail))!!.dialog!!
        assertEquals("您还没有登录，请先登录", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        // An unchanged count shows that the logged-out click wrote nothing.
        assertEquals(before, joins().size)
    }

    @Test
    fun aFailedLoadShowsTheRetryState() {
        val detail = DetailScreens.open(99999, DetailWithCommentActivity.TYPE_ACTIVITY)
        // This wait for any tv_retry view in the activity is the test's only check.
        TestBackend.waitFor { detail.findViewById<View>(R.id.tv_retry) != null }
    }
}

/*
 * Checks the unread-message badge on the mine tab before and after a follow message is read. A
 * follow message to the new user is seeded, and the badge must show 1. The message entry opens the
 * message list, and clicking its first row starts the follower's personal page and marks the
 * stored message read. After the list returns to the main activity, the badge disappears.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.app.Activity
import android.view.View
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.ui.main.followMessageTo
import cn.com.zenvoto.xingfushequ.ui.main.messageBadge
import cn.com.zenvoto.xingfushequ.ui.main.messageEntry
import cn.com.zenvoto.xingfushequ.ui.main.openMineTab
import cn.com.zenvoto.xingfushequ.ui.main.trend.PersonalInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My messages from the mine tab: a follow message opens the follower's page and is marked read. */
@RunWith(RobolectricTestRunner::class)
class MyMessageActivityTest {
    private val server = TestBackend.pointAppAtIt()

    @Test
    fun readsAMessageAndOpensIt() {
        val me = TestBackend.loginAs("13813130701")
        val message = server.followMessageTo(me.userId)
        val (main, mine) = openMineTab()
        // Waits until the badge reads 1, the count of the single seeded message.
        TestBackend.waitFor { mine.messageBadge() == "1" }

        mine.messageEntry().performClick()
        val opened = shadowOf(main).nextStartedActivity
        val messages = Robolectric.buildActivity(MyMessageActivity::class.java, opened).setup().get()
        val list = messages.binding.rvList
        TestBackend.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView creates its child views only during layout, so it is measured and laid
        // out 1080 wide first; without this, getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.getChildAt(0).performClick()

        val target = shadowOf(messages).nextStartedActivity
        assertEquals(PersonalInfoActivity::class.java.name, target.component!!.className)
        // The started page must be for user 1003, the follower id that followMessageTo gives the
        // seeded message.
        assertEquals(1003L, target.getLongExtra("tag_user_id", 0))
        TestBackend.waitFor { message.get("isRead").asBoolean }

        // The badge is expected to clear even after a canceled result with no data.
        shadowOf(main).receiveResult(opened, Activity.RESULT_CANCELED, null)
        TestBackend.waitFor { mine.messageBadge() == null }
        assertNull(mine.messageBadge())
    }
}

/*
 * Shared mine-tab helpers plus one test of the tab's header. openMineTab builds MainActivity, taps
 * the fourth nav button, and drains the main looper, then returns the activity with its
 * HomeFragment. header reads that fragment's data binding, and messageEntry and messageBadge find
 * the unread-message row and its count. followMessageTo inserts a notification row for a user so
 * the badge has something to count.
 */
package cn.com.zenvoto.xingfushequ.ui.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.databinding.MineFragmentBinding
import cn.com.zenvoto.xingfushequ.server.BackendServer
import cn.com.zenvoto.xingfushequ.ui.MainActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen (as the splash opens it) switched to the mine tab. */
internal fun openMineTab(): Pair<MainActivity, HomeFragment> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.binding.navButtonFourth.performClick()
    // Runs pending main-thread work so the tab switch has taken effect before the fragments are
    // searched.
    shadowOf(Looper.getMainLooper()).idle()
    return main to main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
}

/**
 * !! fails at once if the fragment's view was not inflated through data binding.
 */
internal fun HomeFragment.header(): MineFragmentBinding = DataBindingUtil.getBinding(requireView())!!

/** The mine tab's "我的消息" entry, laid out as shown now. */
internal fun HomeFragment.messageEntry(): View {
    val list: RecyclerView = header().rvListColorful
    // RecyclerView only creates child rows after measure and layout. Laying it out 1080 wide and
    // up to 4000 high gives the entries real child views to search.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, list.measuredHeight)
    return (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tv).text == "我的消息" }
}

internal fun HomeFragment.messageBadge(): String? =
    messageEntry().findViewById<TextView>(R.id.tv_msg_count).takeIf { it.visibility == View.VISIBLE }?.text?.toString()

/** What another user's follow leaves for [toUserId] (message type 7, from user 1003). */
internal fun BackendServer.followMessageTo(toUserId: Long): JsonObject = addRow("messages",
    """{"id": ${store.newId()}, "toUserId": $toUserId, "messageType": 7, "type": 0, "targetId": "1003",
       "initiateUserId": 1003, "initiateUserName": "李居民", "initiateUserType": 1, "simplifyMessage": "",
       "isRead": false, "createTime": "2026-12-16 08:00:00"}""")

/** The mine tab's header: who I am, where, and how many unread messages. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val server = TestBackend.pointAppAtIt()

    @Test
    fun showsMyProfileSummary() {
        val me = TestBackend.loginAs("13813130301")
        // Edits the server's user row in place before the screen opens, so the header loads these
        // values.
        server.store.find("users", "userId", me.userId).apply {
            addProperty("userSignature", "邻里互助")
            addProperty("position", "楼长")
            addProperty("userType", 4)
            addProperty("communityName", "阳光社区")
        }
        server.followMessageTo(me.userId)

        val (_, mine) = openMineTab()
        val header = mine.header()
        // The profile arrives asynchronously, so the remaining assertions run only after the
        // signature text has appeared.
        TestBackend.waitFor { header.tvFans.text.toString() == "邻里互助" }
        assertEquals("用户0301", header.tvName.text.toString())
        assertEquals("楼长", header.tvFollowState.text.toString())
        // The header is expected to show this label for userType 4, set above.
        assertEquals("处理人", header.tvLike.text.toString())
        assertEquals("阳光社区", header.tvFollow.text.toString())
        assertEquals("1", mine.messageBadge())
    }
}

/*
 * Exercises comments, replies, likes, sharing and the logged-out guard on an announcement detail.
 * It checks the backend's comments, likes, shares and missionPoints rows alongside view-model
 * state. The screen is launched from the Intent DetailWithCommentActivity.start builds, captured
 * by a ContextWrapper. The helpers below reach the AnnouncementDetailFragment, its comment
 * adapter, the data-bound header and the CommentDetailViewModel looked up with that fragment as
 * owner.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity
import cn.com.zenvoto.xingfushequ.databinding.AnnouncementDetailBinding
import cn.com.zenvoto.xingfushequ.databinding.FragmentCommunityDetailBinding
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import kotlin.random.Random

/** Comment, reply, like and share on a detail (an announcement, as its list rows open it). */
@RunWith(RobolectricTestRunner::class)
class DetailWithCommentActivityTest {
    private val server = TestBackend.pointAppAtIt()
    /**
     * Random.nextInt(100_000) gives 0..99999, so the target falls in 700000..799999; a fixed id
     * would let rows from earlier tests match rows().
     */
    private val targetId = 700_000L + Random.nextInt(100_000)

    private fun open(): DetailWithCommentActivity {
        var intent: Intent? = null
        // Overriding startActivity records the Intent that start() builds instead of launching it,
        // so it can be handed to Robolectric.
        DetailWithCommentActivity.start(object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun startActivity(i: Intent) { intent = i }
        }, targetId, DetailWithCommentActivity.TYPE_ANNOUNCEMENT)
        return Robolectric.buildActivity(DetailWithCommentActivity::class.java, intent).setup().get()
    }

    /**
     * first throws if no AnnouncementDetailFragment has been added.
     */
    private fun DetailWithCommentActivity.fragment() =
        supportFragmentManager.fragments.first { it is AnnouncementDetailFragment }

    /**
     * The list is reached through the fragment's data binding; the unchecked cast assumes its
     * adapter holds CommentEntity rows.
     */
    @Suppress("UNCHECKED_CAST")
    private fun DetailWithCommentActivity.comments() =
        DataBindingUtil.getBinding<FragmentCommunityDetailBinding>(fragment().requireView())!!
            .recyclerView.adapter as BaseQuickAdapter<CommentEntity, *>

    /**
     * The header's first child is the root of an AnnouncementDetailBinding, which gives typed
     * access to the like and share views.
     */
    private fun DetailWithCommentActivity.header() =
        DataBindingUtil.getBinding<AnnouncementDetailBinding>(comments().headerLayout.getChildAt(0))!!

    /**
     * The fragment is the ViewModelStoreOwner, and a later get for the same owner and class
     * returns the stored instance rather than a new one.
     */
    private fun DetailWithCommentActivity.detailVm() = ViewModelProvider(fragment())[CommentDetailViewModel::class.java]

    private fun rows(table: String) = server.store.where(table, "targetId", targetId)

    /**
     * True when missionPoints holds a row for this user and mission whose day equals
     * LocalDate.now() in its ISO yyyy-MM-dd form.
     */
    private fun earnedToday(userId: Long, missionId: Int) = server.store.where("missionPoints", "userId", userId)
        .any { it["missionId"].asInt == missionId && it["day"].asString == LocalDate.now().toString() }

    /**
     * Types into the real input and taps send, the same path a user takes.
     */
    private fun DetailWithCommentActivity.send(text: String) {
        binding.commentInput.setText(text)
        binding.submitCommentText.performClick()
    }

    @Test
    fun commentsAndReplies() {
        TestBackend.loginAs("13900000001")
        val activity = open()
        // The placeholder box is tapped before send(), in the order a user would act.
        activity.binding.clFakeInputBox.performClick()
        activity.send("楼道灯修好了 $targetId")
        TestBackend.waitFor { activity.comments().data.any { it.commentText == "楼道灯修好了 $targetId" } }

        // Clicking row 0 targets that comment, so the next send becomes a reply and is listed as
        // 回复 <author>：<text>.
        activity.comments().onItemClickListener.onItemClick(activity.comments(), null, 0) // 回复这条评论
        activity.send("谢谢")
        TestBackend.waitFor { activity.comments().data.any { it.commentText == "回复 张居民：谢谢" } }

        val stored: List<JsonObject> = rows("comments")
        // Stored in insertion order: commentType 1 for the comment, then 2 for the reply.
        assertEquals(listOf(1, 2), stored.map { it["commentType"].asInt })
        // Both rows carry type 4 and user 1001, the account logged in above.
        assertTrue(stored.all { it["type"].asInt == 4 && it["userId"].asLong == 1001L })
        // The reply targets 1001, the commenter, who here is also the one replying.
        assertEquals(1001L, stored[1]["targetUserId"].asLong)
        // The count covers both the comment and the reply.
        assertEquals(2, activity.detailVm().commentCount.value)
        // The mission reward is polled for rather than asserted at once.
        TestBackend.waitFor { earnedToday(1001, 1006) }
    }

    @Test
    fun likes() {
        TestBackend.loginAs("13900000003")
        val activity = open()
        // btnPrize is the like button; the view model's prize flag is then polled.
        activity.header().btnPrize.performClick()
        TestBackend.waitFor { activity.detailVm().prize }

        assertEquals(1, activity.detailVm().likeCount.value)
        // Exactly one like row exists for this random target, by user 1003.
        assertEquals(listOf(1003L), rows("likes").map { it["userId"].asLong })
        TestBackend.waitFor { earnedToday(1003, 1005) }
    }

    @Test
    fun sharesToWeChat() {
        // Registering com.tencent.mm in the shadow PackageManager makes any installed-package
        // check for it succeed.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        TestBackend.loginAs("13900000001")
        val activity = open()
        activity.header().tvShareNumber.performClick()
        // Drains the main looper so the share menu fragment is actually added before it is looked
        // up.
        ShadowLooper.idleMainLooper()
        // The share menu is taken as the last child fragment, and its rv_menu adapter is driven
        // directly.
        val menu = (activity.fragment().childFragmentManager.fragments.last() as DialogFragment)
            .requireView().findViewById<RecyclerView>(R.id.rv_menu).adapter as BaseQuickAdapter<*, *>
        menu.onItemClickListener.onItemClick(menu, null, 0) // 微信
        TestBackend.waitFor { rows("shares").isNotEmpty() }

        // The share row has type 4, like the comment rows, and shareChannel 1 for the first menu
        // entry.
        assertEquals(4, rows("shares")[0]["type"].asInt)
        assertEquals(1, rows("shares")[0]["shareChannel"].asInt)
    }

    @Test
    fun refusesAnEmptyComment() {
        TestBackend.loginAs("13900000001")
        val activity = open()
        activity.binding.clFakeInputBox.performClick()
        // Whitespace-only text must be refused just like empty text.
        activity.send("   ")
        ShadowLooper.idleMainLooper()

        // The toast is the only feedback, and no comment row may be written.
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast())
        assertTrue(rows("comments").isEmpty())
    }

    @Test
    fun asksToLogInBeforeLiking() {
        // Logged out before the screen opens, so the like tap must prompt instead of writing.
        UserPrefs.logout(false)
        val activity = open()
        activity.header().btnPrize.performClick()
        ShadowLooper.idleMainLooper()

        // The prompt is the last child fragment, and its tv_content holds the login message.
        val dialog = activity.fragment().childFragmentManager.fragments.last() as DialogFragment
        assertEquals("您还没有登录，请先登录", dialog.requireView().findViewById<TextView>(R.id.tv_content).text.toString())
        assertTrue(rows("likes").isEmpty())
    }
}

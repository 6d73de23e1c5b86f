/*
 * Shared helpers the detail tests use to create a resident, launch DetailWithCommentActivity under
 * Robolectric and reach into its UI. Views are found by walking the tree. header() finds the first
 * RecyclerView under the hosted fragment and returns its BaseQuickAdapter header. headerView() and
 * texts() then search that header. Callers wait for loading before reading, because the header
 * views are filled asynchronously.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.shehuan.nicedialog.BaseNiceDialog
import org.robolectric.Robolectric

/** Helpers for the community detail tests: open a detail, reach its header views, its dialogs. */
internal object DetailScreens {

    /** A resident of 阳光社区 (新华街道) under this id and phone, logged in. */
    fun resident(mobile: String, userId: Long) {
        val server = TestBackend.pointAppAtIt()
        // The user row is added only when no user has this mobile, so repeated calls don't
        // duplicate it; an existing row keeps its own userId even if it differs from the one
        // passed.
        if (server.store.find("users", "mobile", mobile) == null) {
            server.addRow("users", "{userId: $userId, mobile: '$mobile', userName: '居民$userId', headPic: '', userType: 1, status: 1," +
                " streetId: '1', streetName: '新华街道', communityId: '11', communityName: '阳光社区'}")
        }
        TestBackend.loginAs(mobile)
    }

    /** The detail screen with the Intent DetailWithCommentActivity.start builds. */
    fun open(intent: Intent): DetailWithCommentActivity =
        Robolectric.buildActivity(DetailWithCommentActivity::class.java, intent).setup().get()

    /**
     * Opens a detail by id and type by putting the tag_target_id and tag_type extras on an
     * explicit Intent.
     */
    fun open(targetId: Long, type: Int): DetailWithCommentActivity = open(
        Intent(RuntimeEnvironment.getApplication(), DetailWithCommentActivity::class.java)
            .putExtra("tag_target_id", targetId).putExtra("tag_type", type)
    )

    /**
     * The fragment in fl_container; the !! throws if none is attached yet.
     */
    fun fragment(detail: DetailWithCommentActivity): Fragment = detail.supportFragmentManager.findFragmentById(R.id.fl_container)!!

    /** The detail's header: the comment list adapter's header. */
    fun header(detail: DetailWithCommentActivity): View {
        // Depth-first search in child order that returns the first RecyclerView found; a
        // RecyclerView's own children are not searched.
        fun find(v: View): RecyclerView? = when (v) {
            is RecyclerView -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // The first RecyclerView is assumed to be the comment list with a BaseQuickAdapter; the
        // cast throws otherwise.
        return (find(fragment(detail).requireView())!!.adapter as BaseQuickAdapter<*, *>).headerLayout
    }

    fun <T : View> headerView(detail: DetailWithCommentActivity, id: Int): T = header(detail).findViewById(id)

    /**
     * Collects the text of every TextView in tree order; EditText and Button count too, as they
     * are TextView subclasses.
     */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The question dialog the fragment shows (NiceDialog). */
    fun dialog(fragment: Fragment): BaseNiceDialog? =
        fragment.childFragmentManager.fragments.filterIsInstance<BaseNiceDialog>().lastOrNull()
}

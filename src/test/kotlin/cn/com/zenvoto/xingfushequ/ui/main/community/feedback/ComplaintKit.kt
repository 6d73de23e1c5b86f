package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.shehuan.nicedialog.BaseNiceDialog
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.awt.image.BufferedImage
import java.io.File
import java.time.LocalDateTime
import javax.imageio.ImageIO
import java.time.format.DateTimeFormatter

/** Complaints for the complaint tests: rows in the stand-in, the screens' lists, rows and dialogs. */
object ComplaintKit {
    val server = TestBackend.pointAppAtIt()
    private val time get() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    /** A complaint of resident 1001 in 阳光社区 (street 1, community 11) with its first step, as the stand-in keeps one. */
    fun complaint(title: String, status: Int = 1, solverId: Long = 0, communityId: String = "11"): Long {
        val id = synchronized(server) { server.store.newId() }
        server.addRow("advices", """{"id":$id,"name":"$title","content":"$title：楼道灯坏了很久","status":$status,
            "streetId":"1","streetName":"新华街道","communityId":"$communityId","communityName":"阳光社区","solverId":$solverId,
            "createUserId":1001,"createUserPhone":"13900000001","isAnon":false,"images":[],"createTime":"$time",
            "isRead":true,"score":0,"processScore":0}""")
        server.addRow("adviceRecords", """{"targetId":$id,"status":1,"solverId":1001,"content":"投诉已提交，等待处理",
            "createTime":"$time","optionType":0,"imgList":[]}""")
        return id
    }

    /** A small PNG that the album stand-in answers with (the "easyphotos.files" property). */
    fun pickablePhoto(name: String): String {
        val file = File.createTempFile(name, ".png")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file)
        System.setProperty("easyphotos.files", file.absolutePath)
        return file.absolutePath
    }

    fun advice(id: Long): JsonObject = server.store.find("advices", "id", id)

    fun messages(toUserId: Long, messageType: Int, targetId: Any): List<JsonObject> =
        server.store.where("messages", "toUserId", toUserId)
            .filter { it["messageType"].asInt == messageType && it["targetId"].asString == targetId.toString() }

    /** Lays the list out and returns the row view at adapter position [position] (headers count). */
    fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> RecyclerView.items(): List<T> = (adapter as BaseQuickAdapter<T, *>).data

    /** The screen the activity started last, built and set up. */
    fun <A : Activity> next(from: Activity, type: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity
        check(intent.component!!.className == type.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The complaint detail as the lists open it (DetailWithCommentActivity.start, type 3). */
    fun openDetail(id: Long): DetailWithCommentActivity = detailController(id).get()

    fun detailController(id: Long): ActivityController<DetailWithCommentActivity> {
        var started: Intent? = null
        val list = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun startActivity(intent: Intent) { started = intent }
        }
        DetailWithCommentActivity.start(list, id, DetailWithCommentActivity.TYPE_FEEDBACK, 0)
        return Robolectric.buildActivity(DetailWithCommentActivity::class.java, started).setup()
    }

    /** The list of a tab page once the tab is shown (its content is inflated on first resume). */
    fun tabList(pager: ViewPager, page: Fragment, index: Int): RecyclerView {
        pager.currentItem = index
        TestBackend.waitFor { page.view?.findViewById<RecyclerView>(R.id.rv_list) != null }
        return page.requireView().findViewById(R.id.rv_list)
    }

    /** The detail's header (buttons, timeline), once the complaint has loaded [after] the given timeline. */
    fun header(detail: DetailWithCommentActivity, after: Any? = null): View {
        lateinit var header: View
        TestBackend.waitFor {
            val fragment = detail.supportFragmentManager.findFragmentById(R.id.fl_container)
            val list = fragment?.view?.findViewById<RecyclerView>(R.id.rv_list_comment)
            header = (list?.adapter as? BaseQuickAdapter<*, *>)?.headerLayout ?: return@waitFor false
            val timeline = header.findViewById<RecyclerView>(R.id.rv_handle_progress).adapter
            timeline != null && timeline !== after
        }
        return header
    }

    fun timeline(header: View) = header.findViewById<RecyclerView>(R.id.rv_handle_progress).adapter

    /** The view of the NiceDialog shown last in [fm]. */
    fun dialog(fm: FragmentManager): View {
        lateinit var view: View
        TestBackend.waitFor {
            view = fm.fragments.filterIsInstance<BaseNiceDialog>().lastOrNull()?.view ?: return@waitFor false
            true
        }
        return view
    }

    fun detailFragmentManager(detail: DetailWithCommentActivity): FragmentManager =
        detail.supportFragmentManager.findFragmentById(R.id.fl_container)!!.childFragmentManager

    fun intentOf(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity
}

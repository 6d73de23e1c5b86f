package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.TestBackend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject

/** Lays the list out and returns the view of data row [index] (header rows skipped). */
fun RecyclerView.row(index: Int): View {
    val adapter = adapter as BaseQuickAdapter<*, *>
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(adapter.headerLayoutCount + index)!!.itemView
}

/** The stand-in's rows of [table] whose [key] reads [value]. */
fun rows(table: String, key: String, value: Any): List<JsonObject> = TestBackend.server.store.where(table, key, value)

/** Adds a message for the logged-in [toUserId], opens 我的消息 and taps it; returns the Intent the tap starts. */
fun openFromMessage(toUserId: Long, messageId: Long, messageType: Int, targetId: Long): android.content.Intent {
    TestBackend.server.addRow("messages", "{id:$messageId, toUserId:$toUserId, messageType:$messageType, type:0, targetId:'$targetId'," +
        " initiateUserId:0, initiateUserName:'', initiateUserType:0, simplifyMessage:'', isRead:false, createTime:'2024-04-01 09:00:00'}")
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    val inbox = org.robolectric.Robolectric.buildActivity(cn.com.zenvoto.xingfushequ.ui.main.mine.MyMessageActivity::class.java,
        android.content.Intent(app, cn.com.zenvoto.xingfushequ.ui.main.mine.MyMessageActivity::class.java)).setup().get()
    @Suppress("UNCHECKED_CAST")
    val messages = { (inbox.binding.rvList.adapter as BaseQuickAdapter<cn.com.zenvoto.xingfushequ.data.entity.MyMsgEntity, *>).data }
    TestBackend.waitFor { messages().any { it.id == messageId } }
    inbox.binding.rvList.row(messages().indexOfFirst { it.id == messageId }).performClick()
    return org.robolectric.Shadows.shadowOf(inbox).nextStartedActivity
}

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

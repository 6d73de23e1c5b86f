/*
 * Binds one step of a complaint's handling to a timeline row. The status code becomes a label, the
 * text and time are set, and the step's images go into a nested three-column grid. A click on a
 * grid image gathers the grid's laid-out image views by position. It passes them, together with
 * the clicked view and the image URIs, to the listener set through setOnImageClickListener.
 */
package cn.com.zenvoto.xingfushequ.ui.adapter

import android.net.Uri
import android.util.SparseArray
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.FeedbackTimeLineEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 投诉处理过程：每步的状态、说明、图片（九宫格）和时间。点图片交给 onImageClick（被点的图、
 * 该步的全部图片视图、图片地址）。
 */
class FeedbackHandleTimelineListAdapter(data: MutableList<FeedbackTimeLineEntity>) :
    BaseQuickAdapter<FeedbackTimeLineEntity, BaseViewHolder>(R.layout.app_item_feedback_timeline, data) {

    private var onImageClick: ((ImageView, SparseArray<ImageView>, List<Uri>) -> Unit)? = null

    fun setOnImageClickListener(listener: (ImageView, SparseArray<ImageView>, List<Uri>) -> Unit) {
        onImageClick = listener
    }

    override fun convert(helper: BaseViewHolder, item: FeedbackTimeLineEntity) {
        // Status codes 1 to 4 map to fixed labels; any other value leaves the title empty.
        helper.setText(R.id.tv_title, when (item.status) {
            1 -> "等待处理"
            2 -> "正在处理"
            3 -> "处理完成"
            4 -> "关闭投诉"
            else -> ""
        })
            .setText(R.id.tv_content, item.description ?: item.content)
            .setText(R.id.tv_time, item.createTime)
        val rv = helper.getView<RecyclerView>(R.id.recycler_view)
        rv.layoutManager = GridLayoutManager(mContext, 3)
        rv.adapter = NineGridImageAdapter(item.imgList).apply {
            setOnItemClickListener { _, view, _ ->
                val imageViews = SparseArray<ImageView>()
                // Positions that are not laid out, or whose view is not an ImageView, are left
                // out, so the keys can have gaps. With no listener set, the click does nothing.
                for (i in 0 until itemCount) {
                    (rv.layoutManager?.findViewByPosition(i) as? ImageView)?.let { imageViews.put(i, it) }
                }
                onImageClick?.invoke(view as ImageView, imageViews, item.imgList.map { Uri.parse(it.url) })
            }
        }
    }
}

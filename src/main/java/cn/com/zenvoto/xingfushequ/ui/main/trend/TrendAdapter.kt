/*
 * Binds trend rows in three layouts chosen by TrendEntity's item type. convert runs on every bind:
 * it sets the binding variable, the collapsed or expanded state of the content, and the child
 * click ids the host handles. For multi-image rows it also builds a nested three-column image
 * grid. toggleExpand flips one item's flag, marks the adapter dirty and rebinds just that row.
 */
package cn.com.zenvoto.xingfushequ.ui.main.trend

import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.VariableIds
import cn.com.zenvoto.xingfushequ.data.entity.TrendEntity
import cn.com.zenvoto.xingfushequ.ui.adapter.NineGridImageAdapter
import cn.com.zenvoto.xingfushequ.ui.adapter.base.DBMultiItemAdapter
import cn.com.zenvoto.xingfushequ.ui.adapter.base.DBViewHolder

/**
 * 动态列表：纯文字、单图、多图三种行，行上的内容由各自的 binding 从 TrendEntity 绑定
 */
class TrendAdapter : DBMultiItemAdapter<TrendEntity, DBViewHolder>(ArrayList()) {

    /**
     * 点击图片：被点的图、同一行的图（按位置）、这些图的地址
     */
    var onImageClickListener: (ImageView, SparseArray<ImageView>, List<Uri>) -> Unit = { _, _, _ -> }

    /**
     * 有行在原地改过（展开/收起），回到列表页时整页重绑一次
     */
    var isDirty = false

    init {
        addItemType(TrendEntity.TYPE_ONLY_TEXT, R.layout.app_item_trend_only_text)
        addItemType(TrendEntity.TYPE_SINGLE_IMAGE, R.layout.app_item_trend_single_image)
        addItemType(TrendEntity.TYPE_MULTI_IMAGE, R.layout.app_item_trend_multi_image)
    }

    /**
     * Rows are recycled, so maxLines and the toggle are reset on every bind. Example: an
     * over-length item that is not expanded gets 2 lines and "全文"; after a toggle it gets
     * Int.MAX_VALUE lines and "收起".
     */
    override fun convert(helper: DBViewHolder, binding: ViewDataBinding, item: TrendEntity) {
        binding.setVariable(VariableIds.entity, item)
        // 超过两行的内容默认收起
        helper.getView<TextView>(R.id.tv_content).maxLines =
            if (item.isContentOverLength && !item.isExpanded) 2 else Int.MAX_VALUE
        // The expand toggle shows only for over-length content.
        helper.setGone(R.id.tv_expand, item.isContentOverLength)
            .setText(R.id.tv_expand, if (item.isExpanded) "收起" else "全文")
            .addOnClickListener(
                R.id.iv_avatar, R.id.iv_menu, R.id.btn_prize, R.id.tv_comment_count,
                R.id.tv_share_count, R.id.tv_expand, R.id.iv_single
            )
        // A multi-image row gets a fresh layout manager and grid adapter on each bind.
        if (item.itemType == TrendEntity.TYPE_MULTI_IMAGE) {
            val rvNine = helper.getView<RecyclerView>(R.id.rv_nine)
            rvNine.layoutManager = GridLayoutManager(mContext, 3)
            rvNine.adapter = NineGridImageAdapter(item.imageUrls.toMutableList()).apply {
                setOnItemClickListener { _, view, _ ->
                    val imageGroup = SparseArray<ImageView>()
                    // Cells are keyed by child index in the grid, and only the children currently
                    // attached are collected.
                    for (i in 0 until rvNine.childCount) {
                        imageGroup.put(i, rvNine.getChildAt(i) as ImageView)
                    }
                    onImageClickListener(view as ImageView, imageGroup, NineGridImageAdapter.collectUris(imageGroup))
                }
            }
        }
    }

    fun toggleExpand(view: View, position: Int) {
        // A position with no item returns without changing anything.
        val item = getItem(position) ?: return
        item.isExpanded = !item.isExpanded
        isDirty = true
        // position counts data items only. Adding headerLayoutCount turns it into the RecyclerView
        // position, so data item 2 with one header refreshes row 3.
        notifyItemChanged(position + headerLayoutCount)
    }
}

/*
 * Supplies the banner's image items, binding each URI by casting the item's root view to
 * XDraweeView. With two or more images the count is tripled and positions map back to the list by
 * modulo, which lets BannerSnapHelper keep the view in the middle copy so it seems endless.
 */
package cn.com.zenvoto.xingfushequ.ui.widget.rvbanner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView

class BannerAdapter(val list: List<String>, var listener: OnItemClickListener?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun realItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.app_item_common_banner, parent, false)
        return BannerViewHolder(rootView)
    }

    /**
     * Example: 4 images give 12 positions, and position 9 shows list[1]. With fewer than 2 images
     * there are no copies, so nothing wraps.
     */
    override fun getItemCount() = if (list.size < 2) {
        list.size
    }else{
        list.size * 3
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as XDraweeView).setActualImageUri(list[position % realItemCount()])
        holder.itemView.setOnClickListener {
            // The listener gets the real list index, not the adapter position, and that index is
            // fixed when the item is bound.
            listener?.onItemClick(position % realItemCount())
        }
    }

    class BannerViewHolder : RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView)
    }

    interface OnItemClickListener {
        fun onItemClick(index: Int)
    }



}

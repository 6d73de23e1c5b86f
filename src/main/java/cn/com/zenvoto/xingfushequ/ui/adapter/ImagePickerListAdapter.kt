/*
 * Shows picked image paths followed by a trailing placeholder entry, ADD_ITEM_TAG, which is
 * appended both at construction and in setNewData. Rows can be resized to a square, and local
 * paths are turned into file URIs. Once the list holds more than maxImageCount entries, the
 * visible count is capped.
 */
package cn.com.zenvoto.xingfushequ.ui.adapter

import androidx.annotation.DrawableRes
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 意见反馈 上传图片列表
 */
class ImagePickerListAdapter(
    val maxImageCount: Int,
    private val size: Int = -1,
    @param:DrawableRes private val placeholderDrawable: Int = R.drawable.app_svg_add_attachment
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.app_item_feedback_attachment, ArrayList()) {

    init {
        // The list starts with just the placeholder.
        data.add(ADD_ITEM_TAG)
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        bindImage(helper, item)
    }

    protected fun bindImage(helper: BaseViewHolder, item: String) {
        // -1 keeps the size from the item layout; any other value makes the row a square of that
        // many pixels.
        if (size != -1) {
            val layoutParams = helper.itemView.layoutParams
            layoutParams.height = size
            layoutParams.width = size
            helper.itemView.layoutParams = layoutParams
        }
        if (item == ADD_ITEM_TAG) {
            helper.getView<XDraweeView>(R.id.iv).setImageResource(placeholderDrawable)
            helper.setGone(R.id.iv_delete, false)
        } else {
            helper.getView<XDraweeView>(R.id.iv).setActualImageUri(if (!item.startsWith("http")) "file://$item" else item)
            helper.setGone(R.id.iv_delete, true)
        }
        helper.addOnClickListener(R.id.iv_delete)
    }

    /**
     * With maxImageCount 3, the data [a, b, c, add] has size 4 and counts as full, so only 3 rows
     * show and the trailing placeholder is hidden.
     */
    override fun getItemCount(): Int {
        return if (isFull) maxImageCount else data.size
    }

    override fun setNewData(data: MutableList<String>?) {
        // This appends to the caller's own list; a null list passes through without a placeholder.
        data?.add(ADD_ITEM_TAG)
        super.setNewData(data)
    }

    fun isAddItem(position: Int): Boolean {
        return getItem(position) == ADD_ITEM_TAG
    }

    val isFull: Boolean
        get() = data.size > maxImageCount

    companion object {
        const val ADD_ITEM_TAG = "add"
    }
}

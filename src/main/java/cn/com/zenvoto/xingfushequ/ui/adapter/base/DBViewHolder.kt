/*
 * Gives a quick-adapter view holder typed access to the ViewDataBinding that an adapter stored as
 * a tag on the item view.
 */
package cn.com.zenvoto.xingfushequ.ui.adapter.base

import android.view.View
import androidx.databinding.ViewDataBinding
import cn.com.zenvoto.xingfushequ.R
import com.chad.library.adapter.base.BaseViewHolder

/**
 * DataBinding基类Holder
 * @param view View
 */
open class DBViewHolder(view: View) : BaseViewHolder(view) {

    /** DataBinding */
    val binding: ViewDataBinding?
        get() {
            val bindingTag = itemView.getTag(R.id.BaseQuickAdapter_databinding_support)
            // A missing tag, or one of another type, yields null instead of throwing.
            return if (bindingTag is ViewDataBinding) {
                bindingTag
            } else {
                null
            }
        }
}

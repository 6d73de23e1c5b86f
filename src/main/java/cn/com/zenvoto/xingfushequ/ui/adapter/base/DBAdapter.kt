package cn.com.zenvoto.xingfushequ.ui.adapter.base

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.com.zenvoto.xingfushequ.R
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * DataBinding基类适配器
 * @param layoutResId Int
 */
abstract class DBAdapter<B : ViewDataBinding, T, K : DBViewHolder> constructor(
    @LayoutRes layoutResId: Int,
    data: MutableList<T> = ArrayList()
) : BaseQuickAdapter<T, K>(layoutResId, data) {

    public override fun convert(holder: K, t: T) {
        convertItem(holder, t)
    }

    /**
     * Binding is routed through bindItemAt(holder, position) so subclasses can override it and
     * still get the flush below.
     */
    override fun onBindViewHolder(holder: K, position: Int) {
        bindItemAt(holder, position)
    }

    /**
     * Layouts without a data-binding root make inflate return null and fall back to plain
     * inflation. DBViewHolder reads the stored tag.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutResId, parent, false)
        return if (binding != null) {
            val view = binding.root
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
            view
        } else {
            super.getItemView(layoutResId, parent)
        }
    }

    /**
     * 转换
     * @param helper K
     * @param t T
     * @param binding B
     */
    abstract fun convert(helper: K, binding: B, t: T)

    /**
     * 转换
     * @param helper K
     * @param item T
     */
    protected open fun convertItem(helper: K, item: T) {
        // The cast is unchecked, so B must be the binding class generated for layoutResId.
        @Suppress("UNCHECKED_CAST")
        convert(helper, helper.binding as B, item)
    }

    /**
     * 绑定Item
     * @param holder K
     * @param position Int
     */
    open fun bindItemAt(holder: K, position: Int) {
        super.onBindViewHolder(holder, position)
        // Applying pending bindings now makes values set in convertItem() show in this frame on
        // recycled rows, not one frame later.
        holder.binding?.executePendingBindings()
    }
}

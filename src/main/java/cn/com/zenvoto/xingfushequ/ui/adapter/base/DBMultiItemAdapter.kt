package cn.com.zenvoto.xingfushequ.ui.adapter.base

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.com.zenvoto.xingfushequ.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * DataBinding基类适配器
 *
 * @param T
 * @param K
 */
abstract class DBMultiItemAdapter<T : MultiItemEntity, K : DBViewHolder>(data: MutableList<T>?) :
    BaseMultiItemQuickAdapter<T, K>(data) {

    /**
     * 转换
     * @param helper K
     * @param t T
     * @param binding ViewDataBinding
     */
    abstract fun convert(helper: K, binding: ViewDataBinding, t: T)

    public override fun convert(holder: K, t: T) {
        convertItem(holder, t)
    }

    override fun onBindViewHolder(holder: K, position: Int) {
        bindItemAt(holder, position)
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        // Layouts without a data-binding root fall back to plain inflation and leave
        // holder.binding null.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutResId, parent, false)
        if (binding != null) {
            val view = binding.root
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
            return view
        }
        return super.getItemView(layoutResId, parent)
    }

    /**
     * 转换
     * @param helper K
     * @param item T
     */
    protected open fun convertItem(helper: K, item: T) {
        // The !! throws for any item type whose layout was inflated without data binding, so every
        // registered layout needs a data-binding root.
        convert(helper, helper.binding!!, item)
    }

    /**
     * 绑定Item
     * @param holder K
     * @param position Int
     */
    open fun bindItemAt(holder: K, position: Int) {
        super.onBindViewHolder(holder, position)
        // Flushing here makes values set in convertItem() appear immediately instead of on the
        // next frame.
        holder.binding?.executePendingBindings()
    }
}

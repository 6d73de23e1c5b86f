/*
 * Base adapter for lists with several item types. It routes binding to bindItem and drops item
 * taps that arrive too soon after the last accepted one.
 */
package cn.com.zenvoto.xingfushequ.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 处理列表多个item类型的快速adapter
 *
 */
open class PrevBaseMultiItemQuickAdapter<T : MultiItemEntity, K : BaseViewHolder>(
  data: MutableList<T>) : BaseMultiItemQuickAdapter<T, K>(data) {
  
  private var lastClickTime = 0L
  private val clickInterval : Long = 1000
  
  /**
   * 绑定列表项视图组件数据
   */
  override fun convert(helper: K, item: T) {
    bindItem(helper, item)
  }


  override fun setOnItemClick(v: View, position: Int) {
    val currentTimeMillis = System.currentTimeMillis();

    // One window covers the whole list. If a tap is accepted at 5000 ms, taps at 5800 or exactly
    // 6000 are dropped and one at 6001 passes. Dropped taps do not restart the window.
    if (currentTimeMillis - lastClickTime > clickInterval) {
      lastClickTime = currentTimeMillis;
      super.setOnItemClick(v, position)
    }
  }
  
  /**
   * 子类绑定列表项视图组件数据
   */
  protected open fun bindItem(helper: K, item: T) {
  }
}

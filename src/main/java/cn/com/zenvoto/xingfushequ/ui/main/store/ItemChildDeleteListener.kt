/*
 * Handles child clicks in a list adapter and acts only on the delete icon: it removes that row
 * from the adapter and the entry at the same position from list, so position must also be valid in
 * list or removeAt throws.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View
import cn.com.zenvoto.xingfushequ.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ItemChildDeleteListener(
  private val list: MutableList<Any>
) : BaseQuickAdapter.OnItemChildClickListener {
  override fun onItemChildClick(
    adapter: BaseQuickAdapter<Any, BaseViewHolder>,
    view: View,
    position: Int
  ) {
    if (view.id == R.id.iv_delete) {
      adapter.remove(position)
      list.removeAt(position)
    }
  }
}

/*
 * Shows staff names as rows and marks one row as selected: selectedPosition holds that row's
 * adapter position, and bindStaff compares each row's position with it to pick bold,
 * primary-colored text and to set iv_right. Changing selectedPosition notifies the old and the new
 * row, so both are bound again.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import android.graphics.Typeface
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.SolverEntity
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SelectableStaffAdapter :
    BaseQuickAdapter<SolverEntity, BaseViewHolder>(
        R.layout.app_item_export_clock_in_staff, arrayListOf()
    ) {

  /**
   * Starts at 0, so the first row is marked before anything is chosen.
   */
  var selectedPosition: Int = 0
    set(value) {
      // Setting the same value does nothing; a change from 2 to 5 notifies rows 2 and 5, so the
      // old row loses its marking.
      if (field != value) {
        val original = field
        notifyItemChanged(original)
        field = value
        notifyItemChanged(field)
      }
    }

  override fun convert(helper: BaseViewHolder, item: SolverEntity) {
    bindStaff(helper, item)
  }

  protected fun bindStaff(
    helper: BaseViewHolder,
    item: SolverEntity
  ) {
    //绑定内容
    helper.setText(R.id.tv_user_name, item.userName)
        .setTypeface(
            R.id.tv_user_name,
            if (helper.adapterPosition == selectedPosition) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        )
        .setTextColor(
            R.id.tv_user_name,
            if (helper.adapterPosition == selectedPosition) ViewUtils.getColor(R.color.app_colorPrimary) else ViewUtils.getColor(R.color.app_color_text_black)
        )
        .setGone(R.id.iv_right, helper.adapterPosition == selectedPosition)



  }
}

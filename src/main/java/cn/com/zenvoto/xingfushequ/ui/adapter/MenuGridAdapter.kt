/*
 * Fills a grid of bottom-menu cells, one per ShareMenuItem in the data list, putting the label in
 * R.id.tv and the icon in R.id.iv of app_item_dialog_bottom_menu. The three booleans are read on
 * every bind to choose the label, color and icon of the collect, like and dislike cells. Because
 * they are vals, showing a changed state needs a new adapter. Taps reach the caller through
 * OnMenuItemClickListener, which receives the item and the hosting dialog.
 */
package cn.com.zenvoto.xingfushequ.ui.adapter

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.shehuan.nicedialog.BaseNiceDialog

/**
 * 菜单列表adapter
 */
class MenuGridAdapter(data: List<ShareMenuItem>,
    /* 是否已经收藏 */
                      val isCollected: Boolean,
                      /* 是否已经点赞 */
                      val prize: Boolean,
                      /* 是否已经不喜欢 */
                      val isDisliked: Boolean)
  : BaseQuickAdapter<MenuGridAdapter.ShareMenuItem, BaseViewHolder>(
  R.layout.app_item_dialog_bottom_menu, data) {
  
  /**
   * Which cells appear, and in what order, comes from the data list and not from the order of this
   * enum.
   */
  enum class ShareMenuItem {
    WX,
    WX_CIRCLE,
    QQ,
    COPY_LINK,
    COLLECT,
    PRIZE,
    DISLIKE,
    REPORT
  }
  
  override fun convert(helper: BaseViewHolder, item: ShareMenuItem) {
    bindItem(helper, item)
  }
  
  protected fun bindItem(helper: BaseViewHolder, item: ShareMenuItem) {
    // Each branch sets every view it uses. A new constant needs its own branch, or a recycled cell
    // keeps the previous item's text and icon.
    when (item) {
      ShareMenuItem.WX -> helper.setText(R.id.tv, R.string.app_wx)
        .setImageResource(R.id.iv, R.drawable.app_svg_wx)
      
      ShareMenuItem.WX_CIRCLE -> helper.setText(R.id.tv, R.string.app_wx_circle)
        .setImageResource(R.id.iv, R.drawable.app_svg_wx_circle)
      
      ShareMenuItem.QQ -> helper.setText(R.id.tv, R.string.app_qq)
        .setImageResource(R.id.iv, R.drawable.app_svg_qq)
      
      ShareMenuItem.COPY_LINK -> helper.setText(R.id.tv, R.string.app_copy_new_link)
        .setImageResource(R.id.iv, R.drawable.app_share_link)
      
      // Label, text color and icon all switch together on isCollected: app_colorPrimary when
      // collected, app_color_text_black otherwise.
      ShareMenuItem.COLLECT -> helper.setText(R.id.tv, if (isCollected) R.string.app_collected else R.string.app_collect)
        .setTextColor(R.id.tv,
          if (isCollected) ViewUtils.getColor(R.color.app_colorPrimary) else ViewUtils.getColor(
            R.color.app_color_text_black))
        .setImageResource(R.id.iv,
          if (isCollected) R.drawable.app_svg_share_dialog_collect_red else R.drawable.app_svg_share_dialog_collect_white)
      // Same pattern as COLLECT, driven by prize: liked label, primary color and red icon when
      // true.
      ShareMenuItem.PRIZE -> helper.setText(R.id.tv, if (prize) R.string.app_liked else R.string.app_prize)
        .setTextColor(R.id.tv,
          if (prize) ViewUtils.getColor(R.color.app_colorPrimary) else ViewUtils.getColor(
            R.color.app_color_text_black))
        .setImageResource(R.id.iv,
          if (prize) R.drawable.app_svg_share_dialog_like_red else R.drawable.app_svg_share_dialog_like_white)
      // Only the icon reflects isDisliked. The label is the same in both states, and no text color
      // is set here.
      ShareMenuItem.DISLIKE -> helper.setText(R.id.tv, R.string.app_dislike)
        .setImageResource(R.id.iv,
          if (isDisliked) R.drawable.app_svg_share_dialog_dislike_black else R.drawable.app_svg_share_dialog_dislike_white)
      ShareMenuItem.REPORT -> helper.setText(R.id.tv, R.string.app_report)
        .setImageResource(R.id.iv, R.drawable.app_svg_share_dialog_report)
    }
  }
  
  /**
   * Implemented by the menu's caller. It gets the tapped item and a BaseNiceDialog.
   */
  interface OnMenuItemClickListener {
    fun onMenuItemClick(item: ShareMenuItem, dialog: BaseNiceDialog)
  }
}

package cn.com.zenvoto.xingfushequ.ui.main.point

import cn.com.zenvoto.xingfushequ.utils.ViewUtils

/**
 * 现金商品网格（两列）的间距：列间、行间都为 10dp
 */
class CashSpacingDecoration : GridSpacingDecoration(ViewUtils.dpToPx(10), ViewUtils.dpToPx(10))

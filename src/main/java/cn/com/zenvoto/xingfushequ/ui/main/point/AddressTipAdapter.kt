/*
 * Shows map search tips as list rows, with the tip's name in the street field and its address in
 * the detail field.
 */
package cn.com.zenvoto.xingfushequ.ui.main.point

import cn.com.zenvoto.xingfushequ.R
import com.amap.api.services.help.Tip
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AddressTipAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.app_item_add_my_address, ArrayList()) {
    override fun convert(helper: BaseViewHolder?, item: Any?) {
        renderTip(helper, item as Tip?)
    }

    protected fun renderTip(helper: BaseViewHolder?, item: Tip?) {
        // Both the holder and the item are asserted non-null, so a null entry throws here.
        helper!!.setText(R.id.tv_street_detail, item!!.address).setText(R.id.tv_street, item.name)
    }
}

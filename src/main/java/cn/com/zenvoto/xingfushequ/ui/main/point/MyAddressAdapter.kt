/*
 * Renders a saved address row with name, phone, address and a default badge, and reports taps on
 * the row icon as child clicks.
 */
package cn.com.zenvoto.xingfushequ.ui.main.point

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.MyAddressEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MyAddressAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.app_item_my_address, ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        renderAddress(helper, item as MyAddressEntity)
    }

    protected fun renderAddress(helper: BaseViewHolder, item: MyAddressEntity) {
        helper.setText(R.id.tv_username, item.name)
                .setText(R.id.tv_phone, item.mobile)
                .setText(R.id.tv_address, item.address)
                .setVisible(R.id.tv_default, item.isDefault)
                .addOnClickListener(R.id.iv_icon)
    }
}

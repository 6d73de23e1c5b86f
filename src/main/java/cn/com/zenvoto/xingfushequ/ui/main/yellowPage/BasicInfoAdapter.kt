/*
 * Binds each basic-info entry of a yellow-page detail into a row with a title and a value. The
 * arrow icon appears only on the row whose name is "办理地点". That is the same row
 * YellowPageBasicFragment makes clickable.
 */
package cn.com.zenvoto.xingfushequ.ui.main.yellowPage

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.YellowPageDetailEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BasicInfoAdapter(data: List<YellowPageDetailEntity.YellowPageBasicInfoEntity>?) :
    BaseQuickAdapter<YellowPageDetailEntity.YellowPageBasicInfoEntity, BaseViewHolder>(
        R.layout.app_item_yellow_page_basic_info,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: YellowPageDetailEntity.YellowPageBasicInfoEntity) {
        bindItem(helper, item)
    }

    /**
     * The name check must stay identical to the click check in YellowPageBasicFragment, or the
     * arrow and the tap target would disagree.
     */
    protected fun bindItem(helper: BaseViewHolder, item: YellowPageDetailEntity.YellowPageBasicInfoEntity) {
        helper
            .setText(R.id.tv_title, item.name)
            .setText(R.id.tv_content, item.value)
            .setGone(R.id.iv_arrow, "办理地点" == item.name)
    }
}

/*
 * Binds each RedPeopleEntity.ResultSort from the constructor's list to the
 * app_item_red_people_detail_person layout, filling in its name and description text.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.RedPeopleEntity
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RedPeopleAdapter(data: List<RedPeopleEntity.ResultSort>) :
        BaseQuickAdapter<RedPeopleEntity.ResultSort, BaseViewHolder>(R.layout.app_item_red_people_detail_person, data) {
    override fun convert(helper: BaseViewHolder, item: RedPeopleEntity.ResultSort) {
        helper.setText(R.id.tv_user_nick, item.name)
                .setText(R.id.tv_user_desc, item.describes)
        // The avatar is set on the XDraweeView from the item's imgUrl.
        helper.getView<XDraweeView>(R.id.iv_avatar).setActualImageUri(item.imgUrl)
    }
}

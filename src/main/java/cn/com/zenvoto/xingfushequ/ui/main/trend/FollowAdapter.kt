/*
 * Binds one followed or following user to a list row: the avatar URL gets the avatar suffix from
 * ImageUrlHelper before loading, and name, signature and area fill the text fields.
 */
package cn.com.zenvoto.xingfushequ.ui.main.trend

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.ImageUrlHelper
import cn.com.zenvoto.xingfushequ.data.entity.UserEntity
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView

class FollowAdapter : BaseQuickAdapter<UserEntity, BaseViewHolder>(R.layout.app_item_red_people, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: UserEntity) {
        // convert only delegates, so the same binding lives in convertUser.
        convertUser(helper, item)
    }

    protected fun convertUser(helper: BaseViewHolder, item: UserEntity) {
        helper.getView<XDraweeView>(R.id.iv_avatar)
                .setActualImageUri(ImageUrlHelper.appendAvatarSuffix(item.headPic))
        helper.setText(R.id.tv_name, item.userName)
                .setText(R.id.tv_sign, item.userSignature)
                .setText(R.id.tv_area, item.streetName + item.communityName)
    }
}

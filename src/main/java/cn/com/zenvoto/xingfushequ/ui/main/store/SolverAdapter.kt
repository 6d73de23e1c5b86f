/*
 * Binds each SolverEntity to an app_item_solver row: name, area label, avatar image and a
 * user-type tag fed with userType and job. convert simply delegates to convertSolverItem.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.ImageUrlHelper
import cn.com.zenvoto.xingfushequ.data.entity.SolverEntity
import cn.com.zenvoto.xingfushequ.ui.widget.UserTypeTagTextView
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SolverAdapter : BaseQuickAdapter<SolverEntity, BaseViewHolder>(R.layout.app_item_solver, arrayListOf()) {

    override fun convert(helper: BaseViewHolder, item: SolverEntity) {
        convertSolverItem(helper, item)
    }

    protected fun convertSolverItem(helper: BaseViewHolder, item: SolverEntity) {
        // userType 11 or 8 shows the street name, and every other type shows the community name.
        helper.setText(R.id.tv_user_nick, item.userName)
                .setText(R.id.tv_area, if (item.userType == 11 || item.userType == 8) item.streetName else item.communityName)
        helper.getView<XDraweeView>(R.id.iv_avatar)
                .setActualImageUri(ImageUrlHelper.appendAvatarSuffix(item.headPic))
        helper.getView<UserTypeTagTextView>(R.id.tag_user_type).bindUserType(item.userType, item.job)

    }
}

/*
 * Shows one row per solver: the user name, an area label, an avatar and a user-type tag. Each row
 * is built only from the SolverEntity at that row. The list starts empty.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.ImageUrlHelper
import cn.com.zenvoto.xingfushequ.data.entity.SolverEntity
import cn.com.zenvoto.xingfushequ.ui.widget.UserTypeTagTextView
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 代办团队列表
 *
 */
class SolverAdapter : BaseQuickAdapter<SolverEntity, BaseViewHolder>(
    R.layout.app_item_solver,
    ArrayList()
) {
    override fun convert(holder: BaseViewHolder, item: SolverEntity?) {
        convertSolverItem(holder, item)
    }

    protected fun convertSolverItem(helper: BaseViewHolder, item: SolverEntity?) {
        helper.setText(R.id.tv_user_nick, item!!.userName)
            .setText(
                R.id.tv_area,
                if (item.userType == 11 || item.userType == 8) {
                    item.streetName
                } else {
                    item.communityName
                }
            )
        // 头像
        val avatar: XDraweeView = helper.getView(R.id.iv_avatar)
        // headPic goes through ImageUrlHelper.getFullImageUrl before it is handed to the image
        // view.
        avatar.setActualImageUri(ImageUrlHelper.getFullImageUrl(item.headPic))

        val tagTextView = helper.getView<UserTypeTagTextView>(R.id.tag_user_type)
        // The tag view gets both the user type and the job.
        tagTextView.bindUserType(item.userType, item.job)

    }


}

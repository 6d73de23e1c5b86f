/*
 * Binds each solver's name, community name and avatar into a row, with the user-type tag hidden.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.ImageUrlHelper
import cn.com.zenvoto.xingfushequ.data.entity.SolverEntity
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SolverListAdapter : BaseQuickAdapter<SolverEntity, BaseViewHolder>(
    R.layout.app_item_solver, arrayListOf()
) {

  override fun convert(helper: BaseViewHolder, item: SolverEntity) {
    bindSolver(helper, item)
  }

  protected fun bindSolver(
    helper: BaseViewHolder,
    item: SolverEntity
  ) {
    //绑定内容
    helper.setText(R.id.tv_user_nick, item.userName)
        .setText(R.id.tv_area, item.communityName)
        .setGone(R.id.tag_user_type, false)

    //初始化头像
    helper.getView<XDraweeView>(R.id.iv_avatar)
        .setActualImageUri(ImageUrlHelper.appendAvatarSuffix(item.headPic))

  }
}

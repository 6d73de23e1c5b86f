/*
 * Fills in the unfollow question dialog by setting its prompt and binding the confirm and cancel
 * buttons. Both button listeners receive the dialog so that they can dismiss it.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import cn.com.zenvoto.xingfushequ.R
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

class UnfollowDialogConvertListener(
    val followListener: FollowClickListener
) : ViewConvertListener() {

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        holder.setText(R.id.tv_content, "确定取消关注吗？")
        holder.setOnClickListener(R.id.tv_confirm, UnfollowConfirmClickListener(this, dialog))
        holder.setOnClickListener(R.id.tv_cancel, UnfollowCancelClickListener(dialog))
    }
}

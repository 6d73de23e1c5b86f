/*
 * Binds CommentEntity rows through a data binding. It optionally recolors the text to white,
 * switches between the VIP attestation view and the user-type tag, and routes avatar taps. A tap
 * opens the commenter's profile when a user is logged in and shows a login dialog otherwise.
 */
package cn.com.zenvoto.xingfushequ.ui.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.databinding.CommentItemBinding
import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity
import cn.com.zenvoto.xingfushequ.ui.adapter.base.DBAdapter
import cn.com.zenvoto.xingfushequ.ui.adapter.base.DBViewHolder
import cn.com.zenvoto.xingfushequ.ui.main.trend.PersonalInfoActivity
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

class DetailCommentListAdapter @JvmOverloads constructor(private val whiteText: Boolean = false) :
    DBAdapter<CommentItemBinding, CommentEntity, DBViewHolder>(
        R.layout.app_item_detail_comment,
        ArrayList()
    ) {

    override fun convert(helper: DBViewHolder, binding: CommentItemBinding, item: CommentEntity) {
        binding.comment = item
        if (whiteText) {
            // -0x1 is opaque white (0xFFFFFFFF), and 0x7FFFFFFF is white at about half alpha.
            // whiteText is fixed per adapter, so recycled rows never need the colors reset.
            helper.setTextColor(R.id.tv_user_nick, -0x1)
                .setTextColor(R.id.tv_time, 0x7FFFFFFF)
                .setTextColor(R.id.tv_content, -0x1)
        }
        // VIP and non-VIP rows pass opposite flags to the two views. Only non-VIP rows bind the
        // type tag from userType and position.
        if (item.isVip) {
            helper.setGone(R.id.tv_user_attestation, true)
            helper.setGone(R.id.tag_user_type, false)
        } else {
            helper.setGone(R.id.tag_user_type, true)
            helper.setGone(R.id.tv_user_attestation, false)
            binding.userTypeTag.bindUserType(item.userType,item.position)
        }
        // mContext is cast to AppCompatActivity and to FragmentActivity, so the list must live in
        // such an activity or a tap throws ClassCastException.
        helper.setOnClickListener(R.id.iv_avatar) {
            if (UserPrefs.isLoggedIn()) {
                PersonalInfoActivity.start(mContext, item.userId)
            } else {
                DialogHelper.showLoginRequiredDialog(mContext as AppCompatActivity, false)
                    .show((mContext as FragmentActivity).supportFragmentManager)
            }
        }
    }
}

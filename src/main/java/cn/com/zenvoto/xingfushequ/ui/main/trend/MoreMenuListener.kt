/*
 * Sets up the follow entry in a trend row's popup menu from that row's TrendEntity and handles its
 * click. The click always closes the popup first. A logged-out user then gets the login dialog.
 * Otherwise the fragment-scoped TrendListLoader is asked to follow or unfollow the poster's
 * userId.
 */
package cn.com.zenvoto.xingfushequ.ui.main.trend

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.TrendEntity
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.zyyoona7.popup.EasyPopup

/**
 * 动态行右上角的更多菜单：关注/取消关注发布者。关注状态的变化经 "follow_change" 事件同步到列表
 */
class MoreMenuListener(
    private val fragment: TrendFragment2,
    private val bean: TrendEntity
) : EasyPopup.OnViewListener {

    override fun initViews(view: View, popup: EasyPopup) {
        // The label is set once, when the popup's views are created, so it shows bean.follow as it
        // was at that moment.
        view.findViewById<TextView>(R.id.tv_follow).let {
            it.text = if (bean.follow) "取消关注" else "关注"
            it.setOnClickListener {
                popup.dismiss()
                if (!UserPrefs.isLoggedIn()) {
                    DialogHelper.showLoginRequiredDialog(fragment.requireActivity() as AppCompatActivity, true)
                        .show(fragment.childFragmentManager)
                    return@setOnClickListener
                }
                // ViewModelProvider keyed on the fragment returns the same TrendListLoader
                // instance on every click for that fragment.
                val loader = ViewModelProvider(fragment)[TrendListLoader::class.java]
                // The result callbacks are empty, and bean.follow is not changed here.
                if (bean.follow) {
                    loader.unfollow(bean.userId) {}
                } else {
                    loader.follow(bean.userId) {}
                }
            }
        }
    }
}

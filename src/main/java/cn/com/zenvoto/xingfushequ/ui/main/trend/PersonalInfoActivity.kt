/*
 * Shows one user's profile page: a header bound to PersonalTrendViewModel, then a paged list of
 * that user's posts, plus a follow button in the toolbar. initData first sets up the view model,
 * header and adapter, then registers the page result callbacks, and only then calls refresh. Later
 * pages come from fetchPage through the adapter's load-more hook. The toolbar button is rebuilt
 * each time followState or selfState changes.
 */
package cn.com.zenvoto.xingfushequ.ui.main.trend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.HeaderPersonalInfoBinding
import cn.com.zenvoto.xingfushequ.databinding.PersonalInfoActivityBinding
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity
import cn.com.zenvoto.xingfushequ.ui.main.mine.PublishAdapter
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

/**
 * 个人主页：头部是用户信息，下面是该用户发布的动态；不是自己时右上角可关注/取消关注
 */
class PersonalInfoActivity : ZActivity<PersonalInfoActivityBinding, PersonalTrendViewModel>() {

    private val adapter = PublishAdapter()

    /**
     * Lazy, so inflation waits until initData first touches it, after binding exists. The list is
     * passed only for layout parameters and is not attached (false), because the adapter adds the
     * root as a header.
     */
    private val headerBinding by lazy {
        DataBindingUtil.inflate<HeaderPersonalInfoBinding>(
            layoutInflater, R.layout.app_header_personal_info, binding.recyclerView, false
        )
    }

    override fun getLayoutId() = R.layout.app_activity_personal_info

    override fun parseArguments(arguments: Bundle?) {
    }

    override fun initData() {
        vm = ViewModelProvider(this)[PersonalTrendViewModel::class.java]
        // A missing extra gives user id 0.
        vm.userId = intent.getLongExtra(TAG_USER_ID, 0)
        binding.personalInfoViewModel = vm
        // set before the header is inflated against the list
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        headerBinding.lifecycleOwner = this
        headerBinding.trendViewModel = vm
        binding.appToolbar.setTitle("个人主页")
        adapter.addHeaderView(headerBinding.root)
        binding.recyclerView.adapter = adapter
        // The first callback receives a loaded page with its page number and size, and shows the
        // empty text when there are no posts. The second runs when a page fails, and its retry
        // calls fetchPage again. Null is passed where a refresh layout would go.
        vm.setResultCallbacks({ list, page, pageSize ->
            ListStateHelper.bindListWithEmptyText(
                null, binding.recyclerView, adapter, list, page, pageSize, emptyText = "TA还没有发布过动态喔~"
            )
        }, { page ->
            ListStateHelper.showNetworkError(null, binding.recyclerView, adapter, page) { vm.fetchPage() }
        })
        // 自己的主页不显示关注按钮
        vm.followState.observe(this) { showFollowButton() }
        // Both observers call the same method because the button depends on both values.
        vm.selfState.observe(this) { showFollowButton() }
        vm.refresh()
    }

    override fun initListeners() {
        adapter.setOnLoadMoreListener({ vm.fetchPage() }, binding.recyclerView)
        adapter.setOnItemClickListener { _, _, position ->
            DetailWithCommentActivity.start(this, adapter.data[position].id, DetailWithCommentActivity.TYPE_TREND)
        }
    }

    /**
     * The order of checks matters. selfState wins, so on the user's own page the text is null
     * whatever the follow state. Otherwise followState picks the label: self false and follow true
     * gives "已关注". The click handler is set again on every call.
     */
    private fun showFollowButton() {
        val text = when {
            vm.selfState.nonNullValue -> null
            vm.followState.nonNullValue -> "已关注"
            else -> "+ 关注"
        }
        binding.appToolbar.setRightTextAndClick(text) {
            // Login is checked at click time, not when the button is built.
            if (UserPrefs.isLoggedIn()) {
                vm.toggleFollow()
            } else {
                DialogHelper.showLoginRequiredDialog(this, true).show(supportFragmentManager)
            }
        }
    }

    companion object {
        private const val TAG_USER_ID = "tag_user_id"

        fun start(context: Context, userId: Long) {
            context.startActivity(Intent(context, PersonalInfoActivity::class.java).putExtra(TAG_USER_ID, userId))
        }
    }
}

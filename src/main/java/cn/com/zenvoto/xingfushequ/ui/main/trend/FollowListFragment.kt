/*
 * Shows one paged list of followed users or followers. newInstance stores the follow type in the
 * arguments, and parseArguments builds the view model, copies that type into it and wires the
 * views. The view model reports each page or error through callbacks that feed ListStateHelper.
 * Pull-to-refresh, the first start and any "follow_change" bus event all go through initListeners,
 * so all three do the same reload.
 */
package cn.com.zenvoto.xingfushequ.ui.main.trend

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.DataBindingFragment
import cn.com.zenvoto.xingfushequ.data.entity.UserEntity
import cn.com.zenvoto.xingfushequ.databinding.FollowListFragmentBinding
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import com.jeremyliao.liveeventbus.LiveEventBus

class FollowListFragment : DataBindingFragment<FollowListFragmentBinding, FollowListViewModel>() {

    override fun getLayoutId() = R.layout.app_fragment_follow_list
    private val adapter = FollowAdapter()

    override fun parseArguments(bundle: Bundle?) {
        // The view model is scoped to this fragment, so each tab instance gets its own list state.
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        vm = ViewModelProvider(this, factory).get(FollowListViewModel::class.java)

        // The default applies only when arguments is null; a bundle without the key makes getInt
        // return 0.
        vm.followType = arguments?.getInt(FOLLOW_TYPE_KEY) ?: TYPE_FOLLOWERS
        // Runs after vm is assigned, because setupViews registers callbacks on it.
        setupViews()
    }

    override fun initListeners() {
        // Shows the spinner before the request so the user sees the reload.
        binding.refreshLayout.isRefreshing = true
        vm.refresh()
    }

    private fun setupViews() {
        // Load-more asks the view model for its next page.
        adapter.setOnLoadMoreListener({ vm.fetchPage() }, binding.rvList)
        adapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position) as UserEntity
            // The non-null assertion throws if the fragment is not attached when a row is tapped.
            PersonalInfoActivity.start(hostActivity!!, entity.userId)
        }

        binding.rvList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(hostActivity)
            adapter = this@FollowListFragment.adapter
        }

        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.app_colorPrimary)
            setOnRefreshListener { initListeners() }
        }

        vm.setResultCallbacks(
            { data, page, pageSize ->
                ListStateHelper.bindListWithEmptyText(binding.refreshLayout, binding.rvList, adapter, data,
                    page, pageSize, emptyText = "暂时还没有关注的人哦~")
                // Only page 1 sets the background, so later pages keep the background chosen for
                // the first page.
                if (page == 1) {
                    // 首页无数据时使用白色卡片背景
                    if (data.isEmpty()) {
                        binding.refreshLayout.setBackgroundResource(R.drawable.app_bg_card_white)
                    } else {
                        binding.refreshLayout.setBackgroundResource(R.drawable.app_bg_card_transparent_9)
                    }
                }
            },
            { page ->
                ListStateHelper.showNetworkError(binding.refreshLayout, binding.rvList, adapter, page) { vm.fetchPage() }
            })
    }

    override fun initData() {
        // The String payload is ignored; any event, observed only while this fragment's lifecycle
        // is active, reloads the list.
        LiveEventBus.get("follow_change", String::class.java).observe(this, Observer {
            initListeners()
        })

    }

    companion object {
        private const val FOLLOW_TYPE_KEY = "tag_follow_type"
        /**
         * The follow type value is passed as the first argument of getConcernUsers.
         */
        const val TYPE_FOLLOWERS = 2
        const val TYPE_FOLLOWING = 1

        fun newInstance(followType: Int): FollowListFragment {
            val fragment = FollowListFragment()
            val bundle = Bundle()
            bundle.putInt(FOLLOW_TYPE_KEY, followType)
            // Keeping the type in arguments lets Android restore it when the fragment is
            // recreated.
            fragment.arguments = bundle
            return fragment
        }
    }
}

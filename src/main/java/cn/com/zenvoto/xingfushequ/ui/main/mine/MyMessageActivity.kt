/*
 * Shows a paged list of MyMsgEntity messages with date headers. Tapping a message marks it read,
 * removes its dot, passes its id to the view model and opens its target through PushHelper.
 * parseArguments creates the MyMsgViewModel, shows the loading view and calls initRV, which binds
 * the adapter and registers the result callbacks. initListeners then calls refresh. Pages arrive
 * through the success or fail callback, and each clears the loading view first.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.entity.MyMsgEntity
import cn.com.zenvoto.xingfushequ.databinding.MyMessageBinding
import cn.com.zenvoto.xingfushequ.ui.push.PushHelper
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DateHeaderDecoration
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.utils.helper.DateUtil
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper

class MyMessageActivity : ZActivity<MyMessageBinding, MyMsgViewModel>() {
    override fun getLayoutId() = R.layout.app_activity_my_message

    override fun statusBarIsTransparent() = true

    /**
     * Shared by the RecyclerView, the date header decoration and ListStateHelper.
     */
    private val messageAdapter = MyMsgAdapter()

    override fun parseArguments(bundle: Bundle?) {
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(
            MyMsgViewModel::class.java)
        binding.viewModel = vm

        // The loading view is shown here, before refresh is called in initListeners.
        ViewUtils.showLoading(binding.root as ConstraintLayout)

        initRV()

    }

    override fun initData() {}

    override fun initListeners() {

        vm.refresh()
    }

    private fun initRV() {

        // Setup RecyclerView
        messageAdapter.bindToRecyclerView(binding.rvList)
        // The no-argument form works on the RecyclerView given to bindToRecyclerView, so that call
        // has to come first.
        messageAdapter.disableLoadMoreIfNotFullPage()
        messageAdapter.setOnLoadMoreListener({
            vm.fetchPage()
        }, binding.rvList)

        // 点击事件
        messageAdapter.setOnItemClickListener { adapter, view, position ->


            val item = adapter.getItem(position) as MyMsgEntity
            // The dot is hidden and isRead set on the held item, so the row changes at once
            // without reloading the list.
            val recWen = view.findViewById<View>(R.id.iv_dot)
            recWen.visibility = View.GONE
            item.isRead = true // 阅读标志
            // This runs on every tap, whether or not the message was already read.
            vm.deleteMessage((adapter.getItem(position) as MyMsgEntity).id)

            // 推送点击
            PushHelper.openPushTarget(activity, item.messageType.toString(), item.type.toString(),
                    item.targetId.toString(), item.initiateUserId.toString(), 1)

        }

        with(binding.rvList) {
            setHasFixedSize(true)
            // Add divider
            addItemDecoration(
                DividerDecoration(
                    false,
                    true,
                    ViewUtils.dpToPx(0.5f),
                    0,
                    0
                )
            )

            // Add date header
            addItemDecoration(
                DateHeaderDecoration(
                    adapter = messageAdapter,
                    dateFormat = DateUtil.chineseYearMonthDayFormat,
                    extraDecorationHeight = ViewUtils.dpToPx(0.5f)
                )
            )

            // The layout manager and adapter are set after the decorations here. The adapter was
            // already bound through bindToRecyclerView.
            layoutManager = LinearLayoutManager(activity)
            adapter = messageAdapter
        }

        // The same success and fail pair handles refresh, load-more and retry results.
        vm.setResultCallbacks(
            success = { newList, total, fixedCount ->
                ViewUtils.showContent(binding.root as ConstraintLayout)

                // No data: show the empty view
                if (newList.isEmpty()) {
                    // This empty-view text differs from the emptyText given to
                    // bindListWithEmptyText below. That one is only reached with a non-empty
                    // newList.
                    ViewUtils.showEmptyView(binding.root as ConstraintLayout, "暂无消息~")
                    return@setResultCallbacks
                }

                // Bind the page to the list
                ListStateHelper.bindListWithEmptyText(
                        null,
                        binding.rvList,
                        messageAdapter,
                        newList,
                        total,
                        fixedCount,
                        emptyText = "暂无内容，敬请期待~"
                )
            },

            fail = {errCode ->
                ViewUtils.showContent(binding.root as ConstraintLayout)
                // Show network error view
                ListStateHelper.showNetworkError(
                    null,
                    binding.rvList,
                    messageAdapter,
                    errCode
                )
                {
                    // Retrying after an error requests a page again, the same way load-more does.
                    vm.fetchPage()
                }
            })
    }
}

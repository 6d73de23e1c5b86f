/*
 * Shows a paged list of CommentEntity items with date headers and opens a detail screen when one
 * is tapped. parseArguments creates the MyCommentListPage view model and calls initRV, which wires
 * the adapter, decorations and result callbacks. initListeners then shows the loading view and
 * calls refresh. Later pages come through vm.fetchPage, from load-more or from an error retry.
 * Every result returns through the success or fail callback, and each first clears the loading
 * view.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity
import cn.com.zenvoto.xingfushequ.databinding.MyCommentBinding
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DateHeaderDecoration
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.utils.helper.DateUtil
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper

class MyCommentActivity : ZActivity<MyCommentBinding, MyCommentListPage>(){
    override fun getLayoutId() = R.layout.app_activity_my_comment

    override fun statusBarIsTransparent() = true

    /**
     * One adapter instance, created with the activity, feeds the list, the date header decoration
     * and ListStateHelper, so all three see the same items.
     */
    private val commentAdapter = MyCommentAdapter()

    /**
     * vm is assigned before initRV runs, because the load-more, retry and result callbacks
     * registered there all call into vm.
     */
    override fun parseArguments(bundle: Bundle?) {
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(
            MyCommentListPage::class.java)
        binding.viewModel = vm

        initRV()

    }

    override fun initData() {}

    override fun initListeners() {
        // The loading view stays up until the success or fail callback calls showContent.
        ViewUtils.showLoading(binding.root as ConstraintLayout)
        vm.refresh()
    }

    private fun initRV() {

        // Setup RecyclerView
        commentAdapter.setOnLoadMoreListener({
            // Load-more asks the view model for the next page; the result arrives through the
            // success callback set below.
            vm.fetchPage()
        }, binding.rvList)
        commentAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as CommentEntity
            // Open the detail page matching the commented content type
            when(item.type){
                1 -> {
                    DetailWithCommentActivity.start(activity, item.targetId, 1)
                }

                2 -> {
                    DetailWithCommentActivity.start(activity, item.targetId, 2)
                }

                3 -> {
                    DetailWithCommentActivity.start(activity, item.targetId, 3)
                }

                4 -> {
                    DetailWithCommentActivity.start(activity, item.targetId, 4)
                }

                5 -> {
                    DetailWithCommentActivity.start(activity, item.targetId, 5)
                }

                7 -> {
                    DetailWithCommentActivity.start(activity, item.targetId, 7)
                }

                13 -> {
                    DetailWithCommentActivity.start(activity, item.targetId, 13)
                }
                14 -> {
                    DetailWithCommentActivity.start(activity, item.targetId, 14)
                }

                15 -> {
                    // Only type 15 passes a fourth argument, 2.
                    DetailWithCommentActivity.start(activity, item.targetId, 15, 2)
                }
            }
        }

        with(binding.rvList) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = commentAdapter

            // Add divider
            addItemDecoration(
                    DividerDecoration(
                        false,
                        true,
                        ViewUtils.dpToPx(5f),
                        0, 0
                    )
            )

            // Add date header
            addItemDecoration(
                    DateHeaderDecoration(
                        commentAdapter,
                        DateUtil.chineseYearMonthDayFormat,
                        ViewUtils.dpToPx(5f)
                    )
            )
        }

        // One callback pair serves refresh, load-more and retry alike.
        vm.setResultCallbacks(
            success = { newList, total, fixedCommentCount ->
                ViewUtils.showContent(binding.root as ConstraintLayout)

                // No data: show the empty view
                if (newList.isEmpty()) {
                    ViewUtils.showEmptyView(binding.root as ConstraintLayout, "您还没有发表过评论哦~")
                    return@setResultCallbacks
                }

                // Bind the page to the list
                ListStateHelper.bindListWithEmptyText(
                        null,
                        binding.rvList,
                        commentAdapter,
                        newList,
                        total,
                        fixedCommentCount,
                        emptyText = "您还没有发表过评论哦~"
                )
            },

            fail = {errCode ->
                ViewUtils.showContent(binding.root as ConstraintLayout)
                // Show network error view
                ListStateHelper.showNetworkError(
                    null,
                    binding.rvList,
                    commentAdapter,
                    errCode
                )
                {
                    // Retrying after a failure requests a page again through the same path as
                    // load-more.
                    vm.fetchPage()
                }
            })
    }
}

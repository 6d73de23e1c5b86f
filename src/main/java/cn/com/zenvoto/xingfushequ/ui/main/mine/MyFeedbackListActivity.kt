/*
 * Shows the user's complaints as a paged list backed by MyFeedbackListPage. initData wires the
 * RecyclerView, load-more and the view model's success and failure callbacks, and initListeners
 * sets up taps and then starts the first load. A tap on a row or on any of its registered child
 * views opens the same detail page. The toolbar's right text opens a new report.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.entity.FeedbackItemEntity
import cn.com.zenvoto.xingfushequ.databinding.MyFeedbackListBinding
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.ReportFeedbackActivity
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper

/**
 * 我的投诉：分页列表，点击进入投诉详情
 */
class MyFeedbackListActivity : ZActivity<MyFeedbackListBinding, MyFeedbackListPage>() {

    private val adapter = MyFeedbackAdapter()

    override fun getLayoutId() = R.layout.app_activity_my_feedback_list

    override fun parseArguments(arguments: Bundle?) {}

    override fun initData() {
        vm = ViewModelProvider(this)[MyFeedbackListPage::class.java]
        binding.list.layoutManager = LinearLayoutManager(this)
        adapter.bindToRecyclerView(binding.list)
        adapter.setOnLoadMoreListener({ vm.fetchPage() }, binding.list)
        // The first callback receives the loaded list with its page and size and hands them to
        // ListStateHelper along with the empty-state text. The second receives the failed page and
        // passes vm.fetchPage as the retry action.
        vm.setResultCallbacks({ list, page, size ->
            ListStateHelper.bindListWithEmptyText(null, binding.list, adapter, list, page, size, R.layout.app_holder_empty_view, -1, "您还没有投诉哦~")
        }, { page -> ListStateHelper.showNetworkError(null, binding.list, adapter, page) { vm.fetchPage() } })
    }

    override fun initListeners() {
        val open = { position: Int ->
            val item = adapter.data[position] as FeedbackItemEntity
            DetailWithCommentActivity.start(this, item.id, 3, item.itemType)
        }
        adapter.setOnItemClickListener { _, _, position -> open(position) }
        adapter.setOnItemChildClickListener { _, _, position -> open(position) }
        // 我有话说：对处理完成或关闭的投诉向街道反映
        binding.toolbar.setRightTextAndClick("我有话说", View.OnClickListener {
            startActivity(Intent(this, ReportFeedbackActivity::class.java))
        })
        // This runs last, after the callbacks from initData are registered, so the first page has
        // somewhere to go.
        vm.refresh()
    }
}

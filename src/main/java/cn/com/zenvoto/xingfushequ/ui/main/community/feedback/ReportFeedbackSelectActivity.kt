/*
 * Shows a paged list of feedback items and returns the tapped item's id to the caller.
 * parseArguments creates the FeedbackHistoryViewModel before setupRecyclerView, because that
 * method registers result callbacks on it, and initListeners then shows a loading state and calls
 * refresh. Each page result or error comes back through those callbacks, which switch the screen
 * to content and let ListStateHelper fill the list or show an error whose retry calls fetchPage.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.entity.FeedbackItemEntity
import cn.com.zenvoto.xingfushequ.databinding.MyFeedbackListBinding
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DateHeaderDecoration
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.utils.helper.DateUtil
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper

/**
 * 选择投诉，点击后将其 id 作为结果返回
 */
class ReportFeedbackSelectActivity : ZActivity<MyFeedbackListBinding, FeedbackHistoryViewModel>() {

    override fun getLayoutId(): Int = R.layout.app_activity_my_feedback_list

    override fun statusBarIsTransparent(): Boolean = true

    /**
     * Created with the activity and shared by the RecyclerView and the DateHeaderDecoration.
     */
    private val adapter = FeedbackItemAdapter()


    override fun parseArguments(bundle: Bundle?) {
        vm = (
            ViewModelProvider(
                this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
            ).get(FeedbackHistoryViewModel::class.java)
        )
        binding.toolbar.setTitle("选择投诉")
        setupRecyclerView()
    }

    override fun initData() {}

    override fun initListeners() {
        ViewUtils.showLoading(binding.root as ConstraintLayout)

        vm.refresh()

    }


    private fun setupRecyclerView() {
        with(adapter) {
            bindToRecyclerView(binding.list)
            // Comes after bindToRecyclerView because it works on the bound list.
            disableLoadMoreIfNotFullPage()
            // Reaching the end asks the view model for the next page; the results arrive through
            // the callbacks set below.
            setOnLoadMoreListener({
                vm.fetchPage()
            }, binding.list)

            setOnItemClickListener { adapter, _, position ->

                val item = adapter.getItem(position) as FeedbackItemEntity

                // The id goes back under tag_target_id with RESULT_OK, the same key
                // ReportToSuperiorActivity reads its target id from.
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("tag_target_id", item.id)
                })
                finish()

            }
        }

        with(binding.list) {
            setHasFixedSize(true)
            addItemDecoration(
                DividerDecoration(
                    false, true, ViewUtils.dpToPx(5), 0, 0, R.color.app_color_divider_block
                )
            )
            addItemDecoration(
                DateHeaderDecoration(
                    adapter = this@ReportFeedbackSelectActivity.adapter,
                    dateFormat = DateUtil.chineseYearMonthDayFormat,
                    extraDecorationHeight = ViewUtils.dpToPx(5)
                )
            )
            layoutManager = LinearLayoutManager(activity)
            // Inside with(binding.list) a bare adapter means the RecyclerView's property, so the
            // activity's field is named explicitly.
            adapter = this@ReportFeedbackSelectActivity.adapter
        }

        // The success callback receives the list, page number and total. The failure callback
        // passes its value to showNetworkError, whose retry fetches the page again.
        vm.setResultCallbacks({ list, page, total ->
            ViewUtils.showContent(binding.root as ConstraintLayout)
            ListStateHelper.bindListWithEmptyText(
                null, binding.list, adapter, list, page, total,
                emptyText = "您还没有关闭或者处理完成投诉哦~"
            )
        }, {
            ViewUtils.showContent(binding.root as ConstraintLayout)

            ListStateHelper.showNetworkError(
                null, binding.list, adapter, it
            ) { vm.fetchPage() }
        })
    }
}

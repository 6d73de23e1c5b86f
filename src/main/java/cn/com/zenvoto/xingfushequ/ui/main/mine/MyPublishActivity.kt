/*
 * Shows the current user's own published trends as a paged list with date headers and dividers.
 * Items come from the vm, which is obtained in parseArguments. setupRecyclerView runs there too
 * and registers the vm's success and error callbacks, which fill the adapter or show an error
 * state. initListeners then shows a loading overlay and calls vm.refresh. Item taps open the
 * detail screen. Child taps share, comment, like or browse a single image. A "trend_prize_change"
 * event from elsewhere marks the matching trend as liked, and share results pass through
 * UMShareAPI.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.databinding.MyPublishBinding
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.entity.TrendEntity
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity
import cn.com.zenvoto.xingfushequ.ui.widget.imagebrowse.FrescoImageLoader
import cn.com.zenvoto.xingfushequ.ui.widget.imagebrowse.ImageBrowseIndicatorListener
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DateHeaderDecoration
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.DateUtil
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ShareHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.ielse.imagewatcher.ImageWatcherHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.socialize.UMShareAPI

/**
 * [文件描述]：我发布的动态
 */
class MyPublishActivity :
    ZActivity<MyPublishBinding, TrendListFragment>() {

    override fun getLayoutId() = R.layout.app_activity_my_publish

    override fun statusBarIsTransparent() = true

    /**
     * Created on first use, so the image browser is built only when an image is actually tapped.
     */
    private val iwHelper: ImageWatcherHelper by lazy {
        ImageWatcherHelper.with(activity, FrescoImageLoader()).setIndexProvider(ImageBrowseIndicatorListener())
    }

    private val adapter = PublishAdapter()

    /**
     * vm is assigned here and used by every later call. setupRecyclerView also runs here so the
     * result callbacks exist before refresh in initListeners can deliver a page.
     */
    override fun parseArguments(bundle: Bundle?) {
        vm = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(TrendListFragment::class.java)
        setupRecyclerView()
    }

    /**
     * The cast requires the layout root to be a ConstraintLayout. Both result callbacks call
     * showContent, which replaces this loading overlay.
     */
    override fun initListeners() {
        ViewUtils.showLoading(binding.root as ConstraintLayout)
        vm.refresh()
    }

    /**
     * Forwards results to UMShareAPI so a share started from ShareHelper can receive the outcome
     * of the external share screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        UMShareAPI.get(activity).release()
    }

    private fun setupRecyclerView() {
        adapter.bindToRecyclerView(binding.rvList)
        // Load-more stays off while the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage()
        adapter.onItemChildClickListener = ChildClickListener(adapter, this)
        adapter.setOnItemClickListener { listAdapter, _, i ->
            val item = listAdapter.getItem(i) as TrendEntity
            DetailWithCommentActivity.start(activity, item.id, 5)
        }
        // Shared by multi-image taps inside the adapter and by the iv_single branch of
        // ChildClickListener, both of which open iwHelper.
        adapter.onImageClick = { clickedImage, imageViews, uris ->
            iwHelper.show(clickedImage, imageViews, uris)
        }

        // 上拉加载更多
        adapter.setOnLoadMoreListener({
            // Each scroll to the end requests the next page. Results arrive through the callbacks
            // registered below.
            vm.fetchPage()
        }, binding.rvList)
        // 设置列表项 高度不变，用于优化性能
        binding.rvList.setHasFixedSize(true)
        // One 0.5dp height is shared by the divider and the date header decoration, so both lines
        // look the same.
        val underlineHeight = ViewUtils.dpToPx(0.5f)
        // 设置分割线
        binding.rvList.addItemDecoration(
            DividerDecoration(false, false, underlineHeight, ViewUtils.dpToPx(12), ViewUtils.dpToPx(12))
        )
        binding.rvList.addItemDecoration(
            DateHeaderDecoration(
                adapter,
                DateUtil.chineseYearMonthDayFormat,
                underlineHeight
            )
        )
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.adapter = adapter

        // The success callback receives the page list, its pageIndex and the total.
        // ListStateHelper appends or replaces the data and shows the empty text when nothing has
        // been published.
        vm.setResultCallbacks({ list, pageIndex, total ->
            // 状态页布局
            ViewUtils.showContent(binding.root as ConstraintLayout)
            // 列表状态
            ListStateHelper.bindListWithEmptyText(
                null, binding.rvList, adapter, list, pageIndex, total,
                emptyText = "您还没有发布过动态喔~"
            )
        }, { code ->
            // 状态页布局
            ViewUtils.showContent(binding.root as ConstraintLayout)
            // The retry action fetches a page again rather than doing a full refresh.
            ListStateHelper.showNetworkError(null, binding.rvList, adapter, code) {
                vm.fetchPage()
            }
        })
    }

    override fun initData() {
        // The observer is bound to this activity's lifecycle, so events stop once it is destroyed.
        LiveEventBus.get("trend_prize_change", Long::class.java).observe(this, Observer {
            val trendId = it!!.toLong()
            // Scans linearly and skips null items. Only the first trend whose id matches is
            // updated.
            for (i in 0 until adapter.data.size) {
                val trend = adapter.getItem(i) as TrendEntity?
                if (trend == null) {
                    continue
                }
                if (trend.id == trendId) {
                    trend.prize = true
                    trend.prizeCount = trend.prizeCount + 1
                    // getViewByPosition gives null when the row is not on screen. In that case
                    // only the entity fields change.
                    val imageView =
                        adapter.getViewByPosition(i, R.id.iv_prize) as? ImageView
                    imageView?.setImageResource(R.drawable.app_svg_prized)
                    break
                }
            }
        })
    }

    /**
     * Keeps both the concrete PublishAdapter and the host, because the callback's generic adapter
     * has no onImageClick and vm lives on the host.
     */
    private class ChildClickListener(
        private val publishAdapter: PublishAdapter,
        private val host: MyPublishActivity
    ) : BaseQuickAdapter.OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val trend = adapter.getItem(position) as TrendEntity
            when (view.id) {
                // 分享
                R.id.tv_share_number -> {
                    // The title uses the author's nickname. The thumbnail is the first image URL,
                    // or null when the trend has no images.
                    ShareHelper.showShareMenu(
                        host,
                        trend.id, "${trend.userNick}的动态", trend.content,
                        trend.imageUrls.firstOrNull()?.url, 5
                    )
                        .show(host.getSupportFragmentManager())
                }
                // 评论
                R.id.tv_comment_number -> {
                    DetailWithCommentActivity.start(host, trend.id, 5, showComment = true)
                }
                // 点赞
                R.id.btn_prize -> {
                    // An already-liked trend shows a toast and sends no request.
                    if (trend.prize) {
                        ToastUtil.showShortText("您已经点过赞了")
                        return
                    }
                    // The lambda does the same entity and icon update as the "trend_prize_change"
                    // observer. It uses the position captured at click time.
                    host.vm.claimPrize(trend.id) {
                        trend.prize = true
                        trend.prizeCount = trend.prizeCount + 1
                        val imageView =
                            host.adapter.getViewByPosition(position, R.id.iv_prize) as? ImageView
                        imageView?.setImageResource(R.drawable.app_svg_prized)
                    }
                }
                // Builds a one-entry view map and a one-item URI list, so the browser opens on
                // just this image through the same handler as multi-image taps.
                R.id.iv_single -> {
                    val imageViews = SparseArray<ImageView>()
                    imageViews.put(0, view as ImageView)
                    publishAdapter.onImageClick.invoke(view, imageViews,
                        listOf(Uri.parse(host.adapter.getItem(position)!!
                            .imageUrls[0].url)))
                }
                else -> {

                }
            }
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of trend posts for the area chosen in the host
 * TrendActivity, and lets the user like, share, open details, view images and open a per-item
 * popup menu. The loader view model is created first, then setupViews wires the adapter,
 * RecyclerView and the loader's result callbacks, which hand each page or error to
 * ListStateHelper. refreshData reads the area choice from the activity-shared TrendAreaViewModel
 * and asks the loader to reload. LiveEventBus observers patch follow and like state in rows that
 * are already loaded.
 */
package cn.com.zenvoto.xingfushequ.ui.main.trend

import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.common.util.parseLongOrDefault
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.BaseBindingFragment
import cn.com.zenvoto.xingfushequ.data.entity.TrendEntity
import cn.com.zenvoto.xingfushequ.databinding.ListTransparentFragmentBinding
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.disableImageLoadInScrolling
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.DisplayUtil
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ShareHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil.showShortText
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zyyoona7.popup.EasyPopup

class TrendFragment2 : BaseBindingFragment<ListTransparentFragmentBinding, TrendListLoader>() {
    override fun getLayoutId() = R.layout.app_fragment_list_transparent

    private val listAdapter = TrendAdapter()

    /**
     * Scoped to the host activity, so every fragment in the same TrendActivity shares this
     * instance; the cast throws if the host is another activity.
     */
    private val parentVm by lazy {
        ViewModelProvider(
            hostActivity as TrendActivity,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(TrendAreaViewModel::class.java)
    }

    /**
     * One Rect reused by showMenu, filled by getGlobalVisibleRect on each menu open.
     */
    private val visibleRect = Rect()

    override fun parseArguments(bundle: Bundle?) {
        // vm must be assigned before setupViews, because the refresh, load-more and result
        // callbacks registered there read it.
        vm = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(TrendListLoader::class.java)
        setupViews()
        binding.tvPublish.let {
            it.visibility = View.VISIBLE
            it.setOnClickListener(PublishClickListener(it, 1000L, this))
        }
    }

    override fun initListeners() {
        refreshData()
    }

    private fun setupViews() {
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.app_colorPrimary)
            isRefreshing = true
            setOnRefreshListener {
                // Pull-to-refresh resets to page 1; load-more below calls fetchPage without
                // touching pageNum.
                vm.pageNum = 1
                vm.fetchPage()
            }
        }
        listAdapter.apply {
            setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.getItem(position) as TrendEntity
                when (view.id) {
                    R.id.btn_prize -> when {
                        UserPrefs.isLoggedIn() -> when {
                            // An already-liked post only shows a toast, and no request is sent.
                            bean.prize -> showShortText("您已经点过赞了")
                            else -> {
                                // Local state changes only in the success callback: flag set,
                                // count bumped, the current user's avatar prepended to the likers,
                                // then just this row is redrawn.
                                vm.givePrize(bean.id) {
                                    bean.prize = true
                                    bean.prizeCount++
                                    bean.likeList.add(
                                        0,
                                        TrendEntity.LikePersonEntity(
                                            headPic = UserPrefs.avatar
                                        )
                                    )
                                    listAdapter.notifyItemChanged(position)
                                }
                            }
                        }
                        else -> DialogHelper.showLoginRequiredDialog(hostActivity!!, true).show(childFragmentManager)
                    }
                    R.id.iv_avatar -> PersonalInfoActivity.start(hostActivity!!, bean.userId)
                    R.id.iv_menu -> showMenu(view, position)
                    R.id.iv_single -> {
                        // A single image is wrapped as a one-entry SparseArray at key 0 and a
                        // one-URI list, so it goes through the same viewer callback as multi-image
                        // rows.
                        listAdapter.onImageClickListener(
                            view as ImageView, SparseArray<ImageView>().apply { put(0, view) },
                            listOf(Uri.parse(bean.imageUrls[0].url))
                        )
                        listAdapter.notifyItemChanged(position)
                    }
                    R.id.tv_comment_count -> DetailWithCommentActivity.start(hostActivity!!, bean.id, DetailWithCommentActivity.TYPE_TREND, showComment = true)
                    R.id.tv_expand -> listAdapter.toggleExpand(view, position)
                    R.id.tv_share_count -> ShareHelper.showShareMenu(
                        activity = hostActivity!!,
                        targetId = bean.id,
                        title = "${bean.userNick}的动态",
                        desc = bean.content,
                        imageUrl = bean.imageUrls.firstOrNull()?.url,
                        type = 5
                    ).show(childFragmentManager)
                }
            }
            setOnItemClickListener { adapter, _, position ->
                DetailWithCommentActivity.start(
                    hostActivity!!,
                    (adapter.getItem(position) as TrendEntity).id,
                    DetailWithCommentActivity.TYPE_TREND
                )
            }
            // Every image click is routed to the host TrendActivity's iwHelper viewer.
            onImageClickListener = { clickedImage, imageViews, uris ->
                (hostActivity as TrendActivity).iwHelper
                    .show(clickedImage, imageViews, uris)
            }
            setOnLoadMoreListener({ vm.fetchPage() }, binding.rvList)
        }
        binding.rvList.apply {
            setPaddingRelative(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), ViewUtils.dpToPx(80))
            disableImageLoadInScrolling()
            setHasFixedSize(true)
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(hostActivity!!)
            adapter = listAdapter
        }

        vm.setResultCallbacks({ list, page, total ->
            ListStateHelper.bindListWithEmptyText(
                binding.refreshLayout,
                binding.rvList,
                listAdapter,
                list,
                page,
                total,
                emptyText = when {
                    // Sort 2 gets the empty text about the follow list; every other sort gets the
                    // publish prompt.
                    vm.sort == 2 -> "您的关注列表空荡荡喔~\n快去关注一些有趣的人吧~"
                    else -> "点击下方发布您的个人风采吧~"
                }
            )
        }, {
            // The retry action calls fetchPage with the current pageNum, so it repeats the page
            // that failed.
            ListStateHelper.showNetworkError(
                binding.refreshLayout,
                binding.rvList,
                listAdapter,
                it
            ) {
                vm.fetchPage()
            }
        })
    }

    private fun showMenu(anchor: View, position: Int) {
        val bean = listAdapter.getItem(position)!!
        anchor.getGlobalVisibleRect(visibleRect)
        // Integer division happens first: for a 1920px screen the limit is 1920/3*2 = 1280, so an
        // anchor centered at y=900 counts as top and one at y=1500 does not.
        val isAnchorViewPositionTop = visibleRect.centerY() < DisplayUtil.getScreenHeight() / 3 * 2

        // The animation style and the vertical position argument passed to showAtAnchorView are
        // both chosen from the same top/bottom flag.
        EasyPopup.create()
            .setContentView(hostActivity, R.layout.app_menu_trend_fragment_item)
            .setOnViewListener(MoreMenuListener(this, bean))
            .setFocusAndOutsideEnable(true)
            .setAnimationStyle(if (isAnchorViewPositionTop) R.style.DialogRightTopAnim else R.style.DialogRightBottomAnim)
            .apply()
            .showAtAnchorView(
                anchor, if (isAnchorViewPositionTop) 3 else 4, 4
            )
    }

    fun scrollToTop() {
        binding.rvList.smoothScrollToPosition(0)
    }

    fun refreshData() {
        // Calls made before isInit is true are dropped without queuing, so an area change arriving
        // too early does not trigger a load.
        if (isInit) {
            binding.refreshLayout.isRefreshing = true
            var city: String? = null
            var province: String? = null
            // The same area id is passed as city when the community flag is set, otherwise as
            // province; the other parameter stays null.
            if (parentVm.isCommunityFlag()) {
                city = parentVm.getCommunityId2()
            }
            if (!parentVm.isCommunityFlag()) {
                province = parentVm.getCommunityId2()
            }
            vm.reloadByArea(city, province)
        }
    }

    private fun updateFollowState(userId: Long, follow: Boolean) {
        // Only the models change and no notify is issued, so rows on screen show the new state
        // when they are next bound.
        listAdapter.data.forEach {
            if (it.userId == userId) {
                it.follow = follow
            }
        }
    }

    fun resetLoadMore() {
        // A full redraw happens only when the adapter has flagged itself dirty, and the flag is
        // cleared first.
        if (listAdapter.isDirty) {
            listAdapter.isDirty = false
            listAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        LiveEventBus.get("follow_change", String::class.java).observe(this) {
            // The payload is "userId,flag": for "42,1" user 42 is marked followed, and for "42,0"
            // or any second field other than "1" it is marked unfollowed.
            val split = it.split(",")
            val userId = split[0].parseLongOrDefault()
            val follow = split[1] == "1"
            updateFollowState(userId, follow)
            // The followed feed (sort 2) reloads because its set of posts depends on who is
            // followed.
            if (vm.sort == 2) {
                refreshData()
            }
        }
        // 点赞数同步
        LiveEventBus.get("trend_prize_change", Long::class.java).observe(this) { id ->
            listAdapter.data.indices.forEach {
                (listAdapter.getItem(it) as TrendEntity?)?.run {
                    // The model is updated in place, but no notify is issued for the row; on
                    // screen only the like icon is swapped directly.
                    if (this.id == id) {
                        prize = true
                        prizeCount++
                        // the row may be off screen and have no view
                        listAdapter.getViewByPosition(it, R.id.iv_prize)?.run {
                            this as ImageView
                            setImageResource(R.drawable.app_svg_prized)
                        }
                        // Returning from the observer stops the scan after the first post with a
                        // matching id.
                        return@observe
                    }
                }
            }
        }
    }
}

/*
 * Shows one trend post with its comments: a header holding the avatar, prize, comment and share
 * controls and an image list sits at the top of a paged comment RecyclerView, and both are bound
 * to a TrendDetailLoader view model. parseArguments must run first, because it creates vm, copies
 * the target id and type from the arguments, and then wires the comment list and click listeners,
 * all of which read vm and the lazily inflated header. initListeners asks vm to load the detail,
 * and its callback binds the entity, the prize icon and the image list. The header and follow
 * controls use FilterClickListener subclasses, which drop repeat clicks within 1000 ms, and
 * several paths cast the host to DetailWithCommentActivity.
 */
package cn.com.zenvoto.xingfushequ.ui.main.trend

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.DataBindingFragment
import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity
import cn.com.zenvoto.xingfushequ.data.entity.ImageEntity
import cn.com.zenvoto.xingfushequ.databinding.TrendDetailBinding
import cn.com.zenvoto.xingfushequ.databinding.TrendDetailHeaderBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.DetailCommentListAdapter
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

class TrendDetailFragment : DataBindingFragment<TrendDetailBinding, TrendDetailLoader>(),
    DetailWithCommentActivity.CommentPostListener {

    companion object {
        private const val TAG_TYPE = "tag_type"
        private const val TAG_TARGET_ID = "tag_target_id"
        private const val TAG_SHOW_KEYBOARD = "tag_show_keyboard"

        /**
         * Packs the three values into the arguments bundle under the TAG_ keys, which
         * parseArguments and initListeners read back later.
         */
        fun newInstance(
            targetId: Long,
            showKeyboard: Boolean,
            type: Int
        ): TrendDetailFragment {
            val fragment = TrendDetailFragment()
            fragment.arguments = Bundle().apply {
                putLong(TAG_TARGET_ID, targetId)
                putBoolean(TAG_SHOW_KEYBOARD, showKeyboard)
                putInt(TAG_TYPE, type)
            }
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.app_fragment_trend_detail

    override fun parseArguments(bundle: Bundle?) {
        // The view model is scoped to this fragment through ViewModelProvider and is built with
        // the application-level AndroidViewModelFactory.
        vm = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[TrendDetailLoader::class.java]
        // With no arguments bundle, targetId falls back to 0 and type to -1; a bundle that lacks a
        // key yields the Bundle default of 0 for either.
        vm.targetId = arguments?.getLong(TAG_TARGET_ID) ?: 0
        vm.type = arguments?.getInt(TAG_TYPE) ?: -1
        binding.trendHandler = vm
        // Both setup calls come after vm is assigned, because their listeners and callbacks
        // dereference vm.
        setupCommentList()
        setupClickListeners()
    }

    /**
     * Inflated with no parent and no attach, because the comment adapter adds its root as a header
     * view; the first access is in setupCommentList and needs hostActivity to be non-null.
     */
    private val headerBinding by lazy {
        DataBindingUtil.inflate<TrendDetailHeaderBinding>(
            LayoutInflater.from(hostActivity!!),
            R.layout.app_header_fregment_trend_detail, null, false
        )
    }

    private val useLazyLoad = true

    /**
     * useLazyLoad is a constant, so this is always true.
     */
    override val fakeToolbarEnabled: Boolean get() = useLazyLoad

    override fun initData() {
    }

    override fun initListeners() {
        vm.loadDetail {
            headerBinding.trendEntity = vm.trend
            binding.trendEntity = vm.trend
            updatePrizeIcon()
            updateImageList()
            if (arguments?.getBoolean(TAG_SHOW_KEYBOARD) == true) {
                // The 200 ms delay lets the list lay out before the click opens comment input. The
                // click goes through CommentClickListener's throttle, which lets a first click
                // through because its timestamp starts at 0.
                binding.root.postDelayed({ headerBinding.commentCountText.performClick() }, 200)
            }
        }
    }

    /**
     * Created with the fragment, so it already exists when setupCommentList attaches the header
     * and listeners.
     */
    private val commentAdapter = DetailCommentListAdapter()

    private fun setupCommentList() {
        commentAdapter.addHeaderView(headerBinding.root)
        commentAdapter.setOnLoadMoreListener({ vm.fetchPage() }, binding.commentList)
        // Tapping a comment opens the input addressed to that comment's author, using its userId
        // and userName.
        commentAdapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position) as CommentEntity
            (hostActivity as DetailWithCommentActivity).showCommentInput(entity.userId, entity.userName)
        }
        binding.commentList.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(hostActivity!!)
            // Sizes are converted from dp to pixels here, so DividerDecoration receives pixel
            // values.
            val offset = ViewUtils.dpToPx(0.5f)
            addItemDecoration(
                DividerDecoration(
                    true,
                    true,
                    offset,
                    ViewUtils.dpToPx(67.5f),
                    0
                )
            )
            adapter = commentAdapter
        }
        // The first lambda handles a loaded page (items, total size and id) through
        // ListStateHelper, with an action that opens blank comment input. The trailing lambda
        // handles failures and retries by fetching the page again.
        vm.setResultCallbacks({ list, totalSize, id ->
            ListStateHelper.bindCommentList(
                binding.commentList,
                commentAdapter,
                list,
                totalSize,
                id
            ) {
                (hostActivity as DetailWithCommentActivity).showCommentInput()
            }
        }) {
            ListStateHelper.showCommentError(
                binding.commentList,
                commentAdapter,
                it
            ) { vm.fetchPage() }
        }
    }

    private fun setupClickListeners() {
        // Every listener gets the same 1000 ms interval and a reference to this fragment, which
        // its click body uses to reach vm, headerBinding and the host.
        headerBinding.avatar.setOnClickListener(
            AvatarClickListener(
                headerBinding.avatar,
                1000L,
                this
            )
        )
        binding.followButton.setOnClickListener(
            FollowClickListener(
                binding.followButton,
                1000L,
                this
            )
        )

        headerBinding.btnPrizeLayout.setOnClickListener(
            PrizeClickListener(
                headerBinding.btnPrizeLayout,
                1000L,
                this
            )
        )

        headerBinding.commentCountText.setOnClickListener(
            CommentClickListener(
                headerBinding.commentCountText,
                1000L,
                this
            )
        )

        headerBinding.shareCountText.setOnClickListener(
            ShareClickListener(
                headerBinding.shareCountText,
                1000L,
                this
            )
        )
    }

    private fun updateImageList() {
        // A post without images hides the image list completely.
        if (vm.imageUrls.isEmpty()) {
            headerBinding.rvListImage.visibility = View.GONE
        } else {
            headerBinding.rvListImage.run {
                visibility = View.VISIBLE
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                // updateImageList runs on every detail load, so this guard keeps spacing
                // decorations from stacking.
                if (itemDecorationCount == 0) {
                    addItemDecoration(ImageListItemDecoration())
                }
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(hostActivity)
                // A fresh adapter is built on every call from the current vm.imageUrls.
                val adapter = TrendImageAdapter(vm.imageUrls)
                adapter.setOnItemClickListener { _, v, position ->

                    val imageViewList = SparseArray<ImageView>()
                    // Collects the clicked view's sibling ImageViews, keyed by child index, so the
                    // image viewer can relate each visible thumbnail to its URL; each child is
                    // cast to ImageView.
                    val parent = v.parent as ViewGroup
                    for (i in 0 until parent.childCount) {
                        imageViewList.put(i, (v.parent as ViewGroup).getChildAt(i) as ImageView)
                    }
                    (hostActivity as DetailWithCommentActivity).imageWatcher.show(
                        v as ImageView,
                        imageViewList,
                        vm.imageUrls.toUriList()
                    )
                }
                this.adapter = adapter
            }
        }
    }

    private fun updatePrizeIcon() {
        if (vm.trend.prize) {
            headerBinding.ivPrize.setImageResource(R.drawable.app_svg_prized)
        } else {
            headerBinding.ivPrize.setImageResource(R.drawable.app_svg_prize)
        }
    }

    /**
     * Parses every entity url in order, so the URI list lines up index for index with the
     * adapter's items.
     */
    private fun List<ImageEntity>.toUriList(): List<Uri> {
        return mutableListOf<Uri>().also { list ->
            this.forEach { entity ->
                list.add(Uri.parse(entity.url))
            }
        }
    }

    /**
     * Reloads the comment list, then bumps the local comment count by one without waiting for the
     * reload.
     */
    override fun onCommentAdded() {
        vm.refresh()
        vm.trend.commentCount += 1
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * 图片之间的间距
     */
    private class ImageListItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every item except the first gets 10 dp of top spacing, so three images get offsets
            // of 0, 10 and 10 dp.
            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.top = ViewUtils.dpToPx(10f)
            }
        }
    }

    /**
     * 带过滤器的点击监听器
     */
    open class FilterClickListener(
        private val view: View,
        // 点击间隔
        private val skipInterval: Long,
        private val onClick: View.() -> Unit
    ) :
        View.OnClickListener {

        /**
         * Starts at 0, so the first click always passes the interval check.
         */
        private var lastClickTimestamp: Long = 0

        override fun onClick(v: View) {

            val nowTimestamp = System.currentTimeMillis()

            // The comparison is strict. With a 1000 ms interval, clicks at 5000, 5600 and 6100 ms
            // run, are dropped and run: the gaps are 5000, 600 and 1100 ms measured from the last
            // accepted click, and a gap of exactly 1000 ms is dropped.
            if (nowTimestamp - lastClickTimestamp > skipInterval) {

                lastClickTimestamp = nowTimestamp

                // The action receives the view given at construction, not the v passed to onClick.
                onClick.invoke(view)
            }
        }
    }

    /**
     * 评论点击监听
     */
    class CommentClickListener(
        private val view: View,
        // 点击间隔
        private val skipInterval: Long,
        private val fragment: TrendDetailFragment
    ) : FilterClickListener(view, skipInterval, {
        (fragment.hostActivity as DetailWithCommentActivity).showCommentInput()
    })

    /**
     * 分享点击监听
     */
    class ShareClickListener(
        private val view: View,
        // 点击间隔
        private val skipInterval: Long,
        private val fragment: TrendDetailFragment
    ) : FilterClickListener(view, skipInterval, {})


    /**
     * 点赞图标点击监听
     */
    class PrizeClickListener(
        private val view: View,
        // 点击间隔
        private val skipInterval: Long,
        private val fragment: TrendDetailFragment
    ) : FilterClickListener(view, skipInterval, {
        // Prizing needs a logged-in user. A post that is already prized only shows a toast, and no
        // request is made.
        if (UserPrefs.isLoggedIn()) {
            if (fragment.vm.trend.prize) {
                ToastUtil.showShortText("您已经点过赞了")
            } else {
                // After givePrize succeeds, the prize flag, the count and the icon are updated
                // locally, so the header changes without reloading the detail.
                fragment.vm.givePrize {
                    fragment.vm.trend.prize = true
                    fragment.vm.trend.prizeCount += 1
                    fragment.headerBinding.ivPrize.setImageResource(R.drawable.app_svg_prized)
                }
            }
        } else {
            // The login prompt is shown through the fragment's childFragmentManager, so it belongs
            // to this fragment.
            DialogHelper.showLoginRequiredDialog(fragment.hostActivity!!, false)
                .show(fragment.childFragmentManager)
        }
    })

    /**
     * 关注点击监听
     */
    class FollowClickListener(
        private val view: View,
        // 点击间隔
        private val skipInterval: Long,
        private val fragment: TrendDetailFragment
    ) : FilterClickListener(view, skipInterval, {
        if (UserPrefs.isLoggedIn()) {
            // The button toggles: the current follow flag picks either vm.unfollow or vm.follow.
            if (fragment.vm.trend.follow) {
                fragment.vm.unfollow()
            } else {
                fragment.vm.follow()
            }
        } else {
            DialogHelper.showLoginRequiredDialog(fragment.hostActivity!!, false)
                .show(fragment.childFragmentManager)
        }
    })


    /**
     * 头像点击监听
     */
    class AvatarClickListener(
        private val view: View,
        // 点击间隔
        private val skipInterval: Long,
        private val fragment: TrendDetailFragment
    ) : FilterClickListener(view, skipInterval, {
        if (UserPrefs.isLoggedIn()) {
            // Opens the author's profile using the trend's userId; anonymous users get the login
            // prompt instead.
            PersonalInfoActivity.start(
                fragment.hostActivity!!,
                fragment.vm.trend.userId
            )
        } else {
            DialogHelper.showLoginRequiredDialog(fragment.hostActivity!!, false)
                .show(fragment.childFragmentManager)
        }
    })
}

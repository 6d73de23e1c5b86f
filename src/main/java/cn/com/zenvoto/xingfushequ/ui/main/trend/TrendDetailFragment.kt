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
import cn.com.zenvoto.xingfushequ.databinding.AppFragmentTrendDetailBinding
import cn.com.zenvoto.xingfushequ.databinding.AppHeaderFregmentTrendDetailBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.DetailCommentListAdapter
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

class TrendDetailFragment : DataBindingFragment<AppFragmentTrendDetailBinding, TrendDetailLoader>(),
    DetailWithCommentActivity.CommentPostListener {

    companion object {
        private const val TAG_TYPE = "tag_type"
        private const val TAG_TARGET_ID = "tag_target_id"
        private const val TAG_SHOW_KEYBOARD = "tag_show_keyboard"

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

    override val layoutId: Int
        get() = R.layout.app_fragment_trend_detail

    override fun parseArguments(bundle: Bundle?) {
        // targetId and type must be set on the loader before loadDetail runs in initListeners.
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[TrendDetailLoader::class.java]
        // The defaults 0 and -1 apply only when arguments are null.
        viewModel.targetId = arguments?.getLong(TAG_TARGET_ID) ?: 0
        viewModel.type = arguments?.getInt(TAG_TYPE) ?: -1
        binding.trendHandler = viewModel
        setupCommentList()
        setupClickListeners()
    }

    /**
     * Inflated with no parent, so it can be added as the adapter header. hostActivity must be
     * non-null on first access, which happens in setupCommentList.
     */
    private val headerBinding by lazy {
        DataBindingUtil.inflate<AppHeaderFregmentTrendDetailBinding>(
            LayoutInflater.from(hostActivity!!),
            R.layout.app_header_fregment_trend_detail, null, false
        )
    }

    private val useLazyLoad = true

    override fun isFakeToolbarEnabled(): Boolean = useLazyLoad

    override fun initListeners() {
        viewModel.loadDetail {
            headerBinding.trendEntity = viewModel.trendEntity
            binding.trendEntity = viewModel.trendEntity
            updatePrizeIcon()
            updateImageList()
            if (arguments?.getBoolean(TAG_SHOW_KEYBOARD) == true) {
                // Opening the comment input waits 200 ms after the detail is bound, and goes
                // through performClick so it passes the same click filter as a real tap.
                binding.root.postDelayed({ headerBinding.tvCommentNumber.performClick() }, 200)
            }
        }
    }

    private val commentAdapter = DetailCommentListAdapter()

    private fun setupCommentList() {
        // As an adapter header, the trend content scrolls together with the comments.
        commentAdapter.addHeaderView(headerBinding.root)
        commentAdapter.setOnLoadMoreListener({ viewModel.fetchPage() }, binding.rvListComment)
        commentAdapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position) as CommentEntity
            (hostActivity as DetailWithCommentActivity).showCommentInput(entity.userId, entity.userName)
        }
        binding.rvListComment.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(hostActivity!!)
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
        // The first lambda handles a loaded page (list, total size, id). The second handles a
        // failure, and its retry fetches the page again.
        viewModel.setResultCallbacks({ list, totalSize, id ->
            ListStateHelper.bindCommentList(
                binding.rvListComment,
                commentAdapter,
                list,
                totalSize,
                id
            ) {
                (hostActivity as DetailWithCommentActivity).showCommentInput()
            }
        }) {
            ListStateHelper.showCommentError(
                binding.rvListComment,
                commentAdapter,
                it
            ) { viewModel.fetchPage() }
        }
    }

    private fun setupClickListeners() {
        headerBinding.ivAvatar.setOnClickListener(
            AvatarClickListener(
                headerBinding.ivAvatar,
                1000L,
                this
            )
        )
        binding.tvFocus.setOnClickListener(
            FollowClickListener(
                binding.tvFocus,
                1000L,
                this
            )
        )

        headerBinding.btnPrize.setOnClickListener(
            PrizeClickListener(
                headerBinding.btnPrize,
                1000L,
                this
            )
        )

        headerBinding.tvCommentNumber.setOnClickListener(
            CommentClickListener(
                headerBinding.tvCommentNumber,
                1000L,
                this
            )
        )

        headerBinding.tvShareNumber.setOnClickListener(
            ShareClickListener(
                headerBinding.tvShareNumber,
                1000L,
                this
            )
        )
    }

    private fun updateImageList() {
        if (viewModel.imageUrls.isEmpty()) {
            headerBinding.rvListImage.visibility = View.GONE
        } else {
            headerBinding.rvListImage.run {
                visibility = View.VISIBLE
                setHasFixedSize(true)
                // The image list sits inside the comment list's header, so the outer list does the
                // scrolling.
                isNestedScrollingEnabled = false
                // updateImageList may run more than once. Without this check each call would add
                // another decoration and stack the 10dp gaps.
                if (itemDecorationCount == 0) {
                    addItemDecoration(ImageListItemDecoration())
                }
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(hostActivity)
                val adapter = TrendImageAdapter(viewModel.imageUrls)
                adapter.setOnItemClickListener { _, v, position ->

                    val imageViewList = SparseArray<ImageView>()
                    // Every child of the clicked item's parent is collected, keyed by child index,
                    // for the image viewer's transition.
                    val parent = v.parent as ViewGroup
                    for (i in 0 until parent.childCount) {
                        imageViewList.put(i, (v.parent as ViewGroup).getChildAt(i) as ImageView)
                    }
                    (hostActivity as DetailWithCommentActivity).imageWatcher.show(
                        v as ImageView,
                        imageViewList,
                        viewModel.imageUrls.toUriList()
                    )
                }
                this.adapter = adapter
            }
        }
    }

    private fun updatePrizeIcon() {
        if (viewModel.trendEntity.prize) {
            headerBinding.ivPrize.setImageResource(R.drawable.app_svg_prized)
        } else {
            headerBinding.ivPrize.setImageResource(R.drawable.app_svg_prize)
        }
    }

    /**
     * One Uri per image, in imageUrls order, so viewer indices match the indices in imageViewList.
     */
    private fun List<ImageEntity>.toUriList(): List<Uri> {
        return mutableListOf<Uri>().also { list ->
            this.forEach { entity ->
                list.add(Uri.parse(entity.url))
            }
        }
    }

    /**
     * Comments are reloaded, and the local comment count is raised by one for the header.
     */
    override fun onCommentAdded() {
        viewModel.refresh()
        viewModel.trendEntity.commentCount += 1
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
            // Only items after the first get a top offset, so the first image sits flush and each
            // later one is 10dp below the one above.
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

        private var lastClickTimestamp: Long = 0

        override fun onClick(v: View) {

            val nowTimestamp = System.currentTimeMillis()

            // Clicks that come within skipInterval ms of the last accepted one are dropped. With
            // 1000L, a second tap 800 ms after the first is ignored and one at 1200 ms runs. The
            // first click always passes because lastClickTimestamp starts at 0.
            if (nowTimestamp - lastClickTimestamp > skipInterval) {

                // The timestamp moves only on accepted clicks, so ignored taps do not extend the
                // waiting window.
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
        if (UserPrefs.isLoggedIn()) {
            // A trend that is already liked shows a toast instead of calling givePrize. Local
            // state and the icon change only when givePrize invokes its callback.
            if (fragment.viewModel.trendEntity.prize) {
                ToastUtil.showShortText("您已经点过赞了")
            } else {
                fragment.viewModel.givePrize {
                    fragment.viewModel.trendEntity.prize = true
                    fragment.viewModel.trendEntity.prizeCount += 1
                    fragment.headerBinding.ivPrize.setImageResource(R.drawable.app_svg_prized)
                }
            }
        } else {
            // Guests get a login dialog, hosted by this fragment's child fragment manager, instead
            // of the action.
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
            // Follow and unfollow are chosen from the current follow flag, so the button toggles.
            if (fragment.viewModel.trendEntity.follow) {
                fragment.viewModel.unfollow()
            } else {
                fragment.viewModel.follow()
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
            PersonalInfoActivity.start(
                fragment.hostActivity!!,
                fragment.viewModel.trendEntity.userId
            )
        } else {
            DialogHelper.showLoginRequiredDialog(fragment.hostActivity!!, false)
                .show(fragment.childFragmentManager)
        }
    })
}

/*
 * Shows the detail page for one target id: a header with the HTML body in a WebView and prize,
 * comment and share controls, followed by a paged comment list in a RecyclerView. parseArguments
 * builds the view model, binds the header and wires the toolbar, click listeners and list, and
 * initListeners then starts the detail load. On success the header WebView is filled, the comment
 * list is refreshed and the loading view gives way to content. Comment pages and errors come back
 * through the callbacks registered with vm.setResultCallbacks and go to ListStateHelper. The host
 * activity is cast to DetailWithCommentActivity to open comment input, and it calls onCommentAdded
 * after a post.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.DataBindingFragment
import cn.com.zenvoto.xingfushequ.data.AnalyticsHelper
import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity
import cn.com.zenvoto.xingfushequ.databinding.FragmentCommunityDetailBinding
import cn.com.zenvoto.xingfushequ.databinding.ClanDetailBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.DetailCommentListAdapter
import cn.com.zenvoto.xingfushequ.ui.widget.SimpleInfoWebView
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ShareHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

class CommunityDetailFragment2 : DataBindingFragment<FragmentCommunityDetailBinding, DetailViewModel>(),
    DetailWithCommentActivity.CommentPostListener {

    private val layoutId = R.layout.app_fragment_community_detail
    /**
     * Read only by fakeToolbarEnabled, so that property returns true.
     */
    private val lazyLoad = true
    /**
     * A single adapter serves the fragment; setupCommentList attaches the header view and the
     * RecyclerView to it.
     */
    private val commentAdapter = DetailCommentListAdapter()

    /**
     * Inflated on first access, which happens in parseArguments, so hostActivity must be non-null
     * by then or the !! throws. It is inflated without a parent and is shown only through
     * addHeaderView.
     */
    private val headerBinding by lazy {
        DataBindingUtil.inflate<ClanDetailBinding>(LayoutInflater.from(hostActivity!!), R.layout.app_header_fragment_clan_detail, null, false)
    }

    companion object Factory {
        /**
         * Stores the id under the same key that parseArguments reads back.
         */
        fun newInstance(targetId: Long): CommunityDetailFragment2 {
            val fragment = CommunityDetailFragment2()
            val bundle = Bundle()
            bundle.putLong("tag_target_id", targetId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override val fakeToolbarEnabled: Boolean
        get() = lazyLoad

    override fun parseArguments(bundle: Bundle?) {
        // Scoped to this fragment, so the three click listeners and the callbacks all share this
        // one instance.
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))
            .get(DetailViewModel::class.java)
        // Reads the fragment's own arguments, not the bundle parameter; a missing bundle gives 0.
        vm.targetId = arguments?.getLong("tag_target_id") ?: 0
        // Lets LiveData in the view model drive the header's bindings.
        headerBinding.lifecycleOwner = this
        headerBinding.clan = vm

        // Stays until the success or error branch of loadDetail replaces it.
        ViewUtils.showLoading(binding.root as ConstraintLayout)

        // These run after headerBinding is bound, since all three touch the header or the list.
        setupToolbar()
        setupClickListeners()
        setupCommentList()
    }

    override fun initData() {}

    /**
     * Starts the detail load. Retrying from the error view calls this method again, which issues a
     * new loadDetail.
     */
    override fun initListeners() {
        vm.loadDetail(
            {
                AnalyticsHelper.trackEvent(
                    "open_clan",
                    "targetId" to vm.targetId,
                    "targetName" to vm.titleField.value
                )
                // Shows the prized state when it is already set; clearing the tint lets the
                // drawable's own colours show. PrizeClickListener repeats these three steps after
                // a successful givePrize.
                if (vm.prize) {
                    headerBinding.ivPrize.setImageResource(R.drawable.app_svg_prized)
                    headerBinding.ivPrize.imageTintList = null
                    headerBinding.tvRank.setTextColor(ViewUtils.getColor(R.color.app_colorPrimary))
                }

                // Used as the body font size in rem against the 26px root, so a value of 1.2 gives
                // 31.2px.
                val fontSize = headerBinding.webView.fontScaleFor(0)
                // The loaded body (it) is put inside the body tag as is. The script defines
                // reformatImg, which resets and collects img src values through window.jsListener
                // and opens the image viewer when an image is tapped.
                headerBinding.webView.loadDataWithBaseURL(
                    null,
                    "<html lang=\"en\" style=\"font-size:26px\"><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1, shrink-to-fit=no\">" +
                            "<style>*{overflow-x: hidden;margin: 0;}body {word-break:break-all;word-wrap:break-word;font-size: " + fontSize + "rem;color: #333;text-align: justify;}" +
                            "p {line-height: 160%;padding-bottom: 1.2rem}img{width:auto;max-width:100%}</style><script>function reformatImg(){" +
                            "window.jsListener.initialImgUrls();var b=document.getElementsByTagName(\"img\");for(var a=0;a<b.length;a++)" +
                            "{window.jsListener.addImgUrl(b[a].getAttribute(\"src\"));b[a].onclick=function(){window.jsListener.startShowImageActivity(this.src)}" +
                            "}} </script></head><body>$it</body></html>",
                    "text/html",
                    "UTF-8",
                    null
                )

                // The comment list is refreshed only after the detail has loaded.
                vm.refresh()

                ViewUtils.showContent(binding.root as ConstraintLayout)
            },
            {
                // The retry action re-runs initListeners.
                ViewUtils.showError(binding.root as ConstraintLayout, this::initListeners)
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // The WebView is resumed and paused together with the fragment.
        headerBinding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        headerBinding.webView.onPause()
    }

    /**
     * The WebView is stopped and detached from the header before it is destroyed. The cast assumes
     * the WebView still has a parent.
     */
    override fun onDestroy() {
        super.onDestroy()
        val webView = headerBinding.webView
        webView.stopLoading()
        webView.removeAllViews()
        val parent = webView.parent as ViewGroup
        parent.removeView(webView)
        webView.destroy()
    }

    private fun setupToolbar() {
        // The title is set here as fixed text rather than taken from the loaded detail.
        binding.toolbar.setTitle("党建详情")
    }

    private fun setupClickListeners() {
        // Turns image loading back on when each page finishes.
        headerBinding.webView.webViewClient = InfoWebViewClient()
        // Each listener ignores clicks that arrive within 1000 ms of the last accepted click.
        headerBinding.btnPrize.setOnClickListener(PrizeClickListener(headerBinding.btnPrize, 1000, this))
        headerBinding.tvCommentNumber.setOnClickListener(CommentClickListener(headerBinding.tvCommentNumber, 1000, this))
        headerBinding.tvShareNumber.setOnClickListener(ShareClickListener(headerBinding.tvShareNumber, 1000, this))
    }

    private fun setupCommentList() {
        // The header must be added here because headerBinding.root has no parent of its own.
        commentAdapter.addHeaderView(headerBinding.root)
        commentAdapter.bindToRecyclerView(binding.recyclerView)
        commentAdapter.disableLoadMoreIfNotFullPage()
        // Asks for the next page; results arrive through the callbacks registered with
        // vm.setResultCallbacks.
        commentAdapter.setOnLoadMoreListener({ vm.fetchPage() }, binding.recyclerView)
        // Tapping a comment opens input addressed to its author; the host must be a
        // DetailWithCommentActivity or the cast throws.
        commentAdapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position) as CommentEntity
            (hostActivity as DetailWithCommentActivity).showCommentInput(entity.userId, entity.userName)
        }

        with(binding.recyclerView) {
            this.setHasFixedSize(true)
            // Sizes are given in dp and converted to pixels.
            this.addItemDecoration(
                DividerDecoration(
                    true, true,
                    ViewUtils.dpToPx(0.5f), ViewUtils.dpToPx(67.5f),
                    0, R.color.app_color_white
                )
            )
            this.layoutManager = LinearLayoutManager(hostActivity)
        }

        // The first callback gets a page of comments with its page number and total, plus a lambda
        // that opens comment input. The second gets an error code and retries through fetchPage.
        vm.setResultCallbacks({ list, page, total ->
            ListStateHelper.bindCommentList(
                binding.recyclerView,
                commentAdapter,
                list, page, total
            ) {
                (hostActivity as DetailWithCommentActivity).showCommentInput()
            }
        }, { code ->
            ListStateHelper.showCommentError(
                binding.recyclerView,
                commentAdapter,
                code, { vm.fetchPage() })
        })
    }

    /**
     * Called by the host activity after a comment is posted. It refreshes the list and raises the
     * count locally; the !! throws if commentCount has no value yet.
     */
    override fun onCommentAdded() {
        vm.refresh()
        vm.commentCount.value = vm.commentCount.value!! + 1
    }

    class PrizeClickListener(
        private val anchor: View,
        private val interval: Long,
        private val fragment: CommunityDetailFragment2
    ) : View.OnClickListener {

        /**
         * Starts at 0, so the first click always passes the interval check.
         */
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            // With a 1000 ms interval, a click at t is accepted, one at t+800 is ignored and one
            // at t+1200 is accepted. The window is measured from the last accepted click, not the
            // last tap.
            if (currentTime - lastClickTime > interval) {
                lastClickTime = currentTime

                val anchor = anchor
                // Users who are not logged in get the login dialog instead.
                if (UserPrefs.isLoggedIn()) {
                    // On success the prize flag, like count and icon are updated locally without
                    // reloading the detail.
                    fragment.vm.givePrize {
                        fragment.vm.prize = true
                        fragment.vm.likeCount.value = fragment.vm.likeCount.value!! + 1
                        fragment.headerBinding.ivPrize.setImageResource(R.drawable.app_svg_prized)
                        fragment.headerBinding.ivPrize.imageTintList = null
                        fragment.headerBinding.tvRank.setTextColor(ViewUtils.getColor(R.color.app_colorPrimary))
                    }
                } else {
                    DialogHelper.showLoginRequiredDialog(fragment.hostActivity!!, false).show(fragment.childFragmentManager)
                }
            }
        }
    }

    class CommentClickListener(
        private val anchor: View,
        private val interval: Long,
        private val fragment: CommunityDetailFragment2
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > interval) {
                lastClickTime = currentTime

                val anchor = anchor
                (fragment.hostActivity as DetailWithCommentActivity).showCommentInput()
            }
        }
    }

    class ShareClickListener(
        private val anchor: View,
        private val interval: Long,
        private val fragment: CommunityDetailFragment2
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > interval) {
                lastClickTime = currentTime

                val anchor = anchor
                // Shares the title, summary and image that loadDetail stored in the view model.
                ShareHelper.showShareMenu(
                    fragment.hostActivity!!,
                    fragment.vm.targetId, fragment.vm.titleField.value,
                    fragment.vm.summary, fragment.vm.imageUrl,
                    13
                ).show(fragment.childFragmentManager)
            }
        }
    }

    class InfoWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            // Network images are unblocked only after the page has finished, and automatic image
            // loading is turned on only when it is off.
            if (view?.settings != null) {
                view.settings.blockNetworkImage = false
            }
            if (view?.settings != null && !view.settings.loadsImagesAutomatically) {
                if (view.settings != null) {
                    view.settings.loadsImagesAutomatically = true
                }
            }
            (view as? SimpleInfoWebView)?.reformatImages()
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // Passes errors through to the default handling.
            super.onReceivedError(view, request, error)
        }
    }

}

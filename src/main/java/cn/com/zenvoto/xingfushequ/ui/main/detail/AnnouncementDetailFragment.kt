/*
 * Shows one announcement as a scrollable page: a header view with an HTML body in a WebView and
 * like, comment and share controls, followed by a paged comment list. parseArguments creates the
 * view model, reads the target id, binds the header, shows a loading state and wires the toolbar,
 * clicks and list, all before initListeners starts loading. On success the detail load tracks an
 * analytics event, restores the liked state, renders the HTML and refreshes comments; on failure
 * it shows an error whose retry repeats the load. Several casts require the host to be a
 * DetailWithCommentActivity, and the WebView is torn down in onDestroy.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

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
import cn.com.zenvoto.xingfushequ.databinding.AnnouncementDetailBinding
import cn.com.zenvoto.xingfushequ.databinding.FragmentCommunityDetailBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.DetailCommentListAdapter
import cn.com.zenvoto.xingfushequ.ui.widget.SimpleInfoWebView
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ShareHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity

/**
 * Also implements the host activity's comment-post callback, which onCommentAdded handles by
 * reloading comments and raising the shown count.
 */
class AnnouncementDetailFragment : DataBindingFragment<FragmentCommunityDetailBinding,
        CommentDetailViewModel>(), DetailWithCommentActivity.CommentPostListener {

    private val layoutResId = R.layout.app_fragment_community_detail
    override fun getLayoutId() = layoutResId
    override val fakeToolbarEnabled = true

    private val commentAdapter = DetailCommentListAdapter()
    /**
     * Inflated lazily with no parent, so the first access (in parseArguments) needs hostActivity
     * to be set already; the root later becomes the adapter's header view.
     */
    private val headerBinding: AnnouncementDetailBinding by lazy {
        DataBindingUtil.inflate<AnnouncementDetailBinding>(LayoutInflater.from(hostActivity!!),
                R.layout.app_header_fragment_announcement_detail, null, false)
    }

    override fun parseArguments(args: Bundle?) {
        // The factory uses the application instance, and the provider is scoped to this fragment,
        // so the model lives as long as this fragment.
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))
                .get(CommentDetailViewModel::class.java)
        // Reads the fragment's own arguments rather than the args parameter; a missing id falls
        // back to 0L.
        vm.targetId = arguments?.getLong("tag_target_id") ?: 0L

        headerBinding.lifecycleOwner = this
        headerBinding.setAnnouncement(vm)

        // The root must be a ConstraintLayout for this and the later showContent and showError
        // casts.
        ViewUtils.showLoading(binding.root as ConstraintLayout)
        setupToolbar()
        setupClickListeners()
        setupCommentList()
    }

    override fun initData() {}

    override fun initListeners() {
        // The success lambda receives the announcement body as it, which is placed inside the body
        // element below.
        vm.loadDetail({
            AnalyticsHelper.trackEvent("open_announcement", "targetId" to vm.targetId, "targetName" to vm.targetName.value)
            // A true prize flag means the item is already liked: swap to the prized icon, clear
            // the tint so the drawable's own colors show, and color the rank text.
            if (vm.prize) {
                headerBinding.ivPrize.setImageResource(R.drawable.app_svg_prized)
                headerBinding.ivPrize.imageTintList = null
                headerBinding.tvRank.setTextColor(ViewUtils.getColor(R.color.app_colorPrimary))
            }
            // The result is used in rem units against the html element's 26px root size, so a
            // value of 1 gives 26px body text, and paragraph padding of 1.2rem is 31.2px.
            val fontSize = headerBinding.webView.fontScaleFor(0)
            // The base URL is null and the script only defines reformatImg without calling it; it
            // depends on an object exposed to the page as jsListener to collect image URLs and
            // open a clicked image.
            headerBinding.webView.loadDataWithBaseURL(null, "<html lang=\"en\" style=\"font-size:26px\">" +
                    "<head><meta charset=\"UTF-8\">" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, shrink-to-fit=no\">" +
                    "<style>*{overflow-x: hidden;margin: 0;}body {" +
                    "word-break:break-all;" +
                    "word-wrap:break-word;" +
                    "font-size: ${fontSize}rem;color: #333;" +
                    "text-align: justify;}p {line-height: 160%;padding-bottom: 1.2rem}img{width:auto;max-width:100%}</style>" +
                    "<script>" +
                    "function reformatImg(){" +
                    //初始化已存储的图片URL数组
                    "window.jsListener.initialImgUrls();" +
                    // 遍历图片列表，添加点击事件
                    "var b=document.getElementsByTagName(\"img\");" +
                    "for(var a=0;a<b.length;a++){" +
                    // 存储图片URL
                    "window.jsListener.addImgUrl(b[a].getAttribute(\"src\"));" +
                    // 为图片添加点击回调
                    "b[a].onclick=function(){" +
                    // JS调用原生方法打开已点击的图片
                    "window.jsListener.startShowImageActivity(this.src)" +
                    "}}} </script></head><body>$it</body></html>", "text/html", "UTF-8", null)
            // Comments are reloaded only after the detail has loaded successfully.
            vm.refresh()

            // 隐藏加载指示器
            ViewUtils.showContent(binding.root as ConstraintLayout)
        }, {
            // Retry re-runs the whole detail load, including the analytics event and HTML
            // rendering.
            ViewUtils.showError(binding.root as ConstraintLayout) {
                initListeners()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Forwarding the lifecycle lets the WebView pause and resume its own processing with the
        // fragment.
        headerBinding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        headerBinding.webView.onPause()
    }

    /**
     * Teardown happens here, not in onDestroyView, because the lazy header binding belongs to the
     * fragment instance, not its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Loading stops, child views are cleared and the WebView is detached before destroy(). The
        // cast below assumes the WebView still has a parent, and a null parent throws.
        headerBinding.webView.apply {
            stopLoading()
            removeAllViews()
            (parent as ViewGroup).removeView(this)
            destroy()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle("公告详情")
    }

    private fun setupClickListeners() {
        headerBinding.webView.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    view?.apply {
                        // Once the page text has rendered, network images are unblocked and
                        // automatic image loading is switched on if it was off, then the images
                        // get their click handling.
                        settings?.blockNetworkImage = false
                        if (settings?.loadsImagesAutomatically == false)
                            settings?.loadsImagesAutomatically = true
                        (view as? SimpleInfoWebView)?.reformatImages()
                    }
                    super.onPageFinished(view, url)
                }

                // Errors get no handling beyond the default.
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                }
            }
        }

        headerBinding.btnPrize.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own last click time, so the three buttons are throttled
            // independently.
            private var lastClickTime: Long = 0
            override fun onClick(v: View?) {
                val currentClickTime = System.currentTimeMillis()
                // Clicks within one second of the last accepted one are dropped: with one accepted
                // at t, a click at t+500ms is ignored and one at t+1200ms is accepted.
                if (currentClickTime - lastClickTime > 1000L) {
                    lastClickTime = currentClickTime
                    if (UserPrefs.isLoggedIn()) {
                        // Only on a successful like is local state changed: the flag set, the
                        // count raised by one and the header styled the same way as in the
                        // loaded-prized case.
                        vm.like {
                            vm.prize = true
                            vm.likeCount.setValue(vm.likeCount.getIntValue().inc())
                            headerBinding.ivPrize.setImageResource(R.drawable.app_svg_prized)
                            headerBinding.ivPrize.imageTintList = null
                            headerBinding.tvRank.setTextColor(ViewUtils.getColor(R.color.app_colorPrimary))
                        }
                    } else {
                        // Users who are not logged in get a login-required dialog instead of a
                        // like request.
                        DialogHelper.showLoginRequiredDialog(hostActivity!!, false)
                                .show(childFragmentManager)
                    }
                }
            }
        })
        headerBinding.tvCommentNumber.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View?) {
                val currentClickTime = System.currentTimeMillis()
                // Opens the host's comment input with no reply target; the cast throws if the host
                // is another activity type.
                if (currentClickTime - lastClickTime > 1000L) {
                    lastClickTime = currentClickTime
                    (hostActivity as DetailWithCommentActivity).showCommentInput()
                }
            }
        })
        headerBinding.tvShareNumber.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View?) {
                val currentClickTime = System.currentTimeMillis()
                if (currentClickTime - lastClickTime > 1000L) {
                    lastClickTime = currentClickTime
                    // Passes the id, name, simplified content and image URL from the view model,
                    // plus the constant 4, to the share menu.
                    ShareHelper.showShareMenu(hostActivity!!,
                            vm.targetId, vm.targetName.value, vm.simplifiedContent,
                            vm.imageUrl, 4)
                            .show(childFragmentManager)
                }
            }
        })
    }

    private fun setupCommentList() {
        commentAdapter.apply {
            // The header is added before the adapter is bound so the announcement scrolls with the
            // comments.
            addHeaderView(headerBinding.root)
            bindToRecyclerView(binding.recyclerView)
            disableLoadMoreIfNotFullPage()
            setOnLoadMoreListener({
                // Scrolling to the end requests the next page; results arrive through the
                // callbacks set below.
                vm.fetchPage()
            }, binding.recyclerView)
            // Tapping a comment opens the input as a reply to that comment's author.
            setOnItemClickListener { adapter, _, position ->
                val replyData = adapter.getItem(position) as CommentEntity
                (hostActivity as DetailWithCommentActivity).showCommentInput(replyData.userId, replyData.userName)
            }
        }
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // Converts 0.5dp and 67.5dp to pixels for the divider decoration's arguments.
            val ten = ViewUtils.dpToPx(0.5f) //divier的单位是px
            val fortyFiveAndHalf = ViewUtils.dpToPx(67.5f)
            addItemDecoration(DividerDecoration(true, true,
                    ten,
                    fortyFiveAndHalf,
                    0, R.color.app_color_white))
            layoutManager = LinearLayoutManager(hostActivity)
        }
        // The first callback binds each loaded page, including its error, with an empty-state
        // action that opens the comment input; the second shows a load error whose retry fetches
        // the page again.
        vm.setResultCallbacks({ data, ex, page ->
            ListStateHelper.bindCommentList(binding.recyclerView, commentAdapter, data, ex, page) {
                (hostActivity as DetailWithCommentActivity).showCommentInput()
            }
        }, { ex ->
            ListStateHelper.showCommentError(binding.recyclerView, commentAdapter, ex, {
                vm.fetchPage()
            })
        })

    }

    /**
     * Reloads comments and raises the displayed count by one locally instead of reloading the
     * detail.
     */
    override fun onCommentAdded() {
        vm.refresh()
        vm.commentCount.setValue(vm.commentCount.getIntValue().inc())
    }

    override fun onDestroyView() {
        // Nothing is released here; the WebView is cleaned up in onDestroy.
        super.onDestroyView()
    }

    companion object {

        fun newInstance(announcementId: Long): AnnouncementDetailFragment {
            return AnnouncementDetailFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one parseArguments reads, or the id falls back to 0L.
                    putLong("tag_target_id", announcementId)
                }
            }
        }
    }
}

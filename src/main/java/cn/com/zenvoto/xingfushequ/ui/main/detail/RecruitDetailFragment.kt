/*
 * Shows a recruitment item's detail screen: a header holding a WebView and action buttons, placed
 * above a paged comment list. The header and the list share one view model. `parseArguments` gets
 * that view model and binds the lazily inflated header to it, then wires the toolbar, header and
 * list. `initListeners` then loads the detail. On success it writes an HTML page into the WebView,
 * refreshes the comments and shows the content; on failure it shows an error view whose retry runs
 * the load again. Four click listeners throttle taps by time, and the WebView follows the
 * fragment's resume, pause and destroy.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import android.os.Bundle
import android.content.Intent
import android.net.Uri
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
import cn.com.zenvoto.xingfushequ.databinding.RecruitDetailBinding
import cn.com.zenvoto.xingfushequ.databinding.FragmentCommunityDetailBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.DetailCommentListAdapter
import cn.com.zenvoto.xingfushequ.ui.widget.SimpleInfoWebView
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ShareHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Implements the host activity's comment-post callback, so a comment posted from the activity
 * reloads this list and bumps the local count.
 */
class RecruitDetailFragment : DataBindingFragment<FragmentCommunityDetailBinding, RecruitDetailCommentList>(),
        DetailWithCommentActivity.CommentPostListener {

    override fun getLayoutId() = R.layout.app_fragment_community_detail

    override val fakeToolbarEnabled: Boolean
        get() = true

    /**
     * Created with the fragment; the header view is attached to it later in setupCommentList.
     */
    private val commentAdapter = DetailCommentListAdapter()

    /**
     * Once a page finishes, network and automatic image loading are switched on and a
     * SimpleInfoWebView is asked to reformat its images.
     */
    class DetailWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            //set false to load immediately
            view?.settings?.blockNetworkImage = false
            // Only switches automatic image loading on when it is currently off.
            if (view?.settings?.loadsImagesAutomatically == false) {
                view.settings?.loadsImagesAutomatically = true
            }
            (view as? SimpleInfoWebView)?.reformatImages()

            super.onPageFinished(view, url)
        }

        // Keeps the default error handling.
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
        }
    }

    /**
     * Inflated on first access, which happens in parseArguments, with no parent, because the
     * adapter adds it as a header view; hostActivity must already be set by then or the `!!`
     * throws.
     */
    private val headerBinding: RecruitDetailBinding by lazy {
        DataBindingUtil.inflate<RecruitDetailBinding>(
            LayoutInflater.from(hostActivity!!),
            R.layout.app_header_fragment_recruit_detail,
            null, false)
    }

    /**
     * The view model must be assigned first, because the header binding and every later setup step
     * read vm.
     */
    override fun parseArguments(arguments: Bundle?) {
        vm = ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))
                .get(RecruitDetailCommentList::class.java)
        // A null arguments Bundle leaves targetId at 0.
        with(vm) { targetId = getArguments()?.getLong("tag_target_id") ?: 0L }

        // A lifecycle owner is needed for the header's LiveData bindings to update the views.
        headerBinding.lifecycleOwner = this
        headerBinding.viewModel = vm

        // The loading state stays until the detail load reports success or failure.
        ViewUtils.showLoading(binding.root as ConstraintLayout)

        setupToolbar()
        setupHeaderViews()
        setupCommentList()

        headerBinding.btnAssign.setOnClickListener(DialClickListener(headerBinding.btnAssign, 1000L))
    }

    /**
     * Nothing here; loading starts from initListeners.
     */
    override fun initData() {}

    override fun initListeners() {
        // The success callback receives the detail body as an HTML fragment, and the second
        // callback handles failure.
        vm.loadDetail({ result: String ->
            AnalyticsHelper.trackEvent(
                    "open_recruit",
                    "targetId" to vm.targetId,
                    "targetName" to vm.title.value)

            // Applies the already-prized styling: the prized icon, a cleared tint so the
            // drawable's own colours show, and the primary colour on the rating title.
            if (vm.prize) {
                headerBinding.ivPrize.setImageResource(R.drawable.app_svg_prized)
                headerBinding.ivPrize.imageTintList = null
                headerBinding.tvRatingTitleResult.setTextColor(ViewUtils.getColor(R.color.app_colorPrimary))
            }
            // Used as the body font size in rem, relative to the root's 26px, so a value of 0.5
            // would give 13px body text.
            val fontSize = headerBinding.webView.fontScaleFor(0)
            // Wraps result unchanged in a page whose CSS keeps images within the screen width. Its
            // reformatImg script resets the image URL list, registers every img src through
            // jsListener and makes each image open the viewer on tap.
            headerBinding.webView.loadDataWithBaseURL(null,
                    "<html lang=\"en\" " +
                            "style=\"font-size:" + "26" + "px\"><head><meta charset=\"UTF-8\">" +
                            "<meta name=\"viewport\" " +
                            "content=\"width=device-width, " +
                            "initial-scale=1, " +
                            "shrink-to-fit=no\"><style>" +
                            "*{" +
                            "overflow-x: hidden;" +
                            "margin: 0;" +
                            "}" +
                            "body {" +
                            "word-break:break-all;" +
                            "word-wrap:break-word;" +
                            "font-size: " + fontSize + "rem;" +
                            "color: #333;" +
                            "text-align: justify;" +
                            "}" +
                            "p {" +
                            "line-height: 160%;" +
                            "padding-bottom: 1.2rem" +
                            "}" +
                            "img{" +
                            "width:auto;" +
                            "max-width:100%" +
                            "}" +
                            "</style>" +
                            "<script>" +
                            "function reformatImg(){" +
                            "window.jsListener.initialImgUrls();" +
                            "var b=document.getElementsByTagName(\"img\");" +
                            "for(var a=0;a<b.length;a++){" +
                            "window.jsListener.addImgUrl(b[a].getAttribute(\"src\"));" +
                            "b[a].onclick=function(){" +
                            "window.jsListener.startShowImageActivity(this.src)" +
                            "}" +
                            "}" +
                            "} " +
                            "</script>" +
                            "</head><body>" + result + "</body></html>",
                    "text/html", "UTF-8", null)

            // Comments are loaded only after the detail itself succeeded.
            vm.refresh()
            ViewUtils.showContent(binding.root as ConstraintLayout)
        }, {
            // Retry calls initListeners again, which repeats loadDetail with the same callbacks.
            ViewUtils.showError(binding.root as ConstraintLayout) {
                initListeners()
            }
        })
    }

    /**
     * Forwards resume to the WebView so its content carries on after a pause.
     */
    override fun onResume() {
        super.onResume()
        headerBinding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        headerBinding.webView.onPause()
    }

    /**
     * The WebView is stopped, emptied and detached from its parent in the header before
     * destroy().
     */
    override fun onDestroy() {
        // The WebView is stopped and cleared of child views, then removed from its parent before
        // destroy() is called.
        super.onDestroy()
        val webView = headerBinding.webView
        webView.stopLoading()
        webView.removeAllViews()
        (webView.parent as ViewGroup).removeView(webView)
        webView.destroy()
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle("工作详情")
    }

    private fun setupHeaderViews() {
        // The client is set here, before initListeners loads any HTML, so the first page load
        // already reaches onPageFinished.
        headerBinding.webView.webViewClient = DetailWebViewClient()

        headerBinding.btnPrize.setOnClickListener(PrizeClickListener(headerBinding.btnPrize, 1000L))
        headerBinding.tvCommentNumber.setOnClickListener(CommentClickListener(headerBinding.tvCommentNumber, 1000L))
        headerBinding.tvShareNumber
                .setOnClickListener(ShareClickListener(headerBinding.tvShareNumber, 1000L))
    }

    private fun setupCommentList() {
        // The header is added before the adapter is bound to the RecyclerView, so it appears above
        // the comments.
        commentAdapter.addHeaderView(headerBinding.root)

        commentAdapter.bindToRecyclerView(binding.recyclerView)
        commentAdapter.disableLoadMoreIfNotFullPage()
        // Each load-more request asks the view model for the next page.
        commentAdapter.setOnLoadMoreListener({ vm.fetchPage() }, binding.recyclerView)
        // Tapping a comment opens the input aimed at that comment's author; the host must be a
        // DetailWithCommentActivity or the cast throws.
        commentAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            val comment = adapter.getItem(position) as CommentEntity
            (hostActivity as DetailWithCommentActivity)
                    .showCommentInput(comment.userId, comment.userName)
        }

        with(binding.recyclerView) {
            setHasFixedSize(true)
            addItemDecoration(DividerDecoration(
                    true,
                    true,
                    ViewUtils.dpToPx(0.5f),
                    ViewUtils.dpToPx(67.5f),
                    0,
                    R.color.app_color_white))
            layoutManager = LinearLayoutManager(hostActivity)
        }

        // Page results (data, total, count) and error status codes go to ListStateHelper. The
        // success path also gets a way to open an untargeted comment input, and the error path
        // retries with fetchPage.
        vm.setResultCallbacks({ data, total, count ->
            ListStateHelper.bindCommentList(binding.recyclerView, commentAdapter,
                    data,
                    total,
                    count) { (hostActivity as DetailWithCommentActivity).showCommentInput() }
        }, { statusCode ->
            ListStateHelper.showCommentError(binding.recyclerView, commentAdapter,
                    statusCode) { vm.fetchPage() }
        })
    }

    /**
     * Besides reloading the list, the count is raised locally, for example from 4 to 5, without
     * fetching the detail again.
     */
    override fun onCommentAdded() {
        vm.refresh()
        vm.commentCount.value = vm.commentCount.value + 1
    }

    // Click listeners ignore clicks that follow the previous accepted one within the interval
    inner class DialClickListener(
            private val view: View,
            private val interval: Long = 1000L
    ) : View.OnClickListener {
        /**
         * Starting at 0 means the first click always passes. With a 1000 ms interval, clicks at
         * 5000 and 6001 are accepted, but one at 5600 is not (600 is not greater than 1000). An
         * ignored click does not move lastClickTime, so it does not extend the wait.
         */
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - lastClickTime > interval) {
                lastClickTime = currentClickTime
                // Opens the dialer with vm.mobile filled in; when no activity can handle
                // ACTION_DIAL, the click does nothing.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${vm.mobile}"))
                if (intent.resolveActivity(hostActivity!!.packageManager) != null)
                    startActivity(intent)
            }
        }
    }

    /**
     * A logged-in user's prize request updates state only in the success callback: the prize flag,
     * likeCount plus one, and the same header styling used after loading. A logged-out user gets
     * the login-required dialog instead.
     */
    inner class PrizeClickListener(
            private val view: View,
            private val interval: Long = 1000L
    ) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - lastClickTime > interval) {
                lastClickTime = currentClickTime
                if (UserPrefs.isLoggedIn()) {
                    vm.givePrize {
                        vm.prize = true
                        vm.likeCount.value = vm.likeCount.value + 1
                        headerBinding.ivPrize.setImageResource(R.drawable.app_svg_prized)
                        headerBinding.ivPrize.imageTintList = null
                        headerBinding.tvRatingTitleResult.setTextColor(ViewUtils.getColor(R.color.app_colorPrimary))
                    }
                } else {
                    DialogHelper
                            .showLoginRequiredDialog(hostActivity!!, false)
                            .show(childFragmentManager)
                }
            }
        }
    }

    /**
     * Opens the comment input with no reply target.
     */
    inner class CommentClickListener(
            private val view: View,
            private val interval: Long = 1000L
    ) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - lastClickTime > interval) {
                lastClickTime = currentClickTime
                (hostActivity as DetailWithCommentActivity).showCommentInput()
            }
        }
    }

    /**
     * Opens the share menu with the item's id, title, summary and image URL.
     */
    inner class ShareClickListener(
            private val view: View,
            private val interval: Long = 1000L
    ) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - lastClickTime > interval) {
                lastClickTime = currentClickTime
                ShareHelper.showShareMenu(hostActivity!!, vm.targetId, vm.title.value,
                        vm.summary, vm.imageUrl, 14).show(childFragmentManager)
            }
        }
    }

    companion object {
        /**
         * Stores the id under the same key that parseArguments reads, so the two keys must stay
         * identical.
         */
        fun newInstance(targetId: Long): RecruitDetailFragment {
            val args = Bundle()
            args.putLong("tag_target_id", targetId)
            return RecruitDetailFragment().also { it.arguments = args }
        }
    }
}

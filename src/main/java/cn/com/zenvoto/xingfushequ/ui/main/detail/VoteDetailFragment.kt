/*
 * Shows one vote's detail screen. A header holds the vote's HTML body in a web view, its option
 * list, and like, comment, share and submit controls, and a paged comment list scrolls below it.
 * parseArguments creates the DetailPresenter, binds the header and wires the toolbar, buttons and
 * comment list. initListeners then loads the detail; on success it builds the options, wraps the
 * HTML in a styled page and starts comment loading. The nested click listeners each drop taps that
 * come within their delay of the last accepted tap. After a vote succeeds, initListeners runs
 * again with the open event suppressed, so the page reloads showing the voted state.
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
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.DataBindingFragment
import cn.com.zenvoto.xingfushequ.data.AnalyticsHelper
import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity
import cn.com.zenvoto.xingfushequ.databinding.VoteDetailHeaderBinding
import cn.com.zenvoto.xingfushequ.databinding.FragmentCommunityDetailBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.DetailCommentListAdapter
import cn.com.zenvoto.xingfushequ.ui.main.mine.setting.CommunitySelectActivity
import cn.com.zenvoto.xingfushequ.ui.widget.SimpleInfoWebView
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ShareHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

/**
 * 投票详情页面。
 */
class VoteDetailFragment : DataBindingFragment<FragmentCommunityDetailBinding, DetailPresenter>(),
        DetailWithCommentActivity.CommentPostListener {

    private val layoutId: Int = R.layout.app_fragment_community_detail
    override fun getLayoutId(): Int = layoutId
    override val fakeToolbarEnabled: Boolean = true

    /**
     * One adapter serves the whole screen; the vote header is added to it as a header view, so the
     * vote content scrolls together with the comments.
     */
    private val commentAdapter: DetailCommentListAdapter = DetailCommentListAdapter(true)

    /**
     * Lazy, so inflation waits until parseArguments first touches it, when hostActivity must be
     * non-null. It is inflated without a parent because the comment adapter attaches it as a
     * header.
     */
    private val headerBinding: VoteDetailHeaderBinding by lazy {
        DataBindingUtil.inflate<VoteDetailHeaderBinding>(LayoutInflater.from(hostActivity!!),
                R.layout.app_header_fragment_vote_detail, null, false)
    }

    /**
     * Null until the first successful detail load; setupVoteList replaces it on every load.
     */
    private var voteAdapter: VoteOptionAdapter? = null

    /**
     * Set only by SubmitClickListener just before it re-runs initListeners, so a reload after
     * voting isn't tracked as a new open; initListeners clears it after one check.
     */
    private var skipOpenEvent = false

    /**
     * The presenter and targetId must exist before the header binding receives vm, and the header
     * must be bound before the setup calls wire its views. A missing argument gives targetId 0.
     */
    override fun parseArguments(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))
                .get(DetailPresenter::class.java)

        vm.targetId = arguments?.getLong("tag_target_id") ?: 0L

        headerBinding.lifecycleOwner = this
        headerBinding.viewModel = vm

        binding.root.fitsSystemWindows = true

        setupToolbar()
        setupWebViewAndButtons()
        setupCommentList()

    }

    override fun initData() {}

    override fun initListeners() {
        // Fires on first open and on every error retry, but not on the reload that follows a
        // successful vote.
        if (!skipOpenEvent) {
            AnalyticsHelper.trackEvent("open_vote",
                    "targetId" to vm.targetId,
                    "targetName" to vm.targetName.value)
        }
        skipOpenEvent = false

        // loadDetail takes a success callback that receives the HTML body and an error callback.
        vm.loadDetail({ html ->

            setupVoteList()

            // The result becomes the body's font-size in rem; the html element's font-size is
            // 26px, so a value of 1 gives 26px text.
            val fontSize = headerBinding.webView.fontScaleFor(0)
            // The wrapper hides horizontal overflow, breaks long words, and shows white justified
            // text with images capped at the container width. It also defines reformatImg, which
            // registers every img src with window.jsListener and opens an image viewer on tap;
            // nothing in the page calls it.
            val content = "<html lang=\"en\" style=\"font-size:26px\"><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1, " + "shrink-to-fit=no\"><style>*{overflow-x: hidden;margin: 0;}" + "body {word-break:break-all;word-wrap:break-word;" + "font-size: " +
                    fontSize +
                    "rem;color: #fff;" + "text-align: justify;}p " + "{line-height: 160%;padding-bottom: 1.2rem}" + "img{width:auto;max-width:100%}</style>" + "<script>function reformatImg()" + "{window.jsListener.initialImgUrls();" +
                    "var b=document.getElementsByTagName(\"img\");" + "for(var a=0;a<b.length;a++)" + "{window.jsListener.addImgUrl(b[a].getAttribute(\"src\"));" + "b[a].onclick=function()" + "{window.jsListener.startShowImageActivity(this.src)}}} " + "</script></head><body>" +
                    html + "</body></html>"

            // With a null base URL, relative links and image paths in the body resolve against
            // about:blank.
            headerBinding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)

            // Comments are requested only once the detail has loaded; their results arrive through
            // the callbacks set in setupCommentList.
            vm.refresh()
            ViewUtils.showContent(binding.root as ConstraintLayout)
        }, {
            // Retry re-runs the whole load, including the open event.
            ViewUtils.showError(binding.root as ConstraintLayout) {
                initListeners()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        headerBinding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        headerBinding.webView.onPause()
    }

    /**
     * Android expects a WebView to be detached from its parent before destroy, so the header web
     * view is stopped, emptied and removed first.
     */
    override fun onDestroy() {
        super.onDestroy()
        headerBinding.webView.apply {
            stopLoading()
            removeAllViews()
            (parent as ViewGroup).removeView(this)
            destroy()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle("投票详情")
        binding.toolbar.setBgVisibility(View.GONE)
        binding.toolbar.setBackgroundResource(R.drawable.app_bg_red_people_detail_top)
        // The toolbar and list backgrounds are set as a pair, top and bottom halves of one
        // background.
        binding.recyclerView.setBackgroundResource(R.drawable.app_bg_red_people_detail_bottom)
    }

    private fun setupWebViewAndButtons() {
        headerBinding.webView.webViewClient = VoteWebViewClient()
        // Each header button ignores repeat taps within 1000 ms.
        headerBinding.btnPrize.setOnClickListener(PrizeClickListener(headerBinding.btnPrize, 1000, this))
        headerBinding.tvCommentNumber.setOnClickListener(CommentClickListener(headerBinding.tvCommentNumber, 1000, this))
        headerBinding.tvShareNumber.setOnClickListener(ShareClickListener(headerBinding.tvShareNumber, 1000, this))
    }

    private fun setupCommentList() {
        // The header must be added before binding to the RecyclerView so it sits above the first
        // comment.
        commentAdapter.addHeaderView(headerBinding.root)
        commentAdapter.bindToRecyclerView(binding.recyclerView)
        // Load-more stays off when the first page doesn't fill the screen.
        commentAdapter.disableLoadMoreIfNotFullPage()
        // Each load-more asks the presenter for the next page; the result comes back through
        // setResultCallbacks below.
        commentAdapter.setOnLoadMoreListener({ vm.fetchPage() }, binding.recyclerView)

        // 单击评论
        commentAdapter.setOnItemClickListener { adapter, _, position ->
            val comment = adapter.getItem(position) as CommentEntity
            (hostActivity as DetailWithCommentActivity).showCommentInput(comment.userId, comment.userName)
        }

        // 列表UI设置
        binding.recyclerView.apply {
            setHasFixedSize(true)
            addItemDecoration(DividerDecoration(true, true,
                    ViewUtils.dpToPx(0.5f), ViewUtils.dpToPx(67.5f), 0, R.color.app_color_white))
            layoutManager = LinearLayoutManager(hostActivity)
        }

        // The success callback receives the page data with total and newTotal counts, and the
        // empty-state action opens comment input. The error callback receives the failing page,
        // and its retry fetches again.
        vm.setResultCallbacks({ data, total, newTotal ->
            ListStateHelper.bindCommentList(binding.recyclerView, commentAdapter,
                    data, total, newTotal, R.layout.app_holder_empty_comment_transparent_bg) {
                (hostActivity as DetailWithCommentActivity).showCommentInput()
            }
        }, { page ->
            ListStateHelper.showCommentError(binding.recyclerView, commentAdapter, page) {
                vm.fetchPage()
            }
        })
    }

    // 状态 2：投票进行中；3：投票已结束
    private fun updateSubmitButton() {
        // Enabled only when at least one option is checked, status is 2 and the user hasn't voted.
        // For example, status 3 with two options checked stays disabled and reads "投票已结束", because
        // the ended check outranks the voted check in the label.
        headerBinding.tvSubmitVote.isEnabled = !voteAdapter?.getCheckedItems().isNullOrEmpty() &&
                vm.status == 2 && !vm.voted
        headerBinding.tvSubmitVote.text = when {
            vm.status == 3 -> "投票已结束"
            vm.voted -> "已投票"
            else -> "提   交"
        }
    }

    private fun setupVoteList() {
        // Runs before the new adapter is assigned, so on the first load the checked list is null
        // and the button starts disabled.
        updateSubmitButton()

        // Options are selectable only while the vote is open and the user hasn't voted.
        voteAdapter = VoteOptionAdapter(vm.voteContents, vm.optionalNum,
                !vm.voted && vm.status == 2)
                .apply {
                    setOnItemClickListener { _, _, position ->
                        voteAdapter!!.toggleItem(position)

                        // Applies the same enabling rule as updateSubmitButton, checked after the
                        // toggle.
                        headerBinding.tvSubmitVote.isEnabled = voteAdapter!!.getCheckedItems().isNotEmpty() &&
                                vm.status == 2 && !vm.voted
                    }
                }

        headerBinding.rvVoteList.apply {
                with ((itemAnimator as DefaultItemAnimator)) {
                    // Without change animations, toggling an option redraws its row without a
                    // crossfade.
                    supportsChangeAnimations = false
                }

                // The options list sits inside the comment list's header, so nested scrolling is
                // off and the outer list handles scrolling.
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(hostActivity)
                adapter = voteAdapter
                // A new submit listener is attached on every load, which also resets its debounce
                // time. Because it is attached only after voteAdapter is assigned, the adapter is
                // never null when submit runs.
                headerBinding.tvSubmitVote.setOnClickListener(SubmitClickListener(
                        headerBinding.tvSubmitVote, 1000, this@VoteDetailFragment))
            }
    }


    private fun showCommunityDialog() {
        DialogHelper.showQuestionDialog(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                holder.apply {
                    setText(R.id.tv_content, "请选择您所在的社区")
                    setOnClickListener(R.id.tv_cancel, DismissClickListener(dialog))
                    setOnClickListener(R.id.tv_confirm) {
                        // Opens community selection; the dialog is dismissed right after the
                        // activity starts.
                        CommunitySelectActivity.start(hostActivity!!, true)
                        dialog.dismiss()
                    }
                }
            }
        }).show(childFragmentManager)
    }

    internal class DismissClickListener(private val dialog: BaseNiceDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
        }
    }

    internal class ShareClickListener(private val view: View, private val delay: Long, private val fragment: VoteDetailFragment) : View.OnClickListener {
        private var lastClickTime: Long = 0L

        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            // With delay 1000 and the last accepted tap at t=5000, a tap at 5800 is ignored and
            // one at 6001 is accepted. Since lastClickTime starts at 0, the first tap always
            // passes.
            if (currentTimeMillis - lastClickTime > delay) {
                lastClickTime = currentTimeMillis

                // Shares the vote's title, short content and image; 2 is passed as the share type.
                ShareHelper.showShareMenu(fragment.hostActivity!!, fragment.vm.targetId,
                        fragment.vm.targetName.value, fragment.vm.simplifyContent,
                        fragment.vm.imageUrl, 2).show(fragment.childFragmentManager)
            }
        }
    }

    /**
     * 点赞点击事件
     */
    internal class PrizeClickListener(private val view: View, private val delay: Long, private val fragment: VoteDetailFragment) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > delay) {
                lastClickTime = currentTimeMillis

                // Guests get the login dialog instead of a request.
                if (UserPrefs.isLoggedIn()) {
                    fragment.vm.praise {
                        // On success the like state and count are updated locally, without
                        // reloading the detail.
                        fragment.vm.prize = true

                        fragment.vm.likeCount.setValue(fragment.vm.likeCount.getIntValue() + 1)
                    }
                } else {
                    DialogHelper.showLoginRequiredDialog(fragment.hostActivity!!, false)
                            .show(fragment.childFragmentManager)
                }
            }
        }
    }

    internal class CommentClickListener(private val view: View, private val delay: Long, private val fragment: VoteDetailFragment) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > delay) {
                lastClickTime = currentTimeMillis

                (fragment.hostActivity as DetailWithCommentActivity).showCommentInput()
            }
        }
    }

    internal class SubmitClickListener(private val view: View, private val delay: Long, private val fragment: VoteDetailFragment) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > delay) {
                lastClickTime = currentTimeMillis

                AnalyticsHelper.trackEvent("vote_button_click")

                if (UserPrefs.isLoggedIn()) {
                    // A user with neither a community nor a street set must choose one before
                    // voting.
                    if (UserPrefs.communityName.isEmpty() &&
                            UserPrefs.streetName.isEmpty()) {
                        fragment.showCommunityDialog()
                    } else {
                        fragment.vm.vote(fragment.voteAdapter!!.getCheckedItems()) {
                            // 更新UI为已投票
                            fragment.updateSubmitButton()

                            // The reload after voting refreshes the vote state and options without
                            // logging another open event.
                            fragment.skipOpenEvent = true
                            fragment.initListeners()
                        }
                    }
                } else {
                    DialogHelper.showLoginRequiredDialog(fragment.hostActivity!!, false)
                            .show(fragment.childFragmentManager)
                }
            }
        }
    }

    internal class VoteWebViewClient : WebViewClient() {
        override fun onPageFinished(webView: WebView?, url: String?) {
            // Once the page has finished, network images are unblocked and automatic image loading
            // is switched on, so images load after the text; the image hooks are then applied if
            // the view is a SimpleInfoWebView.
            webView?.settings?.blockNetworkImage = false
            if (webView?.settings != null && !webView.settings.loadsImagesAutomatically) {
                webView.settings.loadsImagesAutomatically = true
            }

            (webView as? SimpleInfoWebView)?.reformatImages()
            super.onPageFinished(webView, url)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
        }
    }

    /**
     * Called by the host activity after a comment is posted. Comments are refreshed and the shown
     * count is bumped locally by one.
     */
    override fun onCommentAdded() {
        vm.refresh()
        vm.commentCount.setValue(vm.commentCount.getIntValue() + 1)
    }

    companion object {
        /**
         * Stores targetId under the same key that parseArguments reads.
         */
        fun newInstance(targetId: Long): VoteDetailFragment = VoteDetailFragment().apply {
            arguments = Bundle().apply {
                putLong("tag_target_id", targetId)
            }
        }
    }
}

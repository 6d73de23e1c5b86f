/*
 * Shows one red-people detail page: a header carrying the candidate vote or result list, an option
 * list, HTML content in a WebView and prize, comment and share buttons, followed by a paged
 * comment list below it. parseArguments builds the view model, reads the target id, binds the
 * header and wires clicks and the comment list. initListeners then loads the detail, chooses
 * between the vote and result lists, loads the HTML and triggers the first comment refresh.
 * Comment pages reach the adapter through callbacks registered on the view model, and several
 * handlers cast the host to DetailWithCommentActivity, so the fragment must live in that activity.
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
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.DataBindingFragment
import cn.com.zenvoto.xingfushequ.data.AnalyticsHelper
import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity
import cn.com.zenvoto.xingfushequ.databinding.RedPeopleDetailBinding
import cn.com.zenvoto.xingfushequ.databinding.FragmentCommunityDetailBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.DetailCommentListAdapter
import cn.com.zenvoto.xingfushequ.ui.main.mine.setting.CommunitySelectActivity
import cn.com.zenvoto.xingfushequ.ui.widget.SimpleInfoWebView
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ShareHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

/**
 * Implements CommentPostListener so the host activity can report a newly posted comment, which
 * triggers a reload of the comment list.
 */
class RedPeopleDetailFragment : DataBindingFragment<FragmentCommunityDetailBinding, RedPeopleDetailList>(), DetailWithCommentActivity.CommentPostListener {

    override fun getLayoutId() = R.layout.app_fragment_community_detail

    override val fakeToolbarEnabled = true

    /**
     * Built with the fragment; setupCommentList adds the inflated header as its header view, so
     * the whole detail header scrolls as the first row of the comment list.
     */
    private val commentAdapter = DetailCommentListAdapter(true)

    /**
     * Stays null until setupVoteList runs, which only happens when the loaded detail is not
     * complete.
     */
    private var voteAdapter: RedPeopleVoteAdapter? = null

    /**
     * Created only by setupResultList, which runs only when the detail is complete; after one load
     * at most one of the two adapters is built.
     */
    private var resultAdapter: RedPeopleResultAdapter? = null

    /**
     * Inflated on first access with no parent, which needs a non-null hostActivity; parseArguments
     * is the first place that touches it.
     */
    private val headerBinding by lazy {
        DataBindingUtil.inflate<RedPeopleDetailBinding>(
            LayoutInflater.from(hostActivity!!), R.layout.app_header_fragment_red_people_detail, null, false
        )
    }

    companion object {

        /**
         * The target id is stored in the arguments bundle; parseArguments reads it back with a
         * default of 0 when it is missing.
         */
        fun newInstance(targetId: Long): RedPeopleDetailFragment {
            val bundle = Bundle()
            bundle.putLong(TARGET_ID_KEY, targetId)
            val fragment = RedPeopleDetailFragment()
            fragment.arguments = bundle
            return fragment
        }

        private const val TARGET_ID_KEY = "tag_target_id"

    }

    override fun parseArguments(bundle: Bundle?) {
        // The view model must exist before the header binding below is given it. Otherwise the
        // header would bind to an unset vm.
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(RedPeopleDetailList::class.java)
        // 上个页面传参
        vm.targetId = arguments?.getLong(TARGET_ID_KEY, 0) ?: 0
        // 设置背景
        with(binding.toolbar) {
            // Hides the toolbar's own background view and sets the red-people top drawable on the
            // toolbar itself.
            setBgVisibility(View.GONE)
            setBackgroundResource(R.drawable.app_bg_red_people_detail_top)
        }
        // 绑定头部viewModel
        with(headerBinding) {
            // Data binding only observes the view model's LiveData values when a lifecycle owner
            // is set, so without this the header would not update.
            lifecycleOwner = this@RedPeopleDetailFragment
            viewModel = this@RedPeopleDetailFragment.vm
        }
        // The header clicks are wired before setupCommentList attaches the header root to the
        // adapter.
        setupHeaderClicks()
        setupCommentList()
    }

    override fun initData() {}

    override fun initListeners() {
        // Runs the callback once the detail has loaded; the tracked event carries the target id
        // and the title current at that moment.
        vm.loadDetail {
            AnalyticsHelper.trackEvent(
                "open_red_people", "targetId" to vm.targetId, "targetName" to vm.title.value
            )
            // A complete vote shows only the result list and its title, while an open vote shows
            // only the vote list and the submit button, e.g. complete = false hides
            // rvVoteResultList and ivResultTitle and builds the vote adapter.
            if (vm.complete) {
                headerBinding.rvVoteResultList.visibility = View.VISIBLE
                headerBinding.ivResultTitle.visibility = View.VISIBLE
                headerBinding.rvVoteList.visibility = View.GONE
                headerBinding.tvBtnSubmitVote.visibility = View.GONE
                setupResultList()
            } else {
                headerBinding.rvVoteResultList.visibility = View.GONE
                headerBinding.ivResultTitle.visibility = View.GONE
                headerBinding.rvVoteList.visibility = View.VISIBLE
                headerBinding.tvBtnSubmitVote.visibility = View.VISIBLE
                setupVoteList()
            }
            // The option list, the HTML content and the first comment page are handled on every
            // load, whatever the vote state.
            setupOptionList()
            loadHtmlContent(it.content)
            vm.refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // The WebView is resumed and paused together with the fragment so its page is not left
        // running in the background.
        headerBinding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        headerBinding.webView.onPause()
    }

    /**
     * The WebView is stopped, cleared and detached from its parent, then destroyed. This releases
     * it when the fragment goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        headerBinding.webView.let {
            it.stopLoading()
            it.removeAllViews()
            (it.parent as ViewGroup).removeView(it)
            it.destroy()
        }
    }

    private fun setupHeaderClicks() {
        with(headerBinding.webView) {
            // When a page finishes, network images are unblocked and auto-loading switched back on
            // before a SimpleInfoWebView reformats its images, so the image tags are present when
            // the reformatting runs.
            webViewClient = object : WebViewClient() {
                // Only delegates to the default handling; load errors are not shown to the user.
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    view?.settings?.blockNetworkImage = false
                    if (view?.settings?.loadsImagesAutomatically == false) {
                        view.settings?.loadsImagesAutomatically = true
                    }
                    if (view is SimpleInfoWebView) {
                        view.reformatImages()
                    }
                    super.onPageFinished(view, url)
                }
            }
        }
        with(headerBinding.btnPrize) {
            throttleFirstClick {
                // A logged-in user gives a prize; on success the like count is bumped locally
                // instead of being reloaded, e.g. "12" becomes 13.
                if (UserPrefs.isLoggedIn()) {
                    vm.givePrize {
                        vm.prize = true
                        vm.likeCount.value = vm.likeCount.value.toInt() + 1
                    }
                } else {
                    // Guests get the login-required dialog instead of a prize request.
                    DialogHelper.showLoginRequiredDialog(hostActivity!!, false).show(childFragmentManager)
                }
            }
        }
        with(headerBinding.tvCommentNumber) {
            throttleFirstClick {
                (hostActivity as DetailWithCommentActivity).showCommentInput()
            }
        }
        with(headerBinding.tvShareNumber) {
            throttleFirstClick {
                // Passes the target id and current title to the share menu.
                ShareHelper.showShareMenu(
                    hostActivity!!,
                    vm.targetId,
                    vm.title.value,
                    "",
                    null,
                    7
                ).show(childFragmentManager)
            }
        }
    }

    private fun setupCommentList() {
        with(commentAdapter) {
            // The header must be added before the adapter is bound so it appears above the first
            // comment.
            addHeaderView(headerBinding.root)
            bindToRecyclerView(binding.recyclerView)
            // Load-more stays off while the first page does not fill the screen; scrolling to the
            // end otherwise fetches the next page.
            disableLoadMoreIfNotFullPage()
            setOnLoadMoreListener({ vm.fetchPage() }, binding.recyclerView)
            // Tapping a comment opens the input addressed to that comment's author.
            setOnItemClickListener { adapter, _, position ->
                val comment = adapter.getItem(position) as CommentEntity
                (hostActivity as DetailWithCommentActivity).showCommentInput(comment.userId, comment.userName)
            }
        }
        with(binding.recyclerView) {
            setBackgroundResource(R.drawable.app_bg_red_people_detail_bottom)
            setHasFixedSize(true)
            addItemDecoration(DividerDecoration(true, true, ViewUtils.dpToPx(0.5f), ViewUtils.dpToPx(67.5f), 0, R.color.app_color_white))
            layoutManager = LinearLayoutManager(hostActivity)
        }
        // The success callback hands the comments, page and total to ListStateHelper, whose
        // empty-state view opens the comment input; the failure callback shows an error for that
        // page whose retry fetches the page again.
        vm.setResultCallbacks({ comments, page, total ->
            ListStateHelper.bindCommentList(
                binding.recyclerView,
                commentAdapter,
                comments,
                page,
                total,
                R.layout.app_holder_empty_comment_transparent_bg
            ) {
                (hostActivity as DetailWithCommentActivity).showCommentInput()
            }
        }, { page ->
            ListStateHelper.showCommentError(binding.recyclerView, commentAdapter, page) {
                vm.fetchPage()
            }
        })
    }

    /**
     * Reloads the comment list and bumps the displayed count by one locally, e.g. "3" becomes 4.
     */
    override fun onCommentAdded() {
        vm.refresh()
        vm.commentCount.value = vm.commentCount.value.toInt() + 1
    }

    private fun loadHtmlContent(htmlContent: String) {
        // Wraps the content in a page with a 26px root font; the body uses 0.8rem, i.e. 20.8px,
        // white justified text, and images are capped at 100% width. The embedded reformatImg
        // script only defines the function: when called, it registers every img src with
        // window.jsListener and makes each image open through startShowImageActivity.
        headerBinding.webView.loadDataWithBaseURL(
            null,
            "<html lang=\"en\" style=\"font-size:26px\"><head><meta charset=\"UTF-8\"><meta name=\"viewport\" " +
                    "content=\"width=device-width, initial-scale=1, shrink-to-fit=no\"><style>*{overflow-x: hidden;margin: 0;}body " +
                    "{word-break:break-all;word-wrap:break-word;font-size: ${0.8}rem;color: #fff;text-align: justify;}p {line-height: 160%;padding-bottom: 1.2rem}img{width:auto;max-width:100%}</style><script>function reformatImg(){" +
                    "window.jsListener." +
                    "initialImgUrls();" +
                    "var b=document.getElementsByTagName(\"img\");for(var a=0;a<b.length;a++){" +
                    "window.jsListener.addImgUrl(b[a].getAttribute(\"src\"));" +
                    "b[a].onclick=function(){window.jsListener.startShowImageActivity(this.src)}}} </script></head><body>" + htmlContent + "</body></html>",
            "text/html",
            "UTF-8",
            null
        )
    }

    private fun setupVoteList() {
        with(headerBinding) {
            // The adapter gets the candidates, the allowed number of selections and whether voting
            // is still possible (not yet voted).
            voteAdapter = RedPeopleVoteAdapter(
                this@RedPeopleDetailFragment.vm.candidates,
                this@RedPeopleDetailFragment.vm.optionalNum,
                !this@RedPeopleDetailFragment.vm.voted
            ).apply {
                bindToRecyclerView(rvVoteList)
                setOnItemClickListener { _, _, position ->
                    voteAdapter!!.toggleSelection(position)
                    // After each toggle, submit is enabled only when at least one candidate is
                    // checked and the user has not voted.
                    tvBtnSubmitVote.isEnabled = voteAdapter!!.checkedItems.isNotEmpty() && !this@RedPeopleDetailFragment.vm.voted
                }
            }
            with(rvVoteList) {
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(hostActivity)
                adapter = voteAdapter
            }
            // Submit starts disabled until a selection is made; if the user has already voted, no
            // click handler is attached at all.
            tvBtnSubmitVote.isEnabled = false
            if (!this@RedPeopleDetailFragment.vm.voted) {
                tvBtnSubmitVote.throttleFirstClick {
                    if (UserPrefs.isLoggedIn()) {
                        // A user with neither a community nor a street set is asked to choose a
                        // community before voting; otherwise the checked items are submitted.
                        if (UserPrefs.communityName.isEmpty() && UserPrefs.streetName.isEmpty()) {
                            DialogHelper.showQuestionDialog(object : ViewConvertListener() {
                                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                                    holder.setText(R.id.tv_content, "请选择您所在的社区")
                                    holder.setOnClickListener(R.id.tv_cancel) {
                                        dialog.dismiss()
                                    }
                                    holder.setOnClickListener(R.id.tv_confirm) {
                                        CommunitySelectActivity.start(hostActivity!!, true)
                                        dialog.dismiss()
                                    }
                                }
                            }).show(childFragmentManager)
                        } else {
                            this@RedPeopleDetailFragment.vm.vote(voteAdapter!!.checkedItems) {
                                // After a successful vote, submit and further selection are
                                // disabled so the same ballot cannot be sent twice.
                                tvBtnSubmitVote.isEnabled = false
                                voteAdapter?.disableVoting()
                            }
                        }
                    } else {
                        DialogHelper.showLoginRequiredDialog(hostActivity!!, false).show(childFragmentManager)
                    }
                }
            }
        }
    }

    private fun setupResultList() {
        // The result list reuses the same candidate list as the vote list and is built only for
        // completed votes.
        resultAdapter = RedPeopleResultAdapter(vm.candidates)
        with(headerBinding) {
            with(rvVoteResultList) {
                this.isNestedScrollingEnabled = false
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(hostActivity)
                adapter = resultAdapter
            }
        }
    }

    private fun setupOptionList() {
        with(headerBinding.rvRedPeopleList) {
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(hostActivity)
            // A new RedPeopleAdapter is attached on every load, replacing any earlier one.
            adapter = RedPeopleAdapter(vm.details)
        }
    }

}

// 防止重复点击：距上次有效点击不超过 interval 毫秒的点击被忽略
private inline fun <T : View> T.throttleFirstClick(interval: Long = 1000L, crossinline block: (T) -> Unit) {
    // Each listener keeps its own last accepted click time, starting at 0, so the first click
    // always goes through. Ignored clicks do not reset the timer: with interval 1000, clicks at t,
    // t+400 and t+1200 run, skip and run, and a click exactly 1000 ms after the last accepted one
    // is skipped because the test is strict.
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > interval) {
                lastClickTime = currentTime
                block(this@throttleFirstClick)
            }
        }
    })
}

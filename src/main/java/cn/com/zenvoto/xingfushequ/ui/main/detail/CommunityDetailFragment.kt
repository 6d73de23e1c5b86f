/*
 * Shows one community activity: a header with its HTML body in a WebView and prize, comment, share
 * and attend buttons, above a paged list of comments. parseArguments creates the ViewModel, reads
 * the target id, binds the header and wires the toolbar, click handlers and comment list.
 * initListeners then loads the detail. On success it fills the WebView, sets up the attend button,
 * refreshes comments and shows the content. The header bindings and click handlers share state
 * through the ViewModel. The host must be a DetailWithCommentActivity, because several handlers
 * cast to it, and it reports posted comments back through onCommentAdded.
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
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.DataBindingFragment
import cn.com.zenvoto.xingfushequ.data.AnalyticsHelper
import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity
import cn.com.zenvoto.xingfushequ.databinding.ActivityDetailHeaderBinding
import cn.com.zenvoto.xingfushequ.databinding.FragmentCommunityDetailBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.DetailCommentListAdapter
import cn.com.zenvoto.xingfushequ.ui.main.mine.setting.CommunitySelectActivity
import cn.com.zenvoto.xingfushequ.ui.widget.SimpleInfoWebView
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ShareHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

/**
 * 社区活动详情Fragment
 */
class CommunityDetailFragment : DataBindingFragment<FragmentCommunityDetailBinding, ActivityDetailViewModel>(),
    DetailWithCommentActivity.CommentPostListener {

    @LayoutRes
    override fun getLayoutId() = R.layout.app_fragment_community_detail

    override val fakeToolbarEnabled: Boolean = true

    /**
     * 评论列表Adapter实例
     */
    private val commentAdapter = DetailCommentListAdapter(true)

    /**
     * When true, the next initListeners run skips the "open_activity" event. initListeners clears
     * it right after its check, so only one run is ever skipped.
     */
    private var skipOpenEvent = false

    /**
     * 头部List Header
     */
    private val headerBinding: ActivityDetailHeaderBinding by lazy {
        // Inflated with a null parent and not attached; setupCommentList adds its root as the
        // adapter header. Being lazy, it is first created in parseArguments, so hostActivity must
        // be non-null by then.
        DataBindingUtil.inflate<ActivityDetailHeaderBinding>(
            LayoutInflater.from(hostActivity!!),
            R.layout.app_header_fragment_activity_detail, null, false
        )
    }

    /**
     * The ViewModel has to be assigned here, before headerBinding is touched and before the setup
     * calls, since all of them read vm. A missing "tag_target_id" argument leaves targetId
     * at 0.
     */
    override fun parseArguments(b: Bundle?) {
        // 关联ViewModel
        vm = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )
            .get(ActivityDetailViewModel::class.java)

        // 解析参数
        vm.targetId = arguments?.getLong("tag_target_id") ?: 0L

        // 关联DataBinding
        headerBinding.lifecycleOwner = this
        // With lifecycleOwner set, LiveData expressions in the header layout update only while
        // this fragment's lifecycle is active.
        headerBinding.detailViewModel = vm

        // 默认显示加载中
        ViewUtils.showLoading(binding.root as ConstraintLayout)

        // These must run after vm is assigned, since each reads vm or headerBinding;
        // setupCommentList also registers the result callbacks that later loads deliver to.
        setupToolbar()
        setupClickListeners()
        setupCommentList()
    }


    /**
     * 加载数据
     */
    override fun initData() {}

    /**
     * Runs at start, again as the retry action of the error view, and again after a successful
     * join. Each run reloads the whole detail and re-applies the header.
     */
    override fun initListeners() {
        val targetId = vm.targetId
        // Read before loadDetail runs, so it holds whatever title the ViewModel has at this moment
        // and may be null on the first open.
        val targetName = vm.titleLive.value
        if (!skipOpenEvent) {
            AnalyticsHelper.trackEvent("open_activity", "targetId" to targetId, "targetName" to targetName)
        }
        skipOpenEvent = false

        vm.loadDetail({
            setupAttendButton()

            val header = headerBinding

            // The value becomes the body font size in rem, relative to the root's 26px; a value of
            // 1 gives 26px text and 1.5 gives 39px.
            val fs = header.webView.fontScaleFor(0)

            // The base URL is null and `it` is the HTML body delivered by loadDetail. The script
            // only defines reformatImg, which resets the image list on window.jsListener, adds
            // every img src and makes each image open via startShowImageActivity. Nothing in this
            // HTML calls reformatImg, and the calls work only if jsListener is registered on this
            // WebView.
            header.webView.loadDataWithBaseURL(
                null,
                "<html lang=\"en\" style=\"font-size:26px\"><head><meta charset=\"UTF-8\">" +
                        "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, shrink-to-fit=no\">" +
                        "<style>" +
                        "*{overflow-x: hidden;margin: 0;}body {" +
                        "word-break:break-all;" +
                        "word-wrap:break-word;" +
                        "font-size: " + fs + "rem;" +
                        "color: #fff;" +
                        "text-align: justify;" +
                        "}" +
                        "p {line-height: 160%;padding-bottom: 1.2rem}" +
                        "img{width:auto;max-width:100%}" +
                        "</style>" +
                        "<script>" +
                        "function reformatImg(){" +
                        "window.jsListener.initialImgUrls();" +
                        "var b=document.getElementsByTagName(\"img\");" +
                        "for(var a=0;a<b.length;a++)" +
                        "{" +
                        "window.jsListener.addImgUrl(b[a].getAttribute(\"src\"));" +
                        "b[a].onclick=function(){" +
                        "window.jsListener.startShowImageActivity(this.src)" +
                        "}" +
                        "}" +
                        "} " +
                        "</script>" +
                        "</head><body>$it</body></html>",
                "text/html",
                "UTF-8",
                null
            )
            // Comments are refreshed only after the detail succeeded and its HTML was handed to
            // the WebView.
            vm.refresh()
            ViewUtils.showContent(binding.root as ConstraintLayout)
        }, {
            // Retrying runs initListeners again; skipOpenEvent is false then, so each retry logs
            // another "open_activity" event.
            ViewUtils.showError(binding.root as ConstraintLayout) {
                initListeners()
            }
        })
    }


    /// LifeCycle ///////////////////////////////////////////////////////////////////////////////////

    override fun onResume() {
        super.onResume()
        // Forwarding the lifecycle lets the WebView pause and resume its own processing together
        // with the fragment.
        headerBinding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        headerBinding.webView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown order: stop loading, detach it from its parent, then destroy it. The parent
        // cast requires the WebView to still be attached here.
        headerBinding.webView.run {
            stopLoading()
            removeAllViews()
            (parent as ViewGroup).removeView(this)
            destroy()
        }
    }


    /// Private Methods /////////////////////////////////////////////////////////////////////////////

    /**
     * 初始化Toolbar
     */
    private fun setupToolbar() {
        binding.toolbar.setTitle("活动详情")
        // The toolbar and list take matching top and bottom background drawables, so the header
        // area and comments sit on one continuous backdrop.
        binding.toolbar.bgVisibility = false
        binding.toolbar.setBackgroundResource(R.drawable.app_bg_red_people_detail_top)
        binding.recyclerView.setBackgroundResource(R.drawable.app_bg_red_people_detail_bottom)
    }

    private fun setupClickListeners() {
        headerBinding.webView.run {

            // Network images are unblocked and auto-loading is switched on only once the page has
            // finished. Images are then reformatted only when the view is a SimpleInfoWebView.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // 页面加载完成后，恢复图片加载
                    view?.settings?.blockNetworkImage = false

                    if (view?.settings?.loadsImagesAutomatically == false) {
                        view.settings?.loadsImagesAutomatically = true
                    }

                    (view as? SimpleInfoWebView)?.reformatImages()

                    super.onPageFinished(view, url)
                }

                // Defers to the default handling only; page load errors do not change the
                // fragment's loading or error views.
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                }
            }

        }

        // Every listener here keeps its own lastClickTime starting at 0, so the first tap always
        // passes. After a tap at t, a tap at t+800 ms is ignored and one at t+1200 ms is handled.
        // On success the like count is raised locally by one, without reloading the detail.
        headerBinding.btnPrize.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                // 1秒内的重复点击不处理
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 1000L) {
                    lastClickTime = now
                    if (UserPrefs.isLoggedIn()) {
                        vm.givePrize {
                            vm.prize = true
                            vm.likeLive.setValue(vm.likeLive.getIntValue() + 1)
                        }
                    } else {
                        DialogHelper
                            .showLoginRequiredDialog(hostActivity!!, false)
                            .show(childFragmentManager)
                    }
                }
            }
        })

        // Opens the host's comment input without a reply target. The cast fails if the host is not
        // a DetailWithCommentActivity.
        headerBinding.tvCommentNumber.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                // 1秒内的重复点击不处理
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 1000L) {
                    lastClickTime = now
                    (hostActivity as DetailWithCommentActivity).showCommentInput()
                }
            }
        })

        headerBinding.tvShareNumber.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                // 1秒内的重复点击不处理
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 1000L) {
                    lastClickTime = now
                    // Passes the current ViewModel values as they stand, so the title may be null
                    // if titleLive has no value yet.
                    ShareHelper.showShareMenu(
                        hostActivity!!,
                        vm.targetId,
                        vm.titleLive.value,
                        vm.simplifyContent,
                        vm.imageUrl,
                        1
                    )
                        .show(childFragmentManager)
                }
            }
        })
    }

    /**
     * 初始化列表
     */
    private fun setupCommentList() {
        // 关联评论Adapter
        commentAdapter.apply {
            // The header must be added and the adapter bound to the RecyclerView before
            // disableLoadMoreIfNotFullPage and the load-more listener, which work on the bound
            // view.
            addHeaderView(headerBinding.root)
            bindToRecyclerView(binding.recyclerView)
            disableLoadMoreIfNotFullPage()
            setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
                override fun onLoadMoreRequested() {
                    // Each load-more request asks the ViewModel for the next page; the results
                    // come back through the callbacks set below.
                    vm.fetchPage()
                }
            }, binding.recyclerView)
            onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Tapping a comment opens the input as a reply addressed to that comment's
                    // author.
                    val entity = adapter.getItem(position) as CommentEntity
                    (hostActivity as DetailWithCommentActivity).showCommentInput(entity.userId, entity.userName)
                }
            }
        }

        // 关联RecyclerView
        binding.recyclerView.apply {
            setHasFixedSize(true)
            addItemDecoration(
                DividerDecoration(
                    true,
                    true,
                    ViewUtils.dpToPx(0.5f),
                    ViewUtils.dpToPx(67.5f),
                    0,
                    R.color.app_color_white
                )
            )
            // Successful pages go to ListStateHelper.bindCommentList with an empty-state layout
            // whose action opens the comment input.
            layoutManager = LinearLayoutManager(hostActivity)
        }

        // 监听ViewModel结果事件
        vm.setResultCallbacks({ list, currPage, totalPage ->
            ListStateHelper.bindCommentList(
                binding.recyclerView,
                commentAdapter,
                list,
                currPage,
                totalPage,
                R.layout.app_holder_empty_comment_transparent_bg
            ) {
                (hostActivity as DetailWithCommentActivity).showCommentInput()
            }
        }, {
            // On failure the list shows the error, and its retry action fetches the page again.
            ListStateHelper.showCommentError(binding.recyclerView, commentAdapter, it) {
                vm.fetchPage()
            }
        })
    }

    /**
     * Enabled only for status 1 or 2 when the user has not joined. For the text, status 3 wins
     * over joined. Status 2 and joined gives a disabled button with the joined text. Status 3
     * gives the ended text even if joined. Status 0 and not joined gives "参   加" on a disabled
     * button.
     */
    private fun updateAttendButton() {
        headerBinding.tvAttend.apply {
            isEnabled = (vm.status == 2
                    || vm.status == 1)
                    && !vm.isJoined()
        }

        headerBinding.tvAttend.text = when {
            vm.status == 3 -> {
                "活动已结束（已有${vm.participateCount}人参加）"
            }
            vm.isJoined() -> {
                "已参加（已有${vm.participateCount}人参加）"
            }
            else -> {
                "参   加"
            }
        }
    }

    /**
     * Called on every successful detail load, so the listener is replaced each time and its click
     * throttle starts again from 0.
     */
    private fun setupAttendButton() {
        updateAttendButton()

        headerBinding.tvAttend.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                // 1秒内的重复点击不处理
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 1000L) {
                    lastClickTime = now
                    // Logged after the throttle but before the login check, so taps by logged-out
                    // users are counted too.
                    AnalyticsHelper.trackEvent("join_button_click")

                    if (UserPrefs.isLoggedIn()) {
                        // Either a community name or a street name is enough to allow joining.
                        val hasCommunityInfo = UserPrefs.communityName.isNotEmpty()
                                || UserPrefs.streetName.isNotEmpty()
                        if (hasCommunityInfo) {
                            vm.participate {
                                // A successful join reloads the full detail. This refreshes the
                                // button state and sets its listener again, without another
                                // "open_activity" event.
                                skipOpenEvent = true
                                initListeners()
                            }
                        } else {
                            // Without community info the user is only asked to pick one; no join
                            // request is sent.
                            showCommunityDialog()
                        }
                    } else {
                        DialogHelper
                            .showLoginRequiredDialog(hostActivity!!, false)
                            .show(childFragmentManager)
                    }
                }
            }
        })
    }

    /**
     * Cancel just closes the dialog; confirm opens CommunitySelectActivity with true and then
     * closes it. No result is handled here.
     */
    private fun showCommunityDialog() {
        DialogHelper.showQuestionDialog(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                holder.apply {
                    setText(R.id.tv_content, "请选择您所在的社区")
                    setOnClickListener(R.id.tv_cancel, object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                        }
                    })
                    setOnClickListener(R.id.tv_confirm, object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            CommunitySelectActivity.start(hostActivity!!, true)
                            dialog.dismiss()
                        }
                    })
                }
            }
        }).show(childFragmentManager)
    }

    /**
     * Called by the host after a comment is posted. It reloads the comment list and raises the
     * displayed count by one locally, without reloading the detail.
     */
    override fun onCommentAdded() {
        vm.refresh()
        vm.commentLive.setValue(vm.commentLive.getIntValue() + 1)
    }

    companion object {
        /**
         * Stores the id under "tag_target_id", the key parseArguments reads; a fragment created
         * without it gets targetId 0.
         */
        fun newInstance(targetId: Long): CommunityDetailFragment {
            val fragment = CommunityDetailFragment()
            val bundle = Bundle()
            bundle.putLong("tag_target_id", targetId)
            fragment.arguments = bundle
            return fragment
        }
    }

}

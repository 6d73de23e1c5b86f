/*
 * Shows one complaint's detail screen: a header with the complaint body in a WebView, a handling
 * timeline, rating and result blocks, and role-dependent handling buttons, followed by a paged
 * comment list that scrolls with the header. parseArguments styles the toolbar, inflates the
 * header and wires the list, and initListeners then loads the detail and calls back into
 * onFeedbackLoaded. onFeedbackLoaded and updateStatus pick which buttons and blocks are visible
 * from the view model's status, solver and current-user fields. The nested debounced click
 * listeners start dialogs or other screens, and the data is reloaded when those screens return
 * RESULT_OK or when a "feedback_status_change" bus event arrives.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.TextView
import android.text.InputFilter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.DataBindingFragment
import cn.com.zenvoto.xingfushequ.data.AnalyticsHelper
import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity
import cn.com.zenvoto.xingfushequ.data.entity.FeedbackItemEntity
import cn.com.zenvoto.xingfushequ.databinding.FragmentCommunityDetailBinding
import cn.com.zenvoto.xingfushequ.databinding.FeedbackDetailBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.DetailCommentListAdapter
import cn.com.zenvoto.xingfushequ.ui.adapter.FeedbackHandleTimelineListAdapter
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.FeedbackEndActivity
import cn.com.zenvoto.xingfushequ.ui.main.trend.PersonalInfoActivity
import cn.com.zenvoto.xingfushequ.ui.widget.SimpleInfoWebView
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.DisplayUtil
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ShareHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewHolder
import com.willy.ratingbar.ScaleRatingBar

/**
 * Fragment hosted by DetailWithCommentActivity; several listeners cast hostActivity to that class,
 * so it must not be hosted elsewhere. It implements CommentPostListener so the activity can report
 * a newly posted comment through onCommentAdded.
 */
class FeedbackDetailFragment : DataBindingFragment<FragmentCommunityDetailBinding, FeedbackDetailViewModel>(),
    DetailWithCommentActivity.CommentPostListener {
    /**
     * Set by the "feedback_status_change" bus observer and consumed in onResume, so the reload
     * runs only once the fragment is resumed again.
     */
    private var pendingStatusRefresh = false

    override fun getLayoutId() = R.layout.app_fragment_community_detail

    override val fakeToolbarEnabled: Boolean
        get() = true

    /**
     * Adapter for the comments; it also carries the detail header as its header view.
     */
    private val commentAdapter = DetailCommentListAdapter()
    /**
     * Inflated on first access, which happens in parseArguments, so hostActivity must already be
     * set at that point.
     */
    private val headerBinding by lazy { createHeaderBinding() }

    companion object {
        /**
         * Argument keys read back in parseArguments; the solver keys are not read anywhere in this
         * class.
         */
        const val ARG_TARGET_ID = "tag_target_id"
        const val ARG_DURATION_TYPE = "tag_duration_type"

        const val ARG_SOLVER_ID = "tag_solver_id"
        const val ARG_SOLVER_NAME = "tag_solver_name"

        /**
         * Request codes for the solver-list screen; onActivityResult reloads the detail for either
         * one when the result is RESULT_OK.
         */
        const val REQUEST_SOLVE_NOW = 104
        const val REQUEST_ASSIGN = 105

        /**
         * Builds the fragment with the target id and the duration type that parseArguments stores
         * in vm.targetId and vm.itemType.
         */
        fun newInstance(targetId: Long,durationType :Int) =
                FeedbackDetailFragment().apply {
                    val bundle = Bundle()
                    bundle.putLong(ARG_TARGET_ID, targetId)
                    bundle.putInt(ARG_DURATION_TYPE,durationType)
                    arguments = bundle
                }
    }


    /**
     * Runs before initListeners. It creates the view model, binds it to the header, shows the
     * loading overlay, then styles the toolbar and tag and wires the comment list, so the header
     * exists before any data arrives.
     */
    override fun parseArguments(bundle: Bundle?) {
        // The view model is scoped to this fragment and created through the application-wide
        // AndroidViewModelFactory.
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(FeedbackDetailViewModel::class.java)
        // With no arguments both ids fall back to 0, so an unset item type is styled like type 0.
        vm.targetId = arguments?.getLong(ARG_TARGET_ID) ?: 0L
        vm.itemType = arguments?.getInt(ARG_DURATION_TYPE) ?: 0
        headerBinding.lifecycleOwner = this
        headerBinding.feedbackDetailViewModel = vm
        // The loading overlay stays up until onFeedbackLoaded calls showContent, or until the
        // error view replaces it.
        ViewUtils.showLoading(binding.root as ConstraintLayout)

        // Only item types 0, 1 and 2 change the styling; type 2 recolours just the tag text and
        // leaves the toolbar as it is, and any other value changes nothing here.
        when (vm.itemType) {
            0 -> {
                binding.toolbar.setBgVisibility(View.GONE)
                binding.toolbar.setBackgroundColor(Color.WHITE)
                binding.toolbar.setPrimaryColorStyle(false)
            }
            1 -> {
                binding.toolbar.setBgVisibility(View.GONE)
                binding.toolbar.setBackgroundResource(R.drawable.app_bg_color_toolbar_yellow)
                headerBinding.tagText.setTextColor(0xFFFF9700.toInt())
            }
            2 -> {
                headerBinding.tagText.setTextColor(0xFFFF361A.toInt())
            }
        }
        binding.toolbar.setTitle("投诉详情")

        // setupTagView attaches the click listeners to the header buttons, and setupCommentList
        // puts the header into the adapter, so both need headerBinding, which was inflated above.
        setupTagView()
        setupCommentList()
    }

    /**
     * Despite its name, this starts the detail load. It is rerun for retries, after the solver
     * screens return, after a status-change event and after submitting an advice. On failure the
     * error view's retry action calls it again.
     */
    override fun initListeners() {
        vm.loadFeedbackDetail({
            onFeedbackLoaded(it)
        }, {
            //Display error hint
            ViewUtils.showError(binding.root as ConstraintLayout) { initListeners() }
        })
    }

    /**
     * Fills the header once the detail loads. It applies the prize style and the status, sets up
     * the creator click, renders the body HTML, shows or hides the timeline, drops the overlay
     * and, when the conditions hold, offers the rating dialog.
     */
    private fun onFeedbackLoaded(it: FeedbackItemEntity) {

        // The prize style is only ever added here, never cleared, so a reload after the prize was
        // given keeps the highlighted icon.
        if (vm.prize) {
            headerBinding.starIcon.setImageResource(R.drawable.app_svg_prized)
            headerBinding.priceText.setTextColor(ViewUtils.getColor(R.color.app_colorPrimary))
        }
        updateStatus(vm.status)
        // The creator button gets a click listener only when createUserName differs from this
        // literal, so in that case tapping the creator does nothing.
        if (vm.createUserName.value != "匿名用户") {
            headerBinding.btnCreator.setOnClickListener(CreatorClickListener(headerBinding.btnCreator,1000,this))
        }
        // The value returned by fontScaleFor is put into the body's font-size as rem, relative to
        // the 26px root size set on the html element.
        val textZoom = headerBinding.webView.fontScaleFor(0)
        // The body HTML is wrapped in a page that defines reformatImg(), which reports every img
        // src to window.jsListener and makes tapping an image call startShowImageActivity.
        // FeedbackWebViewClient calls reformatImages once the page finishes, which depends on this
        // script being present.
        headerBinding.webView.loadDataWithBaseURL(null, "<html lang=\"en\" style=\"font-size:26px\"><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1, shrink-to-fit=no\"><style>*{overflow-x: hidden;margin: 0;}body {word-break:break-all;word-wrap:break-word;font-size: $textZoom" + "rem;text-align: justify;}p {line-height: 160%;padding-bottom: 1.2rem}img{width:auto;max-width:100%}</style>" + "<script>function reformatImg(){window.jsListener.initialImgUrls();var b=document.getElementsByTagName(\"img\");for(var a=0;" + "a<b.length;a++){window.jsListener.addImgUrl(b[a].getAttribute(\"src\"));b[a].onclick=function(){window.jsListener.startShowImageActivity(this.src)}}} </script>" +
                "</head><body>${it.content}</body></html>", "text/html", "UTF-8", null)

        // Called on every successful detail load, after the header content is set.
        vm.refresh()


        // Without handling records, the timeline and both of its dividers are hidden; they are
        // never shown again on a later reload in this class.
        if (it.records.isNullOrEmpty()) {
            headerBinding.dividerAboveHandleProgress.visibility = View.GONE
            headerBinding.dividerAboveComment.visibility = View.GONE
            headerBinding.rvHandleProgress.visibility = View.GONE
        } else {
            // Tapping an image in a timeline entry opens it in the host activity's imageWatcher
            // with the entry's image views and URIs.
            headerBinding.rvHandleProgress.setHasFixedSize(true)
            headerBinding.rvHandleProgress.layoutManager = LinearLayoutManager(hostActivity!!)
            headerBinding.rvHandleProgress.adapter = FeedbackHandleTimelineListAdapter(mutableListOf()).apply {
                setOnImageClickListener { clickedImage, imageViews, uris ->
                    (hostActivity as DetailWithCommentActivity).imageWatcher.show(clickedImage, imageViews, uris)
                }
                setNewData(it.records)
            }
        }
        // Content is shown before the rating dialog is posted, so the dialog opens over the loaded
        // detail.
        ViewUtils.showContent(binding.root as ConstraintLayout)
        // The rating prompt appears only for userType 3 on a status-3 item with no result score
        // yet, so each load in that state asks again until a score above 0 is saved.
        if (vm.userType == 3 && vm.status == 3 && vm.score == 0) {
            // Posting to the root view delays showing the dialog until the current layout pass has
            // finished.
            binding.root.post {
                NiceDialog.init()
                        .setLayoutId(R.layout.app_dialog_feedback_detail_advice)
                        .setConvertListener(object : ViewConvertListener() {
                            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                                val editText = holder.getView<EditText>(R.id.et_input)
                                val ratingBarProcess = holder.getView<ScaleRatingBar>(R.id.rating_bar_process).apply { visibility = View.VISIBLE }
                                val ratingBarResult = holder.getView<ScaleRatingBar>(R.id.rating_bar_result).apply { visibility = View.VISIBLE }
                                holder.setText(R.id.tv_title, "为了更好地为您服务")
                                holder.getView<TextView>(R.id.tv_title_process).visibility = View.VISIBLE
                                holder.getView<TextView>(R.id.tv_title_result).visibility = View.VISIBLE
                                editText.hint = "写下您的评价，帮助我们更好的为您服务"
                                holder.getView<TextView>(R.id.tv_submit).apply {
                                    setOnClickListener {
                                        // The dialog closes and the event is tracked before the
                                        // request is sent, so a failed submit leaves no dialog
                                        // open and only the success callback updates the screen.
                                        dialog.dismiss()
                                        AnalyticsHelper.trackEvent("score_my_feedback", "targetId" to vm.targetId, "targetName" to vm.name)
                                        // Ratings are truncated to whole numbers, so 3.5 stars is
                                        // sent as 3.
                                        val processScore = ratingBarProcess.rating.toInt()
                                        val resultScore = ratingBarResult.rating.toInt()
                                        // On success the scores are copied into the view model and
                                        // updateStatus runs again. With status 3 and a result
                                        // score above 0 this shows blockRating; a result rating of
                                        // 0 keeps the block hidden.
                                        vm.submitScore(processScore, resultScore, editText.text?.toString()) {
                                            vm.score = ratingBarResult.rating.toInt()
                                            vm.processScore = ratingBarProcess.rating.toInt()
                                            updateStatus(vm.status)
                                        }
                                    }
                                }
                            }
                        })
                        .setOutCancel(true)
                        .setDimAmount(0.4f)
                        .setAnimStyle(R.style.DialogBottomAnim)
                        .setShowBottom(true)
                        .show(childFragmentManager)
            }
        }
    }


    /**
     * Applies [status] to the status tag, the handling buttons and the handling result block.
     * Status 3 means handled, status 4 means closed.
     */
    private fun updateStatus(status: Int) {
        // The status is written back to the view model first so that the later checks in this
        // method, and any later caller, see the same value.
        vm.status = status
        binding.tagText.bindState(false, 3, vm.status,vm.itemType)

        // A solverId of 0 means nobody is assigned yet. Then only a type-2 user whose communityId
        // equals currentUserAccount sees report, assign and solve-now; everyone else sees no
        // buttons.
        if (vm.solverId == 0L) {
            if (vm.currentUserType == 2 && vm.communityId == vm.currentUserAccount) {
                setButtonsVisibility(isShow = true, showReport = true, showAssign = true, showSolveNow = true, showClose = false, showComplete = false)
            } else {
                setButtonsVisibility(isShow = false, showReport = false, showAssign = false, showSolveNow = false, showClose = false, showComplete = false)
            }
        } else {
            // When the current user is the solver, the buttons depend on user type and status.
            // Status 1 offers solve-now and status 2 offers close and complete; types 2 and 11
            // also get assign, types 2, 8 and 9 also get report, and other statuses hide
            // everything.
            if (vm.solverId == vm.currentUserId) {
                // This when has no else branch, so for any other current user type the buttons
                // keep whatever visibility they had before.
                when (vm.currentUserType) {
                    2 -> when (vm.status) {
                        1 -> setButtonsVisibility(isShow = true, showReport = true, showAssign = true, showSolveNow = true, showClose = false, showComplete = false)
                        2 -> setButtonsVisibility(isShow = true, showReport = true, showAssign = true, showSolveNow = false, showClose = true, showComplete = true)
                        else -> setButtonsVisibility(isShow = false, showReport = false, showAssign = false, showSolveNow = false, showClose = false, showComplete = false)
                    }
                    11 -> when (vm.status) {
                        1 -> setButtonsVisibility(isShow = true, showReport = false, showAssign = true, showSolveNow = true, showClose = false, showComplete = false)
                        2 -> setButtonsVisibility(isShow = true, showReport = false, showAssign = true, showSolveNow = false, showClose = true, showComplete = true)
                        else -> setButtonsVisibility(isShow = false, showReport = false, showAssign = false, showSolveNow = false, showClose = false, showComplete = false)
                    }
                    8, 9 -> when (vm.status) {
                        1 -> setButtonsVisibility(isShow = true, showReport = true, showAssign = false, showSolveNow = true, showClose = false, showComplete = false)
                        2 -> setButtonsVisibility(isShow = true, showReport = true, showAssign = false, showSolveNow = false, showClose = true, showComplete = true)
                        else -> setButtonsVisibility(isShow = false, showReport = false, showAssign = false, showSolveNow = false, showClose = false, showComplete = false)
                    }
                }
            } else {
                // When someone else is the solver, a type-2 user in the matching community can
                // report and assign at status 1 if the solver is type 9 or 2. A type-11 user whose
                // streetId equals currentUserToken can assign at status 1 if the solver is type 11
                // or 8.
                if (vm.currentUserType == 2 && vm.communityId == vm.currentUserAccount) {
                    if (vm.status == 1 && (vm.solverUserType == 9 || vm.solverUserType == 2)) {
                        setButtonsVisibility(isShow = true, showReport = true, showAssign = true, showSolveNow = false, showClose = false, showComplete = false)
                    } else {
                        setButtonsVisibility(isShow = false, showReport = false, showAssign = false, showSolveNow = false, showClose = false, showComplete = false)
                    }
                } else if (vm.currentUserType == 11 && vm.streetId == vm.currentUserToken && (vm.solverUserType == 11 || vm.solverUserType == 8) && vm.status == 1) {
                    setButtonsVisibility(isShow = true, showReport = false, showAssign = true, showSolveNow = false, showClose = false, showComplete = false)
                } else {
                    setButtonsVisibility(isShow = false, showReport = false, showAssign = false, showSolveNow = false, showClose = false, showComplete = false)
                }
            }
        }

        // The rating block is only made visible here and never hidden, so it stays visible if the
        // status later changes away from 3.
        if (vm.status == 3 && vm.score > 0) {
            headerBinding.blockRating.visibility = View.VISIBLE
            headerBinding.ratingBarResult.rating = vm.score.toFloat()
            headerBinding.ratingBarProcess.rating = vm.processScore.toFloat()
        }
        if (vm.status == 4) {
            headerBinding.tvHandleResultTitle.text = "关闭原因"
        }
        if (vm.status == 3) {
            headerBinding.tvHandleResultTitle.text = "处理完成"
        }
        // The result group shows for both end states. Its title reads "处理完成" for status 3 and
        // "关闭原因" for status 4.
        if (vm.status == 4 || vm.status == 3) {
            headerBinding.groupFeedbackHandleResult.visibility = View.VISIBLE
        } else {
            headerBinding.groupFeedbackHandleResult.visibility = View.GONE
        }
    }

    /**
     * Puts the street id, community id and the allowed solver user types into the intent for
     * SolverListActivity. typeFor is 0 from the assign listener and 1 from the solve-now listener.
     */
    private fun fillSolverExtras(intent: Intent, typeFor: Int) {
        val secondLevelId: String?
        val thirdLevelId: String?
        val array = mutableListOf<Int>()
        // For typeFor 0, user types 2, 11 and 8 list type 11 within the street, and type 9 lists
        // type 2 within the community. Any other type sends two nulls and an empty array.
        when (typeFor) {
            0 -> {
                when (vm.currentUserType) {
                    2 -> {
                        secondLevelId = vm.streetId
                        thirdLevelId = null
                        array.add(11)
                    }
                    11 -> {
                        secondLevelId = vm.streetId
                        thirdLevelId = null
                        array.add(11)
                    }
                    8 -> {
                        secondLevelId = vm.streetId
                        thirdLevelId = null
                        array.add(11)
                    }
                    9 -> {
                        secondLevelId = null
                        thirdLevelId = vm.communityId
                        array.add(2)
                    }
                    else -> {
                        secondLevelId = null
                        thirdLevelId = null
                    }
                }
            }
            // For typeFor 1, a type-11 user gets the street id, a null community and the types [8,
            // 11, 9, 2], while a type-2 user gets the community id and [9, 2].
            1 -> {
                when (vm.currentUserType) {
                    2 -> {
                        secondLevelId = null
                        thirdLevelId = vm.communityId
                        array.add(9)
                        array.add(2)
                    }

                    11 -> {
                        secondLevelId = vm.streetId
                        array.add(8)
                        array.add(11)
                        array.add(9)
                        array.add(2)
                        thirdLevelId = null
                    }
                    else -> {
                        secondLevelId = null
                        thirdLevelId = null
                    }
                }
            }
            else -> {
                secondLevelId = null
                thirdLevelId = null
            }
        }
        // Both id extras can be null, and the user-type extra is always present as an int array,
        // possibly empty.
        intent.putExtra("tag_street_id", secondLevelId)
                .putExtra("tag_community_id", thirdLevelId)
                .putExtra("tag_user_type", array.toIntArray())
    }

    /**
     * Anchors the toolbar tag vertically to the toolbar title and attaches the WebView client and
     * the header button listeners. Each button gets its own listener instance with a 1000 ms
     * debounce interval.
     */
    private fun setupTagView() {
        (binding.tagText.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.topToTop = R.id.tv_color_toolbar_title
            this.bottomToBottom = R.id.tv_color_toolbar_title
            binding.tagText.layoutParams = this
        }
        // Needed so that images are enabled and reformatted after each body load.
        headerBinding.webView.webViewClient = FeedbackWebViewClient()

        // The three handling buttons are wired to listeners of other names: btnAssign opens the
        // solve-now flow, btnSolveNow the advice dialog, and btnReport the assign flow.
        headerBinding.btnPrize.setOnClickListener(PrizeClickListener(headerBinding.btnPrize,1000L,this))
        headerBinding.tvCommentNumber.setOnClickListener(CommentCountClickListener(headerBinding.tvCommentNumber,1000L,this))
        headerBinding.tvShareNumber.setOnClickListener(ShareClickListener(headerBinding.tvShareNumber,1000L,this))
        headerBinding.btnClose.setOnClickListener(CloseClickListener(headerBinding.btnClose,1000L,this))
        headerBinding.btnComplete.setOnClickListener(CompleteClickListener(headerBinding.btnComplete,1000L,this))
        headerBinding.btnAssign.setOnClickListener(SolveNowClickListener(headerBinding.btnAssign,1000L,this))
        headerBinding.btnSolveNow.setOnClickListener(ReportClickListener(headerBinding.btnSolveNow,1000L,this))
        headerBinding.btnReport.setOnClickListener(AssignClickListener(headerBinding.btnReport,1000L,this))
    }

    /**
     * Shows or hides the button bar and its divider. When shown, it sets each button to VISIBLE or
     * GONE, counts the visible ones and sizes all of them by that count. When hidden, the
     * individual buttons keep their previous states.
     */
    private fun setButtonsVisibility(isShow: Boolean, showReport: Boolean, showAssign: Boolean, showSolveNow: Boolean, showClose: Boolean, showComplete: Boolean) {
        if (isShow) {
            headerBinding.flexButton.visibility = View.VISIBLE
            headerBinding.dividerAboveHandleResult.visibility = View.VISIBLE
            // The count of visible buttons decides the width fraction in setButtonWidths.
            var visibleCount = 0
            if (showReport) {
                headerBinding.btnReport.visibility = View.VISIBLE
                visibleCount++
            } else {
                headerBinding.btnReport.visibility = View.GONE
            }
            if (showAssign) {
                headerBinding.btnAssign.visibility = View.VISIBLE
                visibleCount++
            } else {
                headerBinding.btnAssign.visibility = View.GONE
            }
            if (showSolveNow) {
                headerBinding.btnSolveNow.visibility = View.VISIBLE
                visibleCount++
            } else {
                headerBinding.btnSolveNow.visibility = View.GONE
            }
            if (showClose) {
                headerBinding.btnClose.visibility = View.VISIBLE
                visibleCount++
            } else {
                headerBinding.btnClose.visibility = View.GONE
            }

            if (showComplete) {
                headerBinding.btnComplete.visibility = View.VISIBLE
                visibleCount++
            } else {
                headerBinding.btnComplete.visibility = View.GONE
            }

            setButtonWidths(visibleCount)
        } else {
            // The divider above the handling result hides together with the bar.
            headerBinding.flexButton.visibility = View.GONE
            headerBinding.dividerAboveHandleResult.visibility = View.GONE
        }
    }

    /**
     * Sets every child of the button bar, including GONE ones, to the same width taken as a
     * fraction of the screen width. For example, 2 visible buttons on a 1080 px screen gives 1080
     * × 0.352 = 380.16, stored as 380 px.
     */
    private fun setButtonWidths(visibleCount: Int) {
        // A count of 0 or 5 returns early and leaves the previous widths in place.
        val termWidth = when (visibleCount) {
            1 -> (DisplayUtil.getScreenWidth() * 0.5).toInt()
            2 -> (DisplayUtil.getScreenWidth() * 0.352).toInt()
            3 -> (DisplayUtil.getScreenWidth() * 0.312).toInt()
            4 -> (DisplayUtil.getScreenWidth() * 0.352).toInt()
            else -> return
        }
        headerBinding.flexButton.children.forEach {
            (it.layoutParams as FlexboxLayout.LayoutParams).apply {
                width = termWidth
                it.layoutParams = this
            }
        }
    }

    /**
     * Builds the comment list with the detail header at the top, loads more pages through
     * vm.fetchPage, and routes page results and errors through ListStateHelper.
     */
    private fun setupCommentList() {
        commentAdapter.apply {
            // The header must be added before the adapter is bound to the RecyclerView so that it
            // is part of the first layout.
            addHeaderView(headerBinding.root)
            bindToRecyclerView(binding.recyclerView)
            disableLoadMoreIfNotFullPage()
            // Scrolling to the end requests the next page; disableLoadMoreIfNotFullPage stops this
            // from firing when the first page does not fill the screen.
            setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { vm.fetchPage() }, binding.recyclerView)
            // Tapping a comment opens the host's input box aimed at that comment's author, so the
            // new comment becomes a reply.
            setOnItemClickListener { adapter, _, position ->
                val comment = adapter.getItem(position) as CommentEntity
                (hostActivity as DetailWithCommentActivity).showCommentInput(comment.userId, comment.userName)
            }
        }
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // The divider is 0.5 dp thick and starts 67.5 dp in from the left.
            addItemDecoration(DividerDecoration(true, true, ViewUtils.dpToPx(0.5f),
                    ViewUtils.dpToPx(67.5f), 0))
            layoutManager = LinearLayoutManager(hostActivity)
            // Each page result goes to bindCommentList together with the page number and total
            // count, and its empty-state action opens a fresh comment input. Errors pass a retry
            // count to showCommentError, whose retry action requests the page again.
            vm.setResultCallbacks({ list: List<CommentEntity>, page: Int, count: Int ->
                ListStateHelper.bindCommentList(binding.recyclerView, commentAdapter, list, page, count) {
                    (hostActivity as DetailWithCommentActivity).showCommentInput()
                }
            }, { retryCount: Int ->
                ListStateHelper.showCommentError(binding.recyclerView, commentAdapter, retryCount, { vm.fetchPage() })
            })
        }
    }

    /**
     * The header is inflated without a parent and without being attached; the adapter attaches it
     * as its header view.
     */
    private fun createHeaderBinding(): FeedbackDetailBinding = DataBindingUtil.inflate(
        LayoutInflater.from(hostActivity!!),
        R.layout.app_header_fragment_feedback_detail, null, false
    )

    /**
     * Called by the host activity after a comment is posted. It refreshes the view model and
     * raises the visible comment count by one, so the count shows the new comment right away.
     */
    override fun onCommentAdded() {
        vm.refresh()
        vm.commentCount.postIntValue(vm.commentCount.getIntValue() + 1)
    }

    /**
     * The observer is bound to this fragment's lifecycle and only sets the flag; the reload itself
     * waits for onResume.
     */
    override fun initData() {
        //接收信息通知
        LiveEventBus.get("feedback_status_change", String::class.java).observe(this, Observer<String> {
            pendingStatusRefresh = true
        })
    }

    /**
     * A result from either solver-list request reloads the whole detail so that the solver and
     * status fields are current; cancelled results change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && (requestCode == REQUEST_SOLVE_NOW || requestCode == REQUEST_ASSIGN)) {
            //working on fetching data from server
            initListeners()
        }
    }

    /**
     * The WebView's own onResume/onPause follow the fragment's, so page timers and scripts pause
     * while the fragment is not visible.
     */
    override fun onResume() {
        super.onResume()
        headerBinding.webView.onResume()
        // The flag is cleared before reloading, so one event causes one reload per resume. The
        // event is then posted again with an empty payload for other observers.
        if (pendingStatusRefresh) {
            pendingStatusRefresh = false
            initListeners()
            ViewUtils.postEvent("feedback_status_change", "")
        }

    }

    override fun onPause() {
        super.onPause()
        headerBinding.webView.onPause()
    }

    /**
     * The WebView is stopped, removed from its parent and only then destroyed. The cast assumes
     * the WebView still has a parent at this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        val wv = headerBinding.webView
        wv.stopLoading()
        wv.removeAllViews()
        val linearLayout = wv.parent as ViewGroup
        linearLayout.removeView(wv)
        wv.destroy()
    }

    /**
     * Defers image loading until the body text has loaded, then runs the image hookup on
     * SimpleInfoWebView instances.
     */
    class FeedbackWebViewClient: WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            // Unblocks network images and enables automatic image loading once the page has
            // finished, so images are fetched after the text has rendered.
            view?.settings?.blockNetworkImage = false
            if (view?.settings?.loadsImagesAutomatically == false) {
                view?.settings?.loadsImagesAutomatically = true
            }
            (view as? SimpleInfoWebView)?.reformatImages()
            // The reformatImages call just above only applies when the view is a
            // SimpleInfoWebView; other WebViews skip the image hookup.
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
        }
    }

    /**
     * Gives the item a prize for logged-in users; otherwise it shows the login-required dialog.
     */
    class PrizeClickListener(val view: View,val interval: Long, val fragment: FeedbackDetailFragment):View.OnClickListener{
        private var lastClickTime = 0L

        /**
         * Every listener here debounces in the same way: a click counts only if more than interval
         * ms have passed since the last accepted one, and the first click always passes because
         * lastClickTime starts at 0. With 1000 ms, clicks at 5000 and 6100 pass but a click at
         * 5800 is ignored.
         */
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if ((now - lastClickTime) > interval) {
                    lastClickTime = now
                    if (UserPrefs.isLoggedIn()) {
                        // Only on success are the prize flag, the like count and the star style
                        // updated. Nothing checks vm.prize first, so a repeat tap sends the
                        // request again.
                        fragment.vm.givePrize {
                            fragment.vm.prize = true
                            fragment.vm.likeCount.postIntValue(fragment.vm.likeCount.getIntValue() + 1)
                            fragment.headerBinding.starIcon.setImageResource(R.drawable.app_svg_prized)
                            fragment.headerBinding.priceText.setTextColor(ViewUtils.getColor(R.color.app_colorPrimary))
                        }
                    } else {
                        DialogHelper.showLoginRequiredDialog(fragment.hostActivity!!, false).show(fragment.childFragmentManager)
                    }
            }
        }
    }
    /**
     * Opens the host activity's comment input with no reply target.
     */
    class CommentCountClickListener(val view: View, val interval: Long, val fragment: FeedbackDetailFragment):View.OnClickListener{
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if ((now - lastClickTime) > interval) {
                    lastClickTime = now
                    (fragment.hostActivity as DetailWithCommentActivity).showCommentInput()
            }
        }
    }
    /**
     * Opens the share menu with the item's id, name, shortened content and image URL.
     */
    class ShareClickListener(val view: View, val interval: Long, val fragment: FeedbackDetailFragment):View.OnClickListener{
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if ((now - lastClickTime) > interval) {
                    lastClickTime = now
                    ShareHelper.showShareMenu(fragment.hostActivity!!,
                            fragment.vm.targetId,
                            fragment.vm.name.value,
                            fragment.vm.simplifyContent,
                            fragment.vm.imageUrl,
                            3).show(fragment.childFragmentManager)
            }
        }
    }

    /**
     * Opens FeedbackEndActivity for this item with mode 0; no result is requested.
     */
    class CloseClickListener(val view: View, val interval: Long, val fragment: FeedbackDetailFragment):View.OnClickListener{
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if ((now - lastClickTime) > interval) {
                    lastClickTime = now
                    FeedbackEndActivity.start(fragment.hostActivity!!, fragment.vm.targetId, 0)
            }
        }
    }

    /**
     * Opens FeedbackEndActivity for this item with mode 1; no result is requested.
     */
    class CompleteClickListener(val view: View, val interval: Long, val fragment: FeedbackDetailFragment):View.OnClickListener{
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if ((now - lastClickTime) > interval) {
                    lastClickTime = now
                    FeedbackEndActivity.start(fragment.hostActivity!!, fragment.vm.targetId, 1)
            }
        }
    }
    /**
     * Opens SolverListActivity with tag_for_what 1 and the extras for typeFor 1, and asks for a
     * result under REQUEST_SOLVE_NOW.
     */
    class SolveNowClickListener (val view: View, val interval: Long, val fragment: FeedbackDetailFragment):View.OnClickListener{
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if ((now - lastClickTime) > interval) {
                    lastClickTime = now
                    val intent = Intent(fragment.hostActivity!!, SolverListActivity::class.java)
                            .putExtra("tag_target_id", fragment.vm.targetId)
                            .putExtra("tag_for_what", 1)
                    // The extras are filled from the fragment's view model at click time, so they
                    // reflect the current user type.
                    fragment.fillSolverExtras(intent, 1)
                    fragment.startActivityForResult(intent, REQUEST_SOLVE_NOW)
            }
        }
    }
    /**
     * Opens a bottom dialog for a handling advice of at most 3000 characters and submits it with
     * processFeedback.
     */
    class ReportClickListener(val view: View, val interval: Long, val fragment: FeedbackDetailFragment):View.OnClickListener{
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if ((now - lastClickTime) > interval) {
                    lastClickTime = now
                    NiceDialog.init().setLayoutId(R.layout.app_dialog_feedback_detail_advice)
                            .setConvertListener(object : ViewConvertListener() {
                                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                                    holder.setText(R.id.tv_title, "请填写您的处理意见")
                                    // The length filter limits the advice to 3000 characters as it
                                    // is typed.
                                    val editText = holder.getView<EditText>(R.id.et_input).apply {
                                        hint = "请输入处理意见（3000字以内）"
                                        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3000))
                                    }
                                    holder.getView<TextView>(R.id.tv_submit).setOnClickListener {
                                        val advice = editText.text.toString()
                                        dialog.dismiss()
                                        // On success the user type becomes 4 and the solver name
                                        // becomes the current user's nick. The detail then
                                        // reloads, and the status-change event is posted so that
                                        // other screens refresh too.
                                        fragment.vm.processFeedback(advice) {
                                            fragment.vm.userType = 4
                                            fragment.vm.solverUserName.setStringValue(UserPrefs.userNick)
                                            fragment.initListeners()
                                            ViewUtils.postEvent("feedback_status_change", "")
                                        }
                                    }
                                    // Posting the keyboard request lets the EditText be attached
                                    // before the keyboard is asked for.
                                    editText.post(ShowKeyboardRunnable(editText))
                                }
                            })
                            .setOutCancel(true)
                            .setDimAmount(0.4f)
                            .setAnimStyle(R.style.DialogBottomAnim)
                            .setShowBottom(true)
                            .show(fragment.childFragmentManager)
            }
        }
        /**
         * Runnable wrapper that shows the soft keyboard for the given EditText.
         */
        class ShowKeyboardRunnable(val editText: EditText):Runnable{
            override fun run() {
                    editText.run { ViewUtils.showKeyboard(this) }
            }
        }
    }
    /**
     * Opens SolverListActivity with tag_for_what 0 and the extras for typeFor 0, and asks for a
     * result under REQUEST_ASSIGN.
     */
    class AssignClickListener(val view: View, val interval: Long, val fragment: FeedbackDetailFragment):View.OnClickListener{
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if ((now - lastClickTime) > interval) {
                    lastClickTime = now
                    val intent = Intent(fragment.hostActivity!!, SolverListActivity::class.java)
                            .putExtra("tag_target_id", fragment.vm.targetId)
                            .putExtra("tag_for_what", 0)
                    fragment.fillSolverExtras(intent, 0)
                    fragment.startActivityForResult(intent, REQUEST_ASSIGN)
            }
        }
    }

    /**
     * Opens the creator's profile. User types 2, 11, 9 and 8 are offered a choice between the
     * profile and dialling the creator when the phone number is longer than 4 characters.
     */
    class CreatorClickListener(val view: View, val interval: Long, val fragment: FeedbackDetailFragment):View.OnClickListener{
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if ((now - lastClickTime) > interval) {
                    lastClickTime = now
                    // UserPrefs.userType is read here rather than the view model's
                    // currentUserType; a phone of 4 characters or fewer skips the choice and goes
                    // straight to the profile.
                    if (arrayOf(2, 11, 9, 8).contains(UserPrefs.userType) && fragment.vm.createUserPhone.length > 4) {
                        DialogHelper.showImageSourceDialogWithLabels("查看个人资料", "联系投诉人：${fragment.vm.createUserPhone}") {
                            if (it) {
                                PersonalInfoActivity.start(fragment.hostActivity!!, fragment.vm.createUserId)
                            } else {
                                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${fragment.vm.createUserPhone}"))
                                // The dial intent is started only if some activity can handle it,
                                // so a device without a dialer does nothing instead of crashing.
                                val hasEmergencyCallInfo = (intent.resolveActivity(fragment.hostActivity!!.packageManager) != null)
                                if (hasEmergencyCallInfo) {
                                    fragment.startActivity(intent)
                                }
                            }
                        }.show(fragment.childFragmentManager)
                    } else {
                        PersonalInfoActivity.start(fragment.hostActivity!!, fragment.vm.createUserId)
                    }
            }
        }
    }
}

/*
 * Hosts a detail page with a shared comment bar. The intent's type picks which detail fragment
 * fills fl_container, and the same type and target id are kept in CommentSubmitViewModel for
 * submitting. The bar has two states: a fake box shown by default and a real input view with
 * keyboard and emoji panel. showCommentInput and hideCommentInput swap between them, and back
 * closes the real input first. On a successful submit the text is cleared, the bar is closed and
 * the fragment is told through CommentPostListener if it implements it.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import android.content.Context
import android.content.Intent
import cn.com.zenvoto.xingfushequ.ui.main.store.GoodDetailActivity
import cn.com.zenvoto.xingfushequ.ui.main.store.StorePageActivity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.ActivityDetailWithCommentBinding
import cn.com.zenvoto.xingfushequ.ui.login.LoginActivity
import cn.com.zenvoto.xingfushequ.ui.main.trend.TrendDetailFragment
import cn.com.zenvoto.xingfushequ.ui.widget.imagebrowse.FrescoImageLoader
import cn.com.zenvoto.xingfushequ.ui.widget.imagebrowse.ImageBrowseIndicatorListener
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.github.ielse.imagewatcher.ImageWatcherHelper

/**
 * 带评论框的详情页：按类型装入对应的详情 Fragment，底部为评论框（含表情面板），
 * 并提供查看大图。评论提交成功后通知 Fragment（[CommentPostListener]）刷新评论。
 * 类型即评论、点赞接口的 type：1 活动、2 投票、3 投诉建议、4 公告、5 动态、7 红人、13 宗亲、14 招募、15 居民议事。
 */
class DetailWithCommentActivity : ZActivity<ActivityDetailWithCommentBinding, CommentSubmitViewModel>() {

    /**
     * 详情 Fragment 实现，评论发出后刷新评论列表与评论数
     */
    interface CommentPostListener {
        fun onCommentAdded()
    }

    /** 大图浏览，长按可保存到相册 */
    val imageWatcher: ImageWatcherHelper by lazy {
        // Built lazily on first access; long presses on a picture go to ImageLongPressListener
        // with this activity.
        ImageWatcherHelper.with(this, FrescoImageLoader())
            .setIndexProvider(ImageBrowseIndicatorListener())
            .setOnPictureLongPressListener(ImageLongPressListener(this))
    }

    /**
     * Kept so that initData can check its type and the submit callback can notify it.
     */
    private lateinit var detailFragment: Fragment

    override fun getLayoutId() = R.layout.app_activity_detail_with_comment

    override fun parseArguments(arguments: Bundle?) {
        vm = ViewModelProvider(this)[CommentSubmitViewModel::class.java]
        vm.targetId = intent.getLongExtra(TAG_TARGET_ID, 0L)
        // A missing type defaults to TYPE_ACTIVITY, which has no branch of its own below.
        vm.pageType = intent.getIntExtra(TAG_TYPE, TYPE_ACTIVITY)
        binding.viewModel = vm
    }

    override fun initData() {
        val id = vm.targetId
        val showComment = intent.getBooleanExtra(TAG_SHOW_COMMENT, false)
        // Types with no branch, such as TYPE_ACTIVITY (1) or any unknown value, get
        // CommunityDetailFragment. TYPE_TREND and TYPE_MEET_HALL share TrendDetailFragment, which
        // also receives showComment and the type.
        detailFragment = when (vm.pageType) {
            TYPE_VOTE -> VoteDetailFragment.newInstance(id)
            TYPE_FEEDBACK -> FeedbackDetailFragment.newInstance(id, intent.getIntExtra(TAG_DURATION_TYPE, 0))
            TYPE_ANNOUNCEMENT -> AnnouncementDetailFragment.newInstance(id)
            TYPE_TREND, TYPE_MEET_HALL -> TrendDetailFragment.newInstance(id, showComment, vm.pageType)
            TYPE_RED_PEOPLE -> RedPeopleDetailFragment.newInstance(id)
            TYPE_CLAN -> CommunityDetailFragment2.newInstance(id)
            TYPE_RECRUIT -> RecruitDetailFragment.newInstance(id)
            else -> CommunityDetailFragment.newInstance(id)
        }
        // replace leaves exactly one detail fragment in the container.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, detailFragment).commit()

        // 表情面板：表情页插入输入框，系统键盘与面板互斥切换
        binding.faceBoardPager.adapter = EmojiPagerAdapter(supportFragmentManager, this)
        KeyboardUtil.attach(this, binding.facePanel)
        KPSwitchConflictUtil.attach(binding.facePanel, binding.faceIcon, binding.commentInput)
        // Trend fragments receive showComment themselves, so the activity opens the input here
        // only for the other types.
        if (showComment && detailFragment !is TrendDetailFragment) showCommentInput()
    }

    override fun initListeners() {
        // The fake box and its emoji icon both open the real input, and the icon also switches to
        // the emoji panel.
        binding.clFakeInputBox.setOnClickListener { showCommentInput() }
        binding.inputBoxFaceIcon.setOnClickListener {
            showCommentInput()
            KPSwitchConflictUtil.showPanel(binding.facePanel)
        }
        // The view above the input works as a tap outside that closes it.
        binding.viewAboveInputBox.setOnClickListener { hideCommentInput() }
        binding.submitCommentText.setOnClickListener {
            // Null or blank content is stopped here with a toast, before any request.
            if (vm.contentField.get().isNullOrBlank()) {
                ToastUtil.showShortText("评论内容不能为空")
                return@setOnClickListener
            }
            vm.submit {
                ToastUtil.showShortText("评论成功")
                // The text is cleared before the fragment is told, so the bar is empty when it is
                // next opened.
                vm.contentField.set("")
                hideCommentInput()
                (detailFragment as? CommentPostListener)?.onCommentAdded()
            }
        }
    }

    /**
     * 打开评论框；传入用户时为回复该用户。未登录时去登录。
     */
    fun showCommentInput(userId: Long? = null, userName: String? = null) {
        // A user who is not logged in is sent to login, and the bar stays as it is.
        if (!UserPrefs.isLoggedIn()) {
            LoginActivity.start(this)
            return
        }
        // Set on every open, so opening without a user drops any earlier reply target.
        vm.replyId = userId
        // A non-empty name turns the hint into a reply prompt with that name; a null or empty name
        // keeps the default prompt.
        binding.commentInput.hint = if (userName.isNullOrEmpty()) "说点什么吧~" else "回复 $userName："
        binding.clFakeInputBox.visibility = View.GONE
        binding.clRealInputView.visibility = View.VISIBLE
        ViewUtils.showKeyboard(binding.commentInput)
    }

    private fun hideCommentInput() {
        // The panel and keyboard are both hidden before the views swap, so neither stays over the
        // fake box.
        KPSwitchConflictUtil.hidePanelAndKeyboard(binding.facePanel)
        ViewUtils.hideKeyboard(binding.commentInput)
        binding.clRealInputView.visibility = View.GONE
        binding.clFakeInputBox.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        // Back with the input open only closes the input; a second back leaves the page.
        if (binding.clRealInputView.visibility == View.VISIBLE) {
            hideCommentInput()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private const val TAG_TARGET_ID = "tag_target_id"
        private const val TAG_TYPE = "tag_type"
        private const val TAG_DURATION_TYPE = "tag_duration_type"
        private const val TAG_SHOW_COMMENT = "tag_show_comment"

        const val TYPE_ACTIVITY = 1
        const val TYPE_VOTE = 2
        const val TYPE_FEEDBACK = 3
        const val TYPE_ANNOUNCEMENT = 4
        const val TYPE_TREND = 5
        const val TYPE_RED_PEOPLE = 7
        const val TYPE_CLAN = 13
        const val TYPE_RECRUIT = 14
        const val TYPE_MEET_HALL = 15

        /**
         * 打开 [type] 类详情；投诉建议带处理时长档位 [durationType]，[showComment] 时直接打开评论框
         */
        fun start(
            context: Context,
            targetId: Long,
            type: Int = TYPE_ACTIVITY,
            durationType: Int = 0,
            showComment: Boolean = false
        ) {
            // Each start writes all four extras, using 1, 0 and false when type, durationType and
            // showComment are not given.
            context.startActivity(
                Intent(context, DetailWithCommentActivity::class.java)
                    .putExtra(TAG_TARGET_ID, targetId)
                    .putExtra(TAG_TYPE, type)
                    .putExtra(TAG_DURATION_TYPE, durationType)
                    .putExtra(TAG_SHOW_COMMENT, showComment)
            )
        }

        fun startActivityDetail(context: Context, targetId: Long) = start(context, targetId, TYPE_ACTIVITY)

        /** 资讯：社区公告 */
        fun startInformationDetail(context: Context, targetId: Long) = start(context, targetId, TYPE_ANNOUNCEMENT)

        /** 视频：动态详情，[showComment] 时直接打开评论框 */
        fun startVideoDetail(context: Context, targetId: Long, showComment: Boolean) =
            start(context, targetId, TYPE_TREND, showComment = showComment)

        /**
         * Store and goods details do not use this activity; these helpers forward to their own
         * pages, and the goods page gets 0 as its last argument.
         */
        fun startStoreDetail(context: Context, storeId: Long) = StorePageActivity.start(context, storeId)

        fun startGoodDetail(context: Context, goodId: Long) = GoodDetailActivity.start(context, goodId, 0)
    }
}

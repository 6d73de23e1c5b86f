/*
 * Lists solvers loaded by the SolverAreaFilter view model so the user can pick one to report to or
 * to assign to, depending on a page type taken from the Intent. parseArguments copies the Intent
 * extras into the view model and builds the views, and initListeners then loads the data and wires
 * the index bar and, when UserPrefs.userType is 11, an area filter. Tapping a row starts a
 * follow-up screen for a result, and an OK result from it is passed back to this activity's caller
 * before it closes. Typing in the search box swaps the list to a second adapter holding only the
 * matches.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.entity.SolverEntity
import cn.com.zenvoto.xingfushequ.databinding.SolverListBinding
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.AssignFeedbackOpinionActivity
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.ReportToSuperiorActivity
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.StickyHeaderDecoration
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.WindowHeightAdjuster
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.chad.library.adapter.base.BaseQuickAdapter

class SolverListActivity : ZActivity<SolverListBinding, SolverAreaFilter>() {

    /**
     * Intent extra keys read in parseArguments, plus the two page types stored in vm.pageIndex.
     */
    companion object {
        const val TAG_FOR_WHAT = "tag_for_what"

        const val TAG_COMMUNITY_ID = "tag_community_id"

        const val TAG_STREET_ID = "tag_street_id"

        const val TAG_USER_TYPE = "tag_user_type"

        /**
         * 上报给上级
         */
        const val TYPE_REPORT_SUPERIOR = 0

        /**
         * 选择转办人列表页
         */
        const val TYPE_ASSIGN_TO = 1

    }

    override fun getLayoutId() = R.layout.app_activity_solver_list

    /**
     * listAdapter holds the full loaded list; searchAdapter holds only the filtered copy built in
     * setupSearch.
     */
    private val listAdapter = SolverAdapter()
    private val searchAdapter = SolverAdapter()

    /**
     * Bound to listAdapter, so setupSearch removes it whenever searchAdapter is shown.
     */
    private val indexDecoration = StickyHeaderDecoration<SolverEntity>(
        listAdapter,
        ViewUtils.dpToPx(0.5F)
    )

    override fun parseArguments(savedInstanceState: Bundle?) {
        window.setBackgroundDrawableResource(R.color.app_color_white)
        WindowHeightAdjuster.attachTo(binding.root)

        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))
            .get(SolverAreaFilter::class.java)
        // A missing extra defaults to 1, which is TYPE_ASSIGN_TO, so the page then titles itself
        // for assigning and opens the opinion screen with request code 104.
        vm.pageIndex = intent.getIntExtra(TAG_FOR_WHAT, 1)
        vm.targetId = intent.getLongExtra("tag_target_id", 0L)

        val streetId = intent.getStringExtra(TAG_STREET_ID)
        val communityId = intent.getStringExtra(TAG_COMMUNITY_ID)
        // A street id takes precedence and sets the flag to true; only without it is the community
        // id used, which may itself be null.
        if (streetId == null) {
            vm.setCommunityFlag(false)
            vm.setCommunityId2(communityId)
        } else {
            vm.setCommunityFlag(true)
            vm.setCommunityId2(streetId)
        }
        // A missing array becomes empty rather than null.
        vm.areaIds = intent.getIntArrayExtra(TAG_USER_TYPE) ?: IntArray(0)

        // Any other page type leaves the title unchanged, and taps on rows then start nothing.
        when (vm.pageIndex) {
            TYPE_REPORT_SUPERIOR -> {
                binding.toolbar.setTitle("选择上报人")
            }
            TYPE_ASSIGN_TO -> {
                binding.toolbar.setTitle("选择转办人")
            }
        }

        setupRecyclerView()
        adjustIndexBarHeight()
        setupSearch()
    }

    override fun initData() {}

    override fun initListeners() {
        // The index bar handler is set only after the first load, so touches before the data
        // arrives do nothing.
        vm.loadSolvers {
            listAdapter.setNewData(it)
            binding.indexBar.onTouchAreaIndexChange = { _, s ->
                val data = listAdapter.data
                val i = data.indexOfFirst { it.indexString == s }
                if (i != -1) {
                    val layoutManager = (binding.listView.layoutManager as LinearLayoutManager)
                    // Offset 0 puts that row at the very top of the list.
                    layoutManager.scrollToPositionWithOffset(i, 0)
                }
            }

            if (UserPrefs.userType == 11) {
                binding.toolbar.setRightTextAndClick("筛选", View.OnClickListener {
                    // After an area is chosen, the list is reloaded and replaces listAdapter's
                    // data.
                    AreaChangeHelper.showAreaSelector(activity, vm) {
                        vm.showLoading("正在筛选...")
                        vm.loadSolvers {
                            listAdapter.setNewData(it)
                            vm.hideLoading()
                        }
                    }
                })
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 104 and 105 are the request codes used in itemClickListener; an OK from either is
            // passed on to the caller and closes this page, while other codes or cancelled results
            // keep it open.
            if (requestCode == 104 || requestCode == 105) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun setupRecyclerView() {
        listAdapter.onItemClickListener = itemClickListener
        searchAdapter.onItemClickListener = itemClickListener

        with(binding.listView) {
            // 分割线
            addItemDecoration(
                DividerDecoration(
                    false,
                    false,
                    ViewUtils.dpToPx(0.5F),
                    ViewUtils.dpToPx(61),
                    0
                )
            )
            // 顶部吸顶分区
            addItemDecoration(indexDecoration)

            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = listAdapter
        }
        binding.indexBar.hintTextView = binding.sideBarHint
    }

    /**
     * Shared by both adapters; getItem uses whichever adapter was tapped, so a position in the
     * filtered list maps to the right entity.
     */
    private val itemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, i ->
        val item = adapter.getItem(i) as SolverEntity

        val intent = Intent()
        intent.putExtra("tag_target_id", vm.targetId)
        intent.putExtra("tag_solver_id", item.userId)
        intent.putExtra("tag_solver_name", item.userName)
        when (vm.pageIndex) {
            TYPE_REPORT_SUPERIOR -> {
                // 跳转到 上报原因页面
                intent.setClass(activity, ReportToSuperiorActivity::class.java)
                activity.startActivityForResult(intent, 105)
            }
            TYPE_ASSIGN_TO -> {
                // 跳转到 转办意见页面
                intent.setClass(activity, AssignFeedbackOpinionActivity::class.java)
                activity.startActivityForResult(intent, 104)
            }
        }
    }


    private fun adjustIndexBarHeight() {
        // Posted so it runs after layout, when listView has a measured height; the bar is then
        // made 22.5dp shorter than the list.
        binding.root.post {
            val params = binding.indexBar.layoutParams
            params.height = binding.listView.height - ViewUtils.dpToPx(7 * 2) - ViewUtils.dpToPx(8.5F)
            binding.indexBar.layoutParams = params
        }
    }


    private fun setupSearch() {
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(str: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text restores the full list, the hint and the index bar.
                if (str.isNullOrEmpty()) {
                    binding.searchHint.visibility = View.VISIBLE
                    binding.listView.adapter = listAdapter
                    binding.indexBar.visibility = View.VISIBLE
                    // Removing before adding keeps the decoration from being attached twice when
                    // the text is cleared more than once.
                    binding.listView.removeItemDecoration(indexDecoration)
                    binding.listView.addItemDecoration(indexDecoration)
                } else {
                    binding.searchHint.visibility = View.INVISIBLE
                    binding.listView.adapter = searchAdapter
                    binding.indexBar.visibility = View.INVISIBLE
                    binding.listView.removeItemDecoration(indexDecoration)
                    // Matching is a case-sensitive substring test on name or mobile; e.g. "138"
                    // keeps every solver whose mobile contains "138".
                    searchAdapter.setNewData(listAdapter.data.filter {
                        it.userName.contains(str) || it.mobile.contains(str)
                    })
                }
            }
        })
    }
}

/*
 * Lets the user pick a staff member from a list with an alphabetical index bar and a search box,
 * and returns the choice to the calling screen. parseArguments creates the view model and wires
 * the buttons, the list, the index bar height and the search box. initListeners loads the solvers
 * into the main adapter and only then enables jumping from the index bar. Two adapters take turns
 * on one RecyclerView: the full list with sticky section headers, and a filtered list shown while
 * the search text is non-empty. Tapping a row in either list returns RESULT_OK with
 * EXTRA_STAFF_ID.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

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
import cn.com.zenvoto.xingfushequ.databinding.StaffFilterBinding
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.StickyHeaderDecoration
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 选择区域人员
 *
 * @ClassName: StaffFilterActivity
 * @PackgeName: cn.com.zenvoto.xingfushequ.ui.main.admin
 */
class StaffFilterActivity : ZActivity<StaffFilterBinding, SolverListViewModel>() {

    override fun getLayoutId() = R.layout.app_activity_staff_filter

    override fun statusBarIsTransparent() = true

    private val listAdapter = SolverListAdapter()
    private val filteredAdapter = SolverListAdapter()
    /**
     * Headers are drawn from listAdapter's data, so this decoration is attached only while
     * listAdapter is the list's adapter.
     */
    private val sectionDecoration = StickyHeaderDecoration<SolverEntity>(listAdapter, ViewUtils.dpToPx(0.5F))

    override fun parseArguments(bundle: Bundle?) {

        // initListeners calls vm.loadSolvers, which depends on vm being assigned here.
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(SolverListViewModel::class.java)
        binding.viewModel = vm

        // ignore repeated clicks within one second
        binding.backButton.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp. For clicks at 5000 ms and then 5600 ms, the
            // gap of 600 is not over 1000, so the second click is ignored; a click at 6100 ms goes
            // through.
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 1000L) {
                    lastClickTime = now
                    onBackPressed()
                }
            }
        })

        // ignore repeated clicks within one second
        binding.rightText.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 1000L) {
                    lastClickTime = now
                    // This finishes with RESULT_OK but no intent, so the caller gets no
                    // EXTRA_STAFF_ID on this path.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        })

        initRecyclerView()

        adjustIndexBarHeight()

        setupSearch()
    }

    private fun setupSearch() {
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                //取消
                if (s == null || s.isEmpty()) {

                    binding.searchIcon.visibility = View.VISIBLE
                    binding.searchText.visibility = View.VISIBLE
                    binding.listView.adapter = listAdapter
                    binding.indexBar.visibility = View.VISIBLE

                    // Removing before adding keeps the decoration from being attached twice when
                    // the text becomes empty more than once.
                    binding.listView.removeItemDecoration(sectionDecoration)
                    binding.listView.addItemDecoration(sectionDecoration)

                } else {
                    binding.searchIcon.visibility = View.GONE
                    binding.searchText.visibility = View.GONE
                    binding.listView.adapter = filteredAdapter
                    // INVISIBLE hides the index bar but keeps its layout space.
                    binding.indexBar.visibility = View.INVISIBLE
                    binding.listView.removeItemDecoration(sectionDecoration)


                    // Every text change filters the full loaded list again. contains is
                    // case-sensitive, and a row matches if either its name or its mobile number
                    // contains the text. For example, "138" keeps every row whose mobile includes
                    // 138.
                    filteredAdapter.setNewData(listAdapter.data.filter {
                        it.userName.contains(s) || it.mobile.contains(s)
                    })
                }

            }

        })

    }

    private fun adjustIndexBarHeight() {
        // The work is posted so it runs after layout, when listView.height has been measured. The
        // bar's height is the list height minus 14 dp and 8.5 dp.
        binding.root.post {
            val layoutParam = binding.indexBar.layoutParams
            layoutParam.height = binding.listView.height - ViewUtils.dpToPx(14) - ViewUtils.dpToPx(8.5F)
            binding.indexBar.layoutParams = layoutParam
        }
    }

    override fun initData() {}

    override fun initListeners() {

        // The index-bar handler is set only after data arrives, so touches before loading finishes
        // do nothing.
        vm.loadSolvers {
            listAdapter.setNewData(it)

            binding.indexBar.onTouchAreaIndexChange = { _, index ->
                var position = -1
                val data = listAdapter.data
                for (i in 0 until data.size) {
                    // The list scrolls to the first row whose indexString equals the touched
                    // index. If no row matches, position stays -1 and the list does not scroll.
                    if (data[i].indexString == index) {
                        position = i
                        break
                    }
                }
                if (position != -1) {
                    val layoutManager = binding.listView.layoutManager as LinearLayoutManager
                    // An offset of 0 puts the matched row at the top of the list.
                    layoutManager.scrollToPositionWithOffset(position, 0)
                }
            }
        }
    }

    private fun initRecyclerView() {
        // The item is read from the adapter that was clicked, so positions in the filtered list
        // map to the right entity.
        listAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as SolverEntity).also {
                val intent = Intent()
                intent.putExtra(EXTRA_STAFF_ID, it.userId)
                setResult(Activity.RESULT_OK, intent)
                this@StaffFilterActivity.finish()
            }
        }

        filteredAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as SolverEntity).also {
                val intent = Intent()
                intent.putExtra(EXTRA_STAFF_ID, it.userId)
                setResult(Activity.RESULT_OK, intent)
                this@StaffFilterActivity.finish()
            }
        }

        binding.listView.apply {
            addItemDecoration(DividerDecoration(false, false, ViewUtils.dpToPx(0.5F), ViewUtils.dpToPx(61), 0))
            addItemDecoration(sectionDecoration)
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = listAdapter
        }

        binding.indexBar.hintTextView = binding.sideBarHint
    }

    companion object {

        const val EXTRA_STAFF_ID = "tag_staff_id"

        fun start(activity: Activity) {
            // The request code is 101, so the caller's onActivityResult must check for 101 to read
            // EXTRA_STAFF_ID.
            activity.startActivityForResult(Intent(activity, StaffFilterActivity::class.java), 101)
        }
    }

}

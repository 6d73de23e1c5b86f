/*
 * Runs the store search screen: the user types a keyword, picks a search type from a popup and
 * sees paged results in one grid. Search type 2 shows products in a two-column grid with side
 * padding, and any other value shows shops in three columns. The view model's pageNo holds the
 * chosen type. setupResultList must run again after each type change, because it attaches the
 * matching adapter and registers the view model's result and error callbacks. Up to ten recent
 * keywords are kept as clickable history labels, shown only when the first page comes back empty,
 * and saved when the activity is destroyed.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.entity.StoreSearchItemEntity
import cn.com.zenvoto.xingfushequ.databinding.StoreSearchBinding
import cn.com.zenvoto.xingfushequ.ui.widget.LineBreakLayout
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.AppPreferences
import cn.com.zenvoto.xingfushequ.utils.helper.DisplayUtil
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zyyoona7.popup.EasyPopup
import java.util.ArrayList

class StoreSearchActivity : ZActivity<StoreSearchBinding, StoreSearchViewModel>() {

    /**
     * Built on the first showPopup call and then reused, so the click handlers inside it are set
     * only once.
     */
    private lateinit var popup: EasyPopup
    override fun getLayoutId() = R.layout.app_activity_store_search
    override fun statusBarIsTransparent() = true

    /**
     * Both adapters live for the whole activity; setupResultList decides which one the list shows.
     */
    private var shopAdapter = FollowStoreAdapter()
    private var productAdapter = TopGoodAdapter()

    /**
     * All setup happens here, and vm is assigned first because the binding, the listeners and the
     * result list all read it.
     */
    override fun parseArguments(bundle: Bundle?) {
        vm = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[StoreSearchViewModel::class.java]
        binding.viewModel = vm
        // bind labels
        binding.lbHistory.setLables(vm.lables)
        // Adapters are configured before setupResultList, which picks one of them as the list's
        // adapter.
        setupListeners()
        setupResultAdapters()
        setupResultList()
    }

    override fun initData() {}

    override fun initListeners() {
    }

    private fun showPopup() {
        // The lateinit check makes creation lazy; opening the popup again skips straight to
        // showing it.
        if (!::popup.isInitialized) {
            popup = EasyPopup.create().setContentView(activity, R.layout.app_dialog_filtrate_selector)
                .setOnViewListener(object : EasyPopup.OnViewListener {
                    override fun initViews(view: View, easyPopup: EasyPopup) {
                        view.setBackgroundResource(R.drawable.app_bg_menu_middle_menu)

                        view.findViewById<View>(R.id.app_filtrate_delivery)
                            .setOnClickListener {
                                applySearchType(2)
                                easyPopup.dismiss()
                            }

                        view.findViewById<View>(R.id.app_filtrate_oneself)
                            .setOnClickListener {
                                applySearchType(1)
                                easyPopup.dismiss()
                            }
                    }
                })
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setAnimationStyle(R.style.DialogTopPopAnim).apply()
        }

        // Skipping the show while the popup is open stops a second click from stacking another
        // show call; the keyboard is hidden first so it does not cover the popup.
        if (!popup.isShowing) {
            ViewUtils.hideKeyboard(binding.etSearch)
            popup.showAtAnchorView(binding.tvSearch, 2, 0, 0, 0)
        }
    }

    /**
     * Called with 2 from the delivery row and 1 from the oneself row; it changes the label,
     * switches layout and adapter, then reloads results for the new type.
     */
    private fun applySearchType(searchType: Int) {
        binding.tvSearch.text = if (searchType == 2) "搜商品" else "搜商铺"
        vm.pageNo = searchType
        setupResultList()
        vm.refresh()
    }

    /**
     * Drops clicks that arrive within the interval of the last accepted one. lastClickTime starts
     * at 0, so the first click always passes; with 1000 ms, clicks at 0.5 s and exactly 1.0 s
     * after it are both ignored, because the test is strictly greater.
     */
    private class DebouncedPopupClick(
        private val clickedView: View,
        private val interval: Long,
        private val activity: StoreSearchActivity
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0L
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            if (now - lastClickTime > interval) {
                lastClickTime = now
                val view = clickedView
                activity.showPopup()
            }
        }
    }

    /**
     * Same debounce as the popup click, attached to the type icon, so it also opens the type
     * popup.
     */
    private class DebouncedTypeClick(
        private val clickedView: View,
        private val interval: Long,
        private val activity: StoreSearchActivity
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0L
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            if (now - lastClickTime > interval) {
                lastClickTime = now
                val view = clickedView
                activity.showPopup()
            }
        }
    }

    /**
     * Debounced trigger for the search icon; the keyboard's enter key and history labels call
     * performSearch directly without this delay.
     */
    private class DebouncedSearchClick(
        private val clickedView: View,
        private val interval: Long,
        private val activity: StoreSearchActivity
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0L
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            if (now - lastClickTime > interval) {
                lastClickTime = now
                val view = clickedView
                activity.performSearch()
            }
        }
    }

    /**
     * Debounced back button, so a quick double tap does not send two back presses.
     */
    private class DebouncedBackClick(
        private val clickedView: View,
        private val interval: Long,
        private val activity: StoreSearchActivity
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0L
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            if (now - lastClickTime > interval) {
                lastClickTime = now
                val view = clickedView
                activity.activity.onBackPressed()
            }
        }
    }

    private fun setupListeners() {
        // The status bar is transparent for this screen, so the search bar gets a top margin of
        // the status bar height to sit below it.
        val lp = binding.llSearch.layoutParams as ConstraintLayout.LayoutParams
        lp.setMargins(0, DisplayUtil.getStatusBarHeight(), 0, 0)

        // 软键盘回车：搜索
        binding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
            ) {
                performSearch()
            }
            // Returning false lets the keyboard carry on with its own handling of the action after
            // the search starts.
            false
        }

        binding.tvSearch.setOnClickListener(DebouncedPopupClick(binding.tvSearch, 1000L, this@StoreSearchActivity))

        binding.ivSearchType.setOnClickListener(DebouncedTypeClick(binding.ivSearchType, 1000L, this@StoreSearchActivity))

        binding.ivSearch.setOnClickListener(DebouncedSearchClick(binding.ivSearch, 1000L, this@StoreSearchActivity))

        binding.lbHistory.setOnItemClickListener(object : LineBreakLayout.OnItemClickListener {
            override fun onItemClick(content: String) {
                binding.etSearch.setText(content)
                // Puts the cursor after the filled-in label text before searching with it.
                binding.etSearch.setSelection(content.length)
                performSearch()
            }
        })

        binding.ivBack.setOnClickListener(DebouncedBackClick(binding.ivBack, 1000L, this@StoreSearchActivity))

        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The field's text color changes with focus: one opaque color while editing,
                // another once focus leaves.
                binding.etSearch.setTextColor(0xFF303133.toInt())
            }
            else {
                binding.etSearch.setTextColor(0xFFA7A7A7.toInt())
            }
        }
    }

    /**
     * Reads the keyword into the view model, reloads results and moves the keyword to the front of
     * the history labels.
     */
    private fun performSearch() {
        vm.keyword = binding.etSearch.text.toString()
        // An empty keyword shows a toast and refocuses the field after 2.5 s, and returns before
        // the history or results change.
        if (vm.keyword.isEmpty()) {
            ToastUtil.showShortText("搜索内容不能为空")
            binding.etSearch.postDelayed({
                binding.etSearch.requestFocus()
            }, 2500)
            return
        }
        // History is capped at 10: when it is full and the new label is not already there, the
        // last entry at index 9 is dropped. If the label is present, it is removed and re-added
        // below, so the size stays at 10 either way.
        if (vm.lables == null) {
            vm.lables = ArrayList<String>()
        }
        else if (vm.lables!!.size == 10
            && !vm.lables!!.contains(if (vm.keyword.length > 10) vm.keyword.substring(0, 10) + "..." else vm.keyword)
        ) {
            vm.lables!!.removeAt(9)
        }
        vm.refresh()
        // Labels are cut to 10 characters plus "...", so a 12-character keyword "abcdefghijkl" is
        // stored as "abcdefghij...", and the cap check above compares against the same shortened
        // form.
        val tmp = if (vm.keyword.length > 10) {
            vm.keyword.substring(0, 10) + "..."
        }
        else {
            vm.keyword
        }
        // Removing before inserting at index 0 keeps each label once and moves a repeated search
        // to the front.
        vm.lables?.remove(tmp)
        vm.lables!!.add(0, tmp)
        // 更新
        binding.lbHistory.setLables(vm.lables)
        ViewUtils.hideKeyboard(binding.etSearch)
    }

    private fun setupResultAdapters() {
        // Both adapters are bound to the same RecyclerView; whichever one setupResultList assigns
        // last is the one on screen.
        productAdapter.bindToRecyclerView(binding.rvList)
        // Load-more is kept off while the results do not fill a page; when it fires, it asks the
        // view model for the next page.
        productAdapter.disableLoadMoreIfNotFullPage()
        productAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                vm.fetchPage()
            }
        }, binding.rvList)
        productAdapter.setOnItemClickListener { adapter, view, position ->
            val e = adapter.getItem(position) as StoreSearchItemEntity
            // 跳转到门店页
            StorePageActivity.start(activity!!, e.storeId)
        }

        // The shop adapter gets the same load-more and item-click wiring, and its items also open
        // the store page by storeId.
        shopAdapter.bindToRecyclerView(binding.rvList)
        shopAdapter.disableLoadMoreIfNotFullPage()
        shopAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                vm.fetchPage()
            }
        }, binding.rvList)
        shopAdapter.setOnItemClickListener { adapter, view, position ->
            val e = adapter.getItem(position) as StoreSearchItemEntity
            // 跳转到门店页
            StorePageActivity.start(activity!!, e.storeId)
        }
    }

    /**
     * Rebuilds the list for the current type held in vm.pageNo, so it must run again whenever that
     * value changes.
     */
    private fun setupResultList() {
        val view = binding.rvList
        // Only the product grid gets 3 dp of start and end padding; the shop grid has none.
        view.setPaddingRelative(
            if (vm.pageNo == 2) ViewUtils.dpToPx(3) else ViewUtils.dpToPx(0),
            0,
            if (vm.pageNo == 2) ViewUtils.dpToPx(3) else ViewUtils.dpToPx(0),
            0
        )
        view.setHasFixedSize(true)
        view.layoutManager = GridLayoutManager(
            activity,
            if (vm.pageNo == 2) 2 else 3
        )
        // Only the adapter for the current type is attached, and the callbacks below pick the same
        // adapter.
        view.adapter = if (vm.pageNo == 2) productAdapter else shopAdapter
        // The lambdas read vm.pageNo each time they run, so results that arrive after a type
        // switch go to the adapter for the new type.
        vm.setResultCallbacks(
            { list, pageNo, pageSize ->
                ListStateHelper.bindListWithEmptyText(
                    null,
                    binding.rvList,
                    if (vm.pageNo == 2) productAdapter else shopAdapter,
                    list,
                    pageNo,
                    pageSize,
                    R.layout.app_holder_empty_view_store_search,
                    -1,
                    if (vm.pageNo == 2) "暂无此商品" else "暂无此商铺"
                )
                // History shows again only when the first page (pageNum 1) comes back empty; any
                // non-empty page or later page hides it.
                if (list.isEmpty() && vm.pageNum == 1) {
                    binding.tvHistory.visibility = View.VISIBLE
                    binding.lbHistory.visibility = View.VISIBLE
                }
                else {
                    binding.tvHistory.visibility = View.GONE
                    binding.lbHistory.visibility = View.GONE
                }
            },
            { pageNo ->
                ListStateHelper.showNetworkError(
                    null, binding.rvList,
                    if (vm.pageNo == 2) productAdapter else shopAdapter,
                    pageNo
                ) {
                    // The retry action on the network error view reloads through the same
                    // fetchPage used by load-more.
                    vm.fetchPage()
                }
            }
        )
    }

    /**
     * Saves the in-memory history labels when the screen is destroyed; if the list was never
     * created, nothing is saved.
     */
    override fun onDestroy() {
        super.onDestroy()
        vm.lables?.let {
            AppPreferences.saveStoreSearchHistory(it)
        }
    }

    companion object {
        /**
         * Opens the screen with no extras, since parseArguments reads nothing from the bundle.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, StoreSearchActivity::class.java))
        }
    }
}

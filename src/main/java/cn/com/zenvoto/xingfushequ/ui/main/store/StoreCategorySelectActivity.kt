/*
 * The entry at position 0 works as a select-all toggle whose check flag is kept in step with the
 * rest. The check flags live on the StoreCategoryEntity objects in vm.categories, and the adapter,
 * the click handler and the submit button all share them. Nothing is built until loadCategories
 * calls back. Then checks from the incoming extra are restored, the list is wired, and the submit
 * button gets its listener. The same extra key is used for the input and for the result, so a
 * caller can pass a previous result back in to restore the selection.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.StoreCategorySelectBinding
import cn.com.zenvoto.xingfushequ.data.entity.StoreCategoryEntity
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Lets the user check store categories and returns the checked ids as the result.
 */
class StoreCategorySelectActivity : ZActivity<StoreCategorySelectBinding, StoreCategoryViewModel>() {

    override fun getLayoutId(): Int = R.layout.app_activity_store_category_select

    override fun statusBarIsTransparent(): Boolean = true

    override fun parseArguments(sIn: Bundle?) {
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        val vm = ViewModelProvider(this, factory).get(StoreCategoryViewModel::class.java)
        this.vm = vm
    }

    override fun initData() {}

    override fun initListeners() {
        vm.loadCategories {
            val selectedCategoryList = intent.getIntArrayExtra("tag_store_category_list")
            if (selectedCategoryList != null) {
                vm.categories.forEach { category ->
                    if (selectedCategoryList.contains(category.id))
                        category.check = true
                }
            }

            // only one entry left unchecked: check it as well
            val selectedCount = vm.categories.count { !it.check }
            if (selectedCount == 1)
                vm.categories.firstOrNull { !it.check }?.check = true

            setupCategoryList()
            binding.tvBtnSubmit.setOnClickListener(object : View.OnClickListener {
                // Each listener instance keeps its own lastClickTime, and it starts at 0, so the
                // first tap always goes through.
                private var lastClickTime = 0L
                override fun onClick(v: View) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // ignore repeated taps within one second
                    if (currentTimeMillis - lastClickTime > 1000L) {
                        lastClickTime = currentTimeMillis
                        val categories = arrayListOf<Int>()
                        vm.categories.forEach {
                            if (it.check)
                                categories.add(it.id)
                        }
                        // Removes the value -1, not index -1, and only its first occurrence.
                        categories.remove(-1)
                        // If nothing other than -1 was checked, the screen stays open and shows a
                        // toast.
                        if (categories.isNotEmpty()) {
                            val data = Intent().apply {
                                putExtra("tag_store_category_list", categories.toIntArray())
                            }
                            setResult(Activity.RESULT_OK, data)
                            finish()
                        } else
                            ToastUtil.showShortText("请选择店铺分类")
                    }
                }
            })
        }
    }

    private fun setupCategoryList() {
        binding.rvList.addItemDecoration(DividerDecoration(
            false, false, ViewUtils.dpToPx(0.5f), ViewUtils.dpToPx(16), ViewUtils.dpToPx(16)))
        binding.rvList.setHasFixedSize(true)
        val lmg = LinearLayoutManager(activity)
        binding.rvList.layoutManager = lmg
        // The adapter shares vm.categories, so changing check flags and calling
        // notifyDataSetChanged is enough to redraw.
        val adapter = StoreCategoryMultiSelectAdapter(vm.categories)
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { ad, _, position ->
            val item = ad.getItem(position) as StoreCategoryEntity
            if (item.check) {
                if (position == 0) {
                    val emptyCount = vm.categories.count { !it.check }
                    // A count of 0 means everything, position 0 included, is checked, so tapping
                    // position 0 clears every entry.
                    if (emptyCount == 0) {
                        vm.categories.forEach { it.check = false }
                        ad.notifyDataSetChanged()
                        return@OnItemClickListener
                    }
                }
                item.check = false
                // Unchecking any entry means not all entries are checked any more, so position 0
                // is cleared too.
                if (vm.categories[0].check)
                    vm.categories[0].check = false
            } else if (position == 0)
                vm.categories.forEach { it.check = true }
            else {
                item.check = true
                val emptyCount = vm.categories.count { !it.check }
                // This sets position 0 whichever entry is still unchecked; for example, with 4
                // entries where only 1 and 2 are checked, tapping 3 leaves position 0 as the only
                // unchecked entry, and it becomes checked.
                if (emptyCount == 1)
                    vm.categories[0].check = true
            }
            ad.notifyDataSetChanged()
        }
        binding.rvList.adapter = adapter
    }
}

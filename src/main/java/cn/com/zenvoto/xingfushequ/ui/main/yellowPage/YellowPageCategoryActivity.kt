/*
 * Shows the top-level yellow-page categories in a three-column grid and opens the item list for
 * the tapped one. The street and community labels are read from UserPrefs. The categories arrive
 * through the loadCategories callback, which replaces the adapter's data.
 */
package cn.com.zenvoto.xingfushequ.ui.main.yellowPage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.YellowPageCategoryBinding
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

/**
 * 黄页：一级分类宫格，点击进入该分类的事项列表
 */
class YellowPageCategoryActivity : ZActivity<YellowPageCategoryBinding, YellowPageCategoryViewModel>() {

    private val adapter = CategoryAdapter(ArrayList())

    override fun getLayoutId() = R.layout.app_activity_yellow_page_category

    override fun parseArguments(arguments: Bundle?) {
    }

    override fun initData() {
        vm = ViewModelProvider(this)[YellowPageCategoryViewModel::class.java]
        binding.toolbar.setTitle("便民服务")
        binding.city.text = UserPrefs.streetName
        binding.district.text = UserPrefs.communityName
        binding.grid.layoutManager = GridLayoutManager(this, 3)
        binding.grid.adapter = adapter
        // setNewData replaces the list, so a repeated load does not duplicate entries.
        vm.loadCategories { adapter.setNewData(it) }
    }

    override fun initListeners() {
        adapter.setOnItemClickListener { _, _, position ->
            val category = adapter.data[position]
            // The category's id and name become the list screen's category id and toolbar title.
            YellowPageListActivity.start(this, category.categoryId, category.name)
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, YellowPageCategoryActivity::class.java))
        }
    }
}

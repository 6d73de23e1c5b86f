/*
 * Holds the two tab fragments, the selected tab index and a pixel width derived from the screen.
 * The fragment list is emptied when the ViewModel is cleared.
 */
package cn.com.zenvoto.xingfushequ.ui

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.base.ui.BaseFragment
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.ui.main.HomeFragment
import cn.com.zenvoto.xingfushequ.ui.main.HomeTab

class TabViewModel : BaseViewModel() {
    val fragments = mutableListOf<BaseFragment>(HomeTab(),HomeFragment())
    /**
     * Index into fragments; 0 selects the HomeTab instance.
     */
    val selectedTab = ObservableInt(0)
    // half of one column's width when the screen (minus 80px) is split into three
    val halfColumnWidth = ObservableField<String>(
        ((App.instance.resources.displayMetrics.widthPixels - 80) / 3 / 2).toString()
    )

    /**
     * Dropping the fragment instances means the ViewModel no longer holds them after it is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        fragments.clear()
    }
}

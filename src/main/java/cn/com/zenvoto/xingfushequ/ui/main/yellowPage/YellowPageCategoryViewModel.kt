/*
 * Fetches yellow-page categories with a null argument and hands the resulting list to the caller;
 * the callback runs only on success.
 */
package cn.com.zenvoto.xingfushequ.ui.main.yellowPage

import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.entity.YellowPageCategoryEntity
import cn.com.zenvoto.xingfushequ.data.net.Api

class YellowPageCategoryViewModel : BaseViewModel() {

    fun loadCategories(success: (List<YellowPageCategoryEntity>) -> Unit) {
        fetchData(Api.dataService.getYellowPageCategories(null), {
            success(it)
        })
    }
}

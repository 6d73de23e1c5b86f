/*
 * Loads store categories from the data service and keeps them in categories, for callers to read
 * once the success callback runs.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.entity.StoreCategoryEntity
import cn.com.zenvoto.xingfushequ.data.net.Api

class StoreCategoryViewModel : BaseViewModel() {

    var categories: MutableList<StoreCategoryEntity> = arrayListOf()

    fun loadCategories(success: () -> Unit) {
        fetchData(Api.dataService.getStoreCategories(),
                { data ->
                    categories = data.toMutableList()
                    // Each successful load replaces the list and puts an unchecked "All" entry
                    // with id -1 at index 0, before the fetched categories.
                    categories.add(0, StoreCategoryEntity(-1, "全部", false))
                    success()
                })
    }
}

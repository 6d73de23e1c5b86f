/*
 * Tracks the next page number for a paged list. Each fetched page goes to an optional background
 * listCallback, then to the success callback set by the owner; failures go to the fail callback.
 * refresh resets to page 1 and then calls the subclass's fetchPage, which is expected to call
 * loadPage.
 */
package cn.com.zenvoto.xingfushequ.base.ui

import androidx.lifecycle.viewModelScope
import cn.com.zenvoto.xingfushequ.data.net.BaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *  Base view model for paged lists. [loadPage] hands each loaded page to [listCallback]
 *  and to the result callbacks, then advances [pageNum].
 */
abstract class PagingViewModel<T> : BaseViewModel() {

    open var listCallback: ((List<T>) -> Unit)? = null

    open var pageNum = 1

    open var pageSize = 10

    var totalCount: Int = 0

    private var successCallback: (list: List<T>, currentPage: Int, pageSize: Int) -> Unit =
        { _, _, _ -> }

    private var failCallback: (currentPage: Int) -> Unit =
        { }


    open fun refresh() {
        pageNum = 1
        fetchPage()
    }

    abstract fun fetchPage()

    fun setResultCallbacks(
        success: (list: List<T>, currentPage: Int, pageSize: Int) -> Unit,
        fail: (currentPage: Int) -> Unit
    ) {
        successCallback = success
        failCallback = fail
    }

    protected fun loadPage(call: retrofit2.Call<BaseEntity<List<T>>>) {
        fetchData(call, {
            viewModelScope.launch {
                // The coroutine waits for listCallback on the IO dispatcher, then delivers the
                // page on viewModelScope's main dispatcher.
                if (listCallback != null) {
                    withContext(Dispatchers.IO) {
                        listCallback!!.invoke(it)
                    }
                }
                deliverPage(it)
            }

        }, {
            deliverError(it)
        })
    }

    protected fun deliverPage(list: List<T>) {
        successCallback.invoke(list, pageNum, pageSize)
        // Reports the page just loaded, then advances: after refresh, success reports page 1 and
        // pageNum becomes 2.
        pageNum++
    }

    protected fun deliverError(e: Throwable) {
        // pageNum is not advanced on failure, so the next fetch retries the same page.
        failCallback.invoke(pageNum)
    }

}

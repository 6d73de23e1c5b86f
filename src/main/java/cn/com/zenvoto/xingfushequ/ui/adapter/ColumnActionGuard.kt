/*
 * Gates two column actions with a flag checked on entry, then runs the caller's success callback.
 * Redeeming an item already prized shows a duplicate-prize toast and stops; cancelling a collect
 * shows a cancelled toast.
 */
package cn.com.zenvoto.xingfushequ.ui.adapter

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil

class ColumnActionGuard : BaseViewModel() {

    private var prizeClaimed = false
    private var collectBusy = false

    fun redeemPrize(
        id: Long,
        columnId: String,
        index: Int,
        alreadyPrized: Boolean,
        onSuccess: () -> Unit
    ) {
        // An earlier prize returns before the flag is touched, so onSuccess is not called.
        if (alreadyPrized) {
            ToastUtil.showShortResId(R.string.app_duplicate_prized_hint)
            return
        }
        if (prizeClaimed) return
        prizeClaimed = true
        prizeClaimed = false
        onSuccess()
    }

    fun toggleCollect(
        id: Long,
        columnId: String,
        index: Int,
        cancel: Boolean,
        onSuccess: () -> Unit
    ) {
        if (collectBusy) return
        collectBusy = true
        // Both branches clear collectBusy before onSuccess, so a callback that calls toggleCollect
        // again is not blocked.
        if (cancel) {
            collectBusy = false
            ToastUtil.showShortResId(R.string.app_hint_collect_cancelled)
            onSuccess()
        } else {
            collectBusy = false
            onSuccess()
        }
    }
}

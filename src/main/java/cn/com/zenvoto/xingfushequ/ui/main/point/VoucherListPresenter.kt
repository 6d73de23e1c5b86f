/*
 * Loads the voucher list through the paging base class; threshold is stored here but not read in
 * this class.
 */
package cn.com.zenvoto.xingfushequ.ui.main.point

import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.entity.MyVoucherEntity
import cn.com.zenvoto.xingfushequ.data.net.Api

class VoucherListPresenter: PagingViewModel<MyVoucherEntity>() {

    var threshold = 0f

    override fun fetchPage() {
        loadPage(Api.dataService.getVouchers())
    }
}

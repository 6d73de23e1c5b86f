/*
 * Pages clock-in entries, choosing the statistics or records endpoint in fetchPage from userType
 * and passing the current date string and paging values.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.entity.ClockInEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import java.text.SimpleDateFormat
import java.util.Locale

class ClockInListViewModel : PagingViewModel<ClockInEntity>() {

    var dateFilter: Long? = null

    /**
     * Read from UserPrefs once, when the view model is created, so later preference changes apply
     * only if this is reassigned.
     */
    var userType: Int = UserPrefs.userType
    /**
     * The pattern pads nothing, so a month of 3 prints as "3".
     */
    val dateFormat = SimpleDateFormat("yyyy-M-d", Locale.CHINA)
    var date = ""

    override fun fetchPage() {

        // user types 11 and 2 load the list filtered by dateFilter
        if (userType == 11 || userType == 2) {

            // Only this endpoint receives dateFilter, which may be null.
            loadPage(
                Api.dataService.getClockInStatistics(
                    date,
                    dateFilter,
                    pageNum,
                    pageSize
                )
            )
        } else {
            loadPage(
                Api.dataService.getClockInRecords(
                    date,
                    pageNum,
                    pageSize
                )
            )
        }
    }
}

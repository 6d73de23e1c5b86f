/*
 * Checks that opening a report-reply message shows the stored report's shop, result and handling
 * mode on ReportStoreResultActivity.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import cn.com.zenvoto.xingfushequ.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The reporter reads how a report on a good was handled (the report-reply message, type 34/35). */
@RunWith(RobolectricTestRunner::class)
class ReportStoreResultActivityTest {
    private val server = TestBackend.pointAppAtIt()

    @Test
    fun showsTheReportsResult() {
        val me = TestBackend.loginAs("13900000001")
        // The report row is added directly on the server; its shopId 3002 is what the screen
        // should turn into a shop name.
        server.addRow("shopReports", "{id:891001, userId:${me.userId}, targetId:4003, shopId:3002, content:'份量不足', result:'情况属实', processMode:'已约谈商家'}")
        // The message's targetId 891001 links it to that report row, so the screen reached by
        // tapping it loads this report.
        val result = Robolectric.buildActivity(ReportStoreResultActivity::class.java, openFromMessage(me.userId, 891011, 34, 891001)).setup().get()
        // Values arrive asynchronously; an empty result text means the load has not finished yet.
        TestBackend.waitFor { result.binding.tvResult.text.isNotEmpty() }
        assertEquals("花园面馆", result.binding.tvReportWho.text.toString())
        assertEquals("情况属实", result.binding.tvResult.text.toString())
        assertEquals("已约谈商家", result.binding.tvWay.text.toString())
    }
}

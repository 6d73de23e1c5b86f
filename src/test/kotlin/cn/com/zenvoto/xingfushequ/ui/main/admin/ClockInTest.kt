/*
 * Tests the staff clock-in screens against the test backend: clocking in, the place picker, the
 * statistics calendar, the staff filter, the detail map, and the month export. Each test logs in
 * as a seeded phone and builds activities either directly or from the Intent the previous screen
 * started. For screens started for a result, the picker's result is handed back with
 * receiveResult. The nanoTime suffix keeps the rows each test adds apart from other rows in the
 * shared store. Private helpers read adapter rows, tap rows after forcing layout, insert clock-in
 * rows, and tap a calendar day at computed coordinates.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.data.entity.ClockInEntity
import cn.com.zenvoto.xingfushequ.data.entity.SolverEntity
import cn.com.zenvoto.xingfushequ.server.QiniuUploadServer
import cn.com.zenvoto.xingfushequ.server.Store
import cn.com.zenvoto.xingfushequ.ui.MainActivity
import cn.com.zenvoto.xingfushequ.ui.main.HomeFragment
import cn.com.zenvoto.xingfushequ.ui.main.MineOptionEntity
import cn.com.zenvoto.xingfushequ.ui.main.ViewWalk
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.haibin.calendarview.MonthView
import java.awt.image.BufferedImage
import java.io.File
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import javax.imageio.ImageIO
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Staff clock-in: clock in with a place, the calendar of records, staff filter, detail, month export. */
@RunWith(RobolectricTestRunner::class)
class ClockInTest {
    private val server = TestBackend.pointAppAtIt()
    private val unique = System.nanoTime().toString()

    @Test
    fun aFailedLocationFixOffersARetryInsteadOfEndlessLoading() {
        TestBackend.loginAs("13900000009")
        val clockIn = Robolectric.buildActivity(ClockInActivity::class.java).setup().get()
        clockIn.binding.rootLayout.performClick() // 打卡位置
        // The picker is started for a result, so its Intent comes from
        // nextStartedActivityForResult.
        val picker = Robolectric.buildActivity(ClockInAreaSelectActivity::class.java, shadowOf(clockIn).nextStartedActivityForResult.intent).setup().get()
        ViewWalk.waitForText(picker, "点击重试") // the stand-in has no fix to give

        // A fix and one nearby place now exist, so a retry has places to load.
        AMapLocationClient.setFixedLocation(AMapLocation("lbs").apply { latitude = 31.2301; longitude = 121.4701 })
        PoiSearch.setPlaces(listOf(PoiItem("p$unique", LatLonPoint(31.2302, 121.4702), "服务站$unique", "幸福路1号")))
        ViewWalk.find(picker.window.decorView, "点击重试")!!.performClick()
        // Passes only if the retry fills the list; waitFor fails otherwise.
        TestBackend.waitFor { rows<PoiItem>(picker.binding.recyclerView).isNotEmpty() }
    }

    @Test
    fun clocksInWithPlaceNoteAndPhotoFromTheMineTab() {
        TestBackend.loginAs("13900000009")
        AMapLocationClient.setFixedLocation(AMapLocation("lbs").apply { latitude = 31.2301; longitude = 121.4701 })
        PoiSearch.setPlaces(listOf(PoiItem("p$unique", LatLonPoint(31.2302, 121.4702), "服务站$unique", "幸福路1号")))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.navButtonFourth.performClick()
        idle()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        val options = mine.requireView().findViewById<RecyclerView>(R.id.rv_list_bottom)
        // The entry is located by name in the option list's data, and that row is tapped.
        options.tapRow(rows<MineOptionEntity>(options).indexOfFirst { it.name == "考勤打卡" })
        val clockIn = Robolectric.buildActivity(ClockInActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Waits until the subtitle starts with 今日第 and contains no '-', which marks today's count
        // as loaded.
        TestBackend.waitFor { clockIn.binding.subtitleText.text.startsWith("今日第") && !clockIn.binding.subtitleText.text.contains("-") }

        clockIn.binding.rootLayout.performClick() // 打卡位置
        val pick = shadowOf(clockIn).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(ClockInAreaSelectActivity::class.java, pick.intent).setup().get()
        TestBackend.waitFor { rows<PoiItem>(picker.binding.recyclerView).isNotEmpty() }
        picker.binding.recyclerView.tapRow(0)
        // Tapping a place finishes the picker with that place as its result.
        assertTrue(picker.isFinishing)
        // Activities built separately do not pass results to each other, so the picker's result is
        // handed to the clock-in screen by hand.
        shadowOf(clockIn).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
        assertEquals("服务站$unique", clockIn.binding.timeText.text.toString())

        clockIn.binding.editText.setText("巡查正常$unique")
        // Must be set before the add-photo tap below, which is when the album pick is read.
        System.setProperty("easyphotos.files", photo().path) // the album's pick
        clockIn.binding.recyclerView.tapRow(0) // 添加照片
        // The photo list reaches 2 entries once the picked photo has been added.
        TestBackend.waitFor { rows<String>(clockIn.binding.recyclerView).size == 2 }
        clockIn.binding.titleText.performClick() // 打卡
        TestBackend.waitFor { ShadowToast.getTextOfLatestToast() == "打卡成功" }

        // Looked up by the unique place name, since the store may hold clock-ins from other tests.
        val row = server.store.find("clockIns", "street", "服务站$unique")
        assertEquals("1009", Store.str(row, "userId"))
        assertEquals("幸福路1号", Store.str(row, "address"))
        // The coordinates are those of the picked place (31.2302, 121.4702), not the location fix
        // (31.2301, 121.4701).
        assertEquals("31.2302", Store.str(row, "latitude"))
        assertEquals("121.4702", Store.str(row, "longitude"))
        assertEquals("巡查正常$unique", Store.str(row, "remark"))
        val url = Store.str(row.getAsJsonArray("imgList")[0].asJsonObject, "url")
        // The stored URL's last path segment, URL-decoded, is the file name the upload server must
        // hold.
        assertTrue(QiniuUploadServer.get().file(URLDecoder.decode(url.substringAfterLast('/'), "UTF-8")) != null)
    }

    @Test
    fun clockInWithoutPlaceIsRefused() {
        TestBackend.loginAs("13900000009")
        val clockIn = Robolectric.buildActivity(ClockInActivity::class.java).setup().get()
        // Counted beforehand, so the check is that no row was added, whatever other tests have
        // stored.
        val before = server.store.table("clockIns").size
        clockIn.binding.titleText.performClick()
        idle()
        assertEquals("请选择打卡位置", ShadowToast.getTextOfLatestToast())
        assertEquals(before, server.store.table("clockIns").size)
    }

    @Test
    fun calendarShowsThePickedDaysRecords() {
        TestBackend.loginAs("13900000009")
        val yesterday = LocalDate.now().minusDays(1)
        addClockIn(1009, LocalDate.now(), "今天$unique")
        addClockIn(1009, yesterday, "昨天$unique")
        val clockIn = Robolectric.buildActivity(ClockInActivity::class.java).setup().get()
        clockIn.binding.tipText.performClick() // 打卡记录
        val stats = Robolectric.buildActivity(ClockInStatisticsActivity::class.java, shadowOf(clockIn).nextStartedActivity).setup().get()
        TestBackend.waitFor { rows<ClockInEntity>(stats.binding.rvList).any { it.street == "今天$unique" } }

        // Confirms the calendar uses the app's own month view, whose row height tapDay relies on.
        assertEquals("ClockInCalendarMonthView", findMonthView(stats.binding.calendarView)!!.javaClass.simpleName)
        tapDay(stats, yesterday)
        TestBackend.waitFor { rows<ClockInEntity>(stats.binding.rvList).any { it.street == "昨天$unique" } }
        // Picking yesterday replaces today's rows rather than adding to them.
        assertTrue(rows<ClockInEntity>(stats.binding.rvList).none { it.street == "今天$unique" })
    }

    @Test
    fun streetAdminFiltersRecordsByStaff() {
        TestBackend.loginAs("13900000011")
        addClockIn(1009, LocalDate.now(), "工作人员$unique")
        // Records from two users, so filtering by 1009 must drop the one from 1002.
        addClockIn(1002, LocalDate.now(), "管理员$unique")
        val stats = Robolectric.buildActivity(ClockInStatisticsActivity::class.java).setup().get()
        TestBackend.waitFor { rows<ClockInEntity>(stats.binding.rvList).any { it.street == "管理员$unique" } }

        stats.binding.ivFilter.performClick()
        val pick = shadowOf(stats).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(StaffFilterActivity::class.java, pick.intent).setup().get()
        TestBackend.waitFor { rows<SolverEntity>(filter.binding.listView).isNotEmpty() }
        filter.binding.listView.tapRow(rows<SolverEntity>(filter.binding.listView).indexOfFirst { it.userId == 1009L })
        shadowOf(stats).receiveResult(pick.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)

        TestBackend.waitFor { rows<ClockInEntity>(stats.binding.rvList).none { it.street == "管理员$unique" } }
        assertTrue(rows<ClockInEntity>(stats.binding.rvList).any { it.street == "工作人员$unique" })
        // Every remaining row belongs to the picked staff member.
        assertTrue(rows<ClockInEntity>(stats.binding.rvList).all { it.userId == 1009L })
    }

    @Test
    fun detailShowsThePlaceOnTheMap() {
        TestBackend.loginAs("13900000009")
        addClockIn(1009, LocalDate.now(), "详情$unique")
        val stats = Robolectric.buildActivity(ClockInStatisticsActivity::class.java).setup().get()
        TestBackend.waitFor { rows<ClockInEntity>(stats.binding.rvList).any { it.street == "详情$unique" } }
        stats.binding.rvList.tapRow(rows<ClockInEntity>(stats.binding.rvList).indexOfFirst { it.street == "详情$unique" })

        val detail = Robolectric.buildActivity(ClockInDetailActivity::class.java, shadowOf(stats).nextStartedActivity).setup().get()
        TestBackend.waitFor { detail.binding.valueLocation.text.toString() == "详情$unique" }
        assertEquals("幸福路2号", detail.binding.valueExtraInfo.text.toString())
        // The map camera centres on the stored coordinates, compared within 1e-9.
        assertEquals(31.2305, detail.binding.mapView.map.cameraPosition.target.latitude, 1e-9)
        // single() also requires that exactly one marker is on the map.
        assertEquals(121.4705, detail.binding.mapView.map.mapScreenMarkers.single().position.longitude, 1e-9)
    }

    @Test
    fun communityAdminExportsAStaffMembersMonth() {
        TestBackend.loginAs("13900000002")
        val stats = Robolectric.buildActivity(ClockInStatisticsActivity::class.java).setup().get()
        stats.binding.ivExport.performClick()
        val export = Robolectric.buildActivity(ExportClockInRecordActivity::class.java, shadowOf(stats).nextStartedActivity).setup().get()
        // Waits until more than one staff row has loaded before a particular one is picked.
        TestBackend.waitFor { rows<SolverEntity>(export.binding.rvList).size > 1 }
        export.binding.rvList.tapRow(rows<SolverEntity>(export.binding.rvList).indexOfFirst { it.userId == 1009L })
        val before = server.store.table("clockInExports").size
        export.binding.tvSubmit.performClick()
        TestBackend.waitFor { ShadowToast.getTextOfLatestToast() == "导出成功" }

        // Only rows added after `before` count, and single() requires exactly one export request.
        val request = server.store.table("clockInExports").drop(before).single()
        assertEquals("1002", Store.str(request, "userId"))
        assertEquals("1009", Store.str(request, "staffId"))
        // The exported month is the current one, formatted as yyyy-MM.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM")), Store.str(request, "date"))
    }

    // ---- helpers ----

    /** A clock-in of this user on this day, as the stand-in stores them (the calendar reads other days too). */
    private fun addClockIn(userId: Long, day: LocalDate, street: String) {
        // The user's name is copied from their server row, so the record carries the same fields
        // as one the server creates.
        val user = server.store.find("users", "userId", userId)
        val time = LocalDateTime.of(day, java.time.LocalTime.of(9, 0))
        val row = JsonObject()
        row.addProperty("id", server.store.newId())
        row.addProperty("userId", userId)
        row.addProperty("userName", Store.str(user, "userName"))
        row.addProperty("street", street)
        row.addProperty("address", "幸福路2号")
        row.addProperty("latitude", "31.2305")
        row.addProperty("longitude", "121.4705")
        row.addProperty("remark", "")
        // clockTime is epoch millis of 09:00 in the local zone on the same day whose ISO form goes
        // into date.
        row.addProperty("clockTime", time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
        row.addProperty("date", day.toString())
        row.addProperty("times", 1)
        row.addProperty("createTime", time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        row.add("imgList", com.google.gson.JsonArray())
        // The store is also used by the running server, so the insert is made while holding the
        // server's lock.
        synchronized(server) { server.store.add("clockIns", row) }
    }

    /** A small PNG on disk, as a photo in the album. */
    private fun photo(): File {
        val file = File.createTempFile("clock-in", ".png")
        // Writes a blank 40 by 30 RGB image as PNG.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file)
        return file
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Suppress("UNCHECKED_CAST")
    private fun <T> rows(list: RecyclerView) = ((list.adapter as BaseQuickAdapter<*, *>).data as List<T>).toList()

    /** Lays the list out and taps the row at this position. */
    private fun RecyclerView.tapRow(position: Int) {
        // Fails early when indexOfFirst found nothing and returned -1.
        assertTrue(position >= 0)
        // View holders exist only after layout. A height of up to 100000 lets rows far down the
        // list be laid out too, so the position has a holder.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        // !! fails if no row was laid out at that position.
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Runs the work the click posted before returning.
        idle()
    }

    /** Taps this day's cell in the calendar's month grid (which starts on the Sunday before the 1st). */
    private fun tapDay(stats: ClockInStatisticsActivity, day: LocalDate) {
        idle()
        val month = findMonthView(stats.binding.calendarView)!!
        val first = LocalDate.now().withDayOfMonth(1)
        // Cell index is the 1st's weekday, from ISO value % 7 with Sunday as 0, plus the days
        // since the 1st. Example: if the 1st is a Wednesday (3) and the day is the 5th, index = 3
        // + 4 = 7, which is row 1, column 0.
        val index = first.dayOfWeek.value % 7 + (day.toEpochDay() - first.toEpochDay()).toInt()
        val cellWidth = month.width / 7f
        // Each grid row is taken as 60dp converted to pixels with the screen density.
        val cellHeight = (60 * month.resources.displayMetrics.density).toInt() // the stand-in's row height
        // The touch lands at the centre of the cell: column is index % 7, row is index / 7.
        val x = (index % 7 + 0.5f) * cellWidth
        val y = (index / 7 + 0.5f) * cellHeight
        val now = SystemClock.uptimeMillis()
        // A down and then an up 50 ms later at the same point make a tap on that cell.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /**
     * Depth-first search for the first MonthView inside the calendar view.
     */
    private fun findMonthView(view: View): MonthView? {
        if (view is MonthView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findMonthView(view.getChildAt(i))?.let { return it }
        return null
    }
}

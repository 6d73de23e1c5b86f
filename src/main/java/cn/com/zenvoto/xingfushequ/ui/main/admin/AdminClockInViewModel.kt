/*
 * Backs the admin clock-in screen. loadClockInStatus fetches the server time and today's count,
 * fills the bound text fields from them, and hands the caller one of three codes chosen by hour.
 * clockIn checks both location fields, compresses and uploads any selected images in a coroutine,
 * then submits the record. The observable fields are bound by the view, while selectedIds,
 * startDate and endDate are plain vars the caller sets before calling clockIn.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.com.zenvoto.common.util.parseIntOrDefault
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.ImageUploader
import cn.com.zenvoto.xingfushequ.utils.helper.AppPreferences
import cn.com.zenvoto.xingfushequ.utils.helper.DateUtil
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * 管理员打卡页面 ViewModel。
 *
 * @property clockInSlot 当前打卡时间段
 * @property timeText 当前时间
 * @property dateText 当前日期和星期
 * @property clockInCountText 今日打卡次数文本
 * @property firstLocation 打卡位置
 * @property note 备注
 * @property selectedIds 已选图片列表
 * @property startDate 开始日期
 * @property endDate 结束日期
 */
class AdminClockInViewModel : BaseViewModel() {

    /**
     * Read from preferences once, when the ViewModel is created, so later preference changes are
     * not picked up here.
     */
    var clockInSlot: Int = AppPreferences.getPrevTimeQuantum()

    val timeText = ObservableField("--:--")
    val dateText = ObservableField<String?>()
    val clockInCountText = ObservableField("今日第-次打卡")
    val firstLocation = ObservableField<String?>()
    val secondLocation = ObservableField<String?>()
    val note = ObservableField<String?>()

    var selectedIds: List<String> = arrayListOf()
    var startDate: String = ""
    var endDate: String = ""

    /**
     * 加载当前打卡时间信息。
     */
    fun loadClockInStatus(success: (Int) -> Unit) {
        val obs = Api.dataService.getClockInTimes()
        // All formatting below uses the time returned by the server rather than the device clock.
        fetchData(obs, { result ->
            timeText.set(DateUtil.formatHourMinute(result.time))

            val sdf1 = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)
            val d1 = sdf1.format(result.time)
            // Pattern u gives the ISO day number, 1 for Monday through 7 for Sunday, so the else
            // branch covers 7.
            val sdf2 = SimpleDateFormat("u", Locale.CHINA)
            val d2 = sdf2.format(result.time)
            val weekDay = when (d2) {
                "1" -> "星期一"
                "2" -> "星期二"
                "3" -> "星期三"
                "4" -> "星期四"
                "5" -> "星期五"
                "6" -> "星期六"
                else -> "星期日"
            }
            dateText.set("$d1   $weekDay")

            // times is the count already recorded today, so a value of 2 shows as the 3rd
            // clock-in.
            clockInCountText.set("今日第${result.times + 1}次打卡")

            val sdf3 = SimpleDateFormat("HH", Locale.CHINA)
            val d3 = sdf3.format(result.time)
            val h = d3.parseIntOrDefault()
            // Hour 14 falls in 12..17 and yields 1000001, while hours 0 to 6 and 18 to 23 reach
            // the last branch.
            if (h in 7..11) {
                success(1000000)
            } else if (h in 12..17) {
                success(1000001)
            } else {
                success(1000002)
            }
        })
    }

    /**
     * 执行打卡。
     */
    fun clockIn(success: () -> Unit) {
        val firstLoc = firstLocation.get()
        // Both checks run before showLoading, so an early return never leaves a loading dialog on
        // screen.
        if (firstLoc.isNullOrEmpty()) {
            ToastUtil.showShortText("请选择打卡位置")
            return
        }
        val secondLoc = secondLocation.get()
        if (secondLoc.isNullOrEmpty()) {
            ToastUtil.showShortText("请选择打卡位置")
            return
        }

        showLoading("正在打卡...")
        viewModelScope.launch {
            // 上传打卡图片
            var images: List<String>? = null
            if (selectedIds.isNotEmpty()) {
                val compressed = ImageUploader.compressImages(selectedIds)
                // Uploading takes the result of compressImages, so compression must come first.
                images = ImageUploader.uploadImages(compressed)
            }

            // The fields are read again here, and a null note is sent as an empty string.
            val obs = Api.dataService.addClockIn(
                firstLocation.get() ?: "", secondLocation.get() ?: "", startDate, endDate, note.get() ?: "", images ?: listOf()
            )
            fetchDataWithoutData(obs, {
                hideLoading()
                success()
            })
        }
    }
}

/*
 * Lets an admin clock in. loadStatus asks the ViewModel for the current time slot and shows a
 * header image when the slot changed. The location comes back from ClockInAreaSelectActivity
 * through onActivityResult, and photos are picked with EasyPhotos. A tap on titleText submits
 * through vm.clockIn and reloads the status. Picked photo paths live in vm.selectedIds and must
 * stay index-aligned with imageAdapter's data.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.ActivityClockInBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.ImagePickerListAdapter
import cn.com.zenvoto.xingfushequ.utils.GlideImageLoader
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.AppPreferences
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo

/**
 * 管理员打卡：当前时间与今日次数，选择打卡位置、备注与照片后打卡；右上角进入打卡记录
 */
class ClockInActivity : ZActivity<ActivityClockInBinding, AdminClockInViewModel>() {

    /**
     * Built with 9 and a 98 dp value converted to pixels; the album below is also limited to 9.
     */
    private val imageAdapter = ImagePickerListAdapter(9, ViewUtils.dpToPx(98))

    override fun getLayoutId() = R.layout.app_activity_clock_in

    override fun parseArguments(arguments: Bundle?) {
        vm = ViewModelProvider(this)[AdminClockInViewModel::class.java]
        binding.viewModel = vm
    }

    override fun initData() {
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = imageAdapter
        loadStatus()
    }

    /** 打卡时段与上次不同时显示新时段的顶图 */
    private fun loadStatus() {
        // The new slot is compared with vm.clockInSlot before that field is overwritten, so the
        // image shows only when the slot changed; the slot is then also saved to AppPreferences.
        vm.loadClockInStatus { slot ->
            binding.helpImage.visibility = if (slot != vm.clockInSlot) View.VISIBLE else View.GONE
            vm.clockInSlot = slot
            AppPreferences.setPrevTimeQuantum(slot)
        }
    }

    override fun initListeners() {
        binding.backImage.setOnClickListener { finish() }
        binding.tipText.setOnClickListener { startActivity(Intent(this, ClockInStatisticsActivity::class.java)) }
        binding.rootLayout.setOnClickListener { ClockInAreaSelectActivity.launch(this) }
        binding.titleText.setOnClickListener {
            // The status is reloaded after a clock-in so a slot change shows at once.
            vm.clockIn {
                ToastUtil.showShortText("打卡成功")
                loadStatus()
            }
        }
        imageAdapter.setOnItemClickListener { _, _, position ->
            if (imageAdapter.isAddItem(position)) {
                EasyPhotos.createAlbum(this, false, GlideImageLoader)
                    .setCount(9)
                    .setSelectedPhotoPaths(ArrayList(vm.selectedIds))
                    .start(object : SelectCallback {
                        override fun onResult(photos: ArrayList<Photo>, paths: ArrayList<String>, isOriginal: Boolean) {
                            // ViewModel list and adapter data are both replaced with the returned
                            // paths, which keeps them aligned.
                            vm.selectedIds = ArrayList(paths)
                            imageAdapter.setNewData(paths)
                        }
                    })
            }
        }
        imageAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_delete) {
                imageAdapter.remove(position)
                // Same index removed from both lists: paths [a, b, c] with position 1 become [a,
                // c].
                vm.selectedIds = vm.selectedIds.filterIndexed { i, _ -> i != position }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 位置选择页带回：标题为街道，完整地址为地址，经纬度随打卡一起提交
        if (requestCode == ClockInAreaSelectActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // The location texts accept null; latitude goes into startDate and longitude into
            // endDate, each becoming "" when the extra is missing.
            vm.firstLocation.set(data.getStringExtra(ClockInAreaSelectActivity.TAG_LOCATION_SUB))
            vm.secondLocation.set(data.getStringExtra(ClockInAreaSelectActivity.TAG_LOCATION_MAIN))
            vm.startDate = data.getStringExtra(ClockInAreaSelectActivity.TAG_LAT) ?: ""
            vm.endDate = data.getStringExtra(ClockInAreaSelectActivity.TAG_LON) ?: ""
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ClockInActivity::class.java))
        }
    }
}

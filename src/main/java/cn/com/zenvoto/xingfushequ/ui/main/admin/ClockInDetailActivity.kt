/*
 * Shows one clock-in record with its photos and a map marker. The record id comes from
 * "tag_target_id" (0 if missing), and loadDetail fills the ViewModel. Its callback then loads the
 * photos and centres the map on the recorded point. The MapView needs the host lifecycle forwarded
 * by hand: onCreate in parseArguments, then onResume, onPause and onDestroy.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.ClockInDetailBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.NineGridImageAdapter
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions

/**
 * 打卡详情：打卡人、时间、地点、备注与照片，"tag_target_id" 为打卡记录 id
 */
class ClockInDetailActivity : ZActivity<ClockInDetailBinding, ClockInDetailViewModel>() {

    private val photoAdapter = NineGridImageAdapter(ArrayList<Any>())

    override fun getLayoutId() = R.layout.app_activity_clock_in_detail

    override fun parseArguments(arguments: Bundle?) {
        vm = ViewModelProvider(this)[ClockInDetailViewModel::class.java]
        vm.targetId = intent.getLongExtra("tag_target_id", 0L)
        binding.viewModel = vm
        // Receives the bundle given to parseArguments as its saved state.
        binding.mapView.onCreate(arguments)
        binding.mapView.scrollView = binding.scrollView
    }

    override fun initData() {
        binding.photoList.layoutManager = GridLayoutManager(this, 3)
        binding.photoList.adapter = photoAdapter
        vm.loadDetail {
            // A null image list shows an empty grid.
            photoAdapter.setNewData(vm.clockInImages ?: ArrayList())
            // 打卡地点显示在地图上
            val place = LatLng(vm.getLatitude2(), vm.getLongitude2())
            // Zoom level 17 on the recorded point, then a single marker there.
            binding.mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 17f))
            binding.mapView.map.addMarker(MarkerOptions().position(place))
        }
    }

    override fun initListeners() {}

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        // The map is paused and destroyed before the activity's own super calls.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context, targetId: Long) {
            context.startActivity(Intent(context, ClockInDetailActivity::class.java).putExtra("tag_target_id", targetId))
        }
    }
}

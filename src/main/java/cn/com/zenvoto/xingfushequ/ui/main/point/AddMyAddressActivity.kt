/*
 * Creates or edits a delivery address held in AddressEditPresenter, which the layout binds to.
 * Typing in the address field runs an AMap POI search off the main thread and lists the hits;
 * picking a hit writes it into the address and clears the list. Saving checks name, mobile and
 * address in that order. It then hands the current city and a GeocodeSearch to the view model and
 * returns the saved entity under "tag_address".
 */
package cn.com.zenvoto.xingfushequ.ui.main.point

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.entity.MyAddressEntity
import cn.com.zenvoto.xingfushequ.databinding.AddMyAddressBinding
import cn.com.zenvoto.xingfushequ.utils.helper.AppPreferences
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiSearch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 新增/编辑收货地址：输入地址时列出匹配的地点，点选填入；保存时先查询坐标再提交
 */
class AddMyAddressActivity : ZActivity<AddMyAddressBinding, AddressEditPresenter>() {

    private val tipAdapter = AddressTipAdapter()

    /**
     * Holds the running search so that a newer keystroke can cancel it.
     */
    private var tipJob: Job? = null

    override fun getLayoutId() = R.layout.app_activity_add_my_address

    override fun parseArguments(arguments: Bundle?) {}

    override fun initData() {
        vm = ViewModelProvider(this)[AddressEditPresenter::class.java]
        // A missing extra passes null, which is the case for a new address.
        vm.loadEntity(intent.getParcelableExtra("tag_address"))
        binding.pointViewModel = vm
        binding.rvAddressList.layoutManager = LinearLayoutManager(this)
        binding.rvAddressList.adapter = tipAdapter
    }

    override fun initListeners() {
        binding.ivSecondIcon.setOnClickListener { vm.defaultFlag.setBoolean(!vm.defaultFlag.nonNullValue) }
        binding.addressEdit.doAfterTextChanged { text ->
            if (binding.addressEdit.hasFocus() && !text.isNullOrBlank()) searchTips(text.toString())
        }
        tipAdapter.setOnItemClickListener { _, _, position ->
            val tip = tipAdapter.data[position] as Tip
            // The filled text is the tip's address followed by its name.
            vm.addressData.setStringValue(tip.address + tip.name)
            tipAdapter.setNewData(ArrayList())
        }
        binding.tvSave.setOnClickListener {
            when {
                vm.nameData.value.isBlank() -> ToastUtil.showShortText("请填写收货人")
                vm.mobileData.value.isBlank() -> ToastUtil.showShortText("请填写手机号")
                vm.addressData.value.isBlank() -> ToastUtil.showShortText("请填写收货地址")
                else -> vm.submitAddress(AppPreferences.getCity(), GeocodeSearch(this)) {
                    setResult(Activity.RESULT_OK, Intent().putExtra("tag_address", vm.entity))
                    finish()
                }
            }
        }
    }

    private fun searchTips(keyword: String) {
        // Cancelling first means only the latest keyword's results can reach the list. Without it,
        // an older search that finishes late would overwrite newer tips.
        tipJob?.cancel()
        tipJob = lifecycleScope.launch {
            val tips = withContext(Dispatchers.IO) {
                try {
                    // searchPOI blocks, so it runs on Dispatchers.IO. Each POI becomes a Tip, with
                    // its title as the name and its snippet as the address.
                    PoiSearch(this@AddMyAddressActivity, PoiSearch.Query(keyword, "")).searchPOI().pois.map {
                        Tip().apply {
                            name = it.title
                            address = it.snippet
                        }
                    }
                } catch (e: Exception) {
                    // Any failure yields null, and the launch returns early, leaving the earlier
                    // tips in place.
                    null
                }
            } ?: return@launch
            tipAdapter.setNewData(tips)
        }
    }

    companion object {
        fun start(activity: Activity, address: MyAddressEntity?) {
            activity.startActivityForResult(
                Intent(activity, AddMyAddressActivity::class.java).putExtra("tag_address", address), 1003
            )
        }
    }
}

/*
 * Lists the user's vouchers from VoucherListPresenter, refreshed in onResume. Selection mode is on
 * whenever the intent carries tag_threshold, whatever its value; the threshold then goes to both
 * the view model and the adapter. In selection mode, a tapped voucher that passes the checks is
 * returned as JSON under "tag_voucher". In browsing mode taps do nothing.
 */
package cn.com.zenvoto.xingfushequ.ui.main.point

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.entity.MyVoucherEntity
import cn.com.zenvoto.xingfushequ.databinding.MyVoucherBinding
import cn.com.zenvoto.xingfushequ.ui.main.home.GetInviteActivity
import cn.com.zenvoto.xingfushequ.utils.helper.GsonHolder
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper

/**
 * 我的代金券；带门槛打开（下单时）为选择代金券，点选可用的一张带回
 */
class MyVoucherActivity : ZActivity<MyVoucherBinding, VoucherListPresenter>() {

    private val adapter = VoucherAdapter()
    private var selecting = false

    override fun getLayoutId() = R.layout.app_activity_my_voucher

    override fun parseArguments(arguments: Bundle?) {
        selecting = intent.hasExtra("tag_threshold")
    }

    override fun initData() {
        vm = ViewModelProvider(this)[VoucherListPresenter::class.java]
        // Stays 0 when browsing, since the extra is absent.
        vm.threshold = intent.getFloatExtra("tag_threshold", 0f)
        if (selecting) adapter.setThreshold(vm.threshold)
        binding.pointViewModel = vm
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        vm.setResultCallbacks({ list, page, size ->
            ListStateHelper.bindListWithEmptyText(null, binding.rvList, adapter, list, page, size, R.layout.app_holder_empty_view, -1, "暂无代金券")
        }, {})
    }

    override fun initListeners() {
        binding.btnGet.setOnClickListener { startActivity(Intent(this, GetInviteActivity::class.java)) }
        adapter.setOnItemClickListener { _, _, position ->
            val voucher = adapter.data[position] as MyVoucherEntity
            // Status must be 1, and withAmount, converted to Float, must not exceed the threshold.
            // With threshold 100, a voucher of 50 or 100 is returned and one of 150 is ignored.
            if (selecting && voucher.status == 1 && voucher.withAmount.toFloat() <= vm.threshold) {
                // The voucher travels as a JSON string produced with Gson rather than as a
                // parcelable.
                setResult(Activity.RESULT_OK, Intent().putExtra("tag_voucher", GsonHolder.instance.toJson(voucher)))
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        vm.refresh()
    }

    companion object {
        fun select(activity: Activity, threshold: Float, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, MyVoucherActivity::class.java).putExtra("tag_threshold", threshold), requestCode
            )
        }
    }
}

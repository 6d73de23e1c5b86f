/*
 * Lists the user's delivery addresses from AddressListPresenter, reloaded in onResume so each
 * return from the add or edit page refreshes it. Tapping a row opens the editor when type is "0"
 * and otherwise returns the address to the caller. Tapping a child view asks whether to delete
 * that address.
 */
package cn.com.zenvoto.xingfushequ.ui.main.point

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.entity.MyAddressEntity
import cn.com.zenvoto.xingfushequ.databinding.MyAddressListBinding
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper

/**
 * 收货地址列表。type "0" 为管理（点击编辑），其他为下单时选择（点击带回所选地址）
 */
class MyAddressListActivity : ZActivity<MyAddressListBinding, AddressListPresenter>() {

    private val adapter = MyAddressAdapter()
    private var type = "0"

    override fun getLayoutId() = R.layout.app_activity_my_address_list

    override fun parseArguments(arguments: Bundle?) {
        // A missing extra keeps management mode "0".
        type = intent.getStringExtra("tag_type") ?: "0"
    }

    override fun initData() {
        vm = ViewModelProvider(this)[AddressListPresenter::class.java]
        binding.addressList.layoutManager = LinearLayoutManager(this)
        binding.addressList.adapter = adapter
        // Only the success callback does anything, so a failed load leaves the list as it was.
        vm.setResultCallbacks({ list, page, size ->
            ListStateHelper.bindListWithEmptyText(null, binding.addressList, adapter, list, page, size, R.layout.app_holder_empty_view, -1, "暂无收货地址")
        }, {})
    }

    override fun initListeners() {
        binding.addButton.setOnClickListener { AddMyAddressActivity.start(this, null) }
        adapter.setOnItemClickListener { _, _, position ->
            val address = adapter.data[position] as MyAddressEntity
            if (type == "0") {
                AddMyAddressActivity.start(this, address)
            } else {
                setResult(Activity.RESULT_OK, Intent().putExtra("tag_address", address))
                finish()
            }
        }
        // iv_icon：删除
        adapter.setOnItemChildClickListener { _, _, position ->
            val address = adapter.data[position] as MyAddressEntity
            // Deletes only after confirmation, and the list reloads from the deletion callback.
            DialogHelper.showConfirmDialog(supportFragmentManager, "确定删除该地址吗？", "删除", "取消") {
                vm.deleteAddress(address.id) { vm.refresh() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also covers the first load, since onResume follows creation.
        vm.refresh()
    }

    companion object {
        fun launch(activity: Activity, type: String) {
            // Results come back to the caller under request code 1001.
            activity.startActivityForResult(
                Intent(activity, MyAddressListActivity::class.java).putExtra("tag_type", type), 1001
            )
        }
    }
}

/*
 * Shows the user's points and mission list from MissionPresenter, which the layout binds to. The
 * list loads once at start and again on each pull to refresh.
 */
package cn.com.zenvoto.xingfushequ.ui.main.point

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.ActivityMissionListBinding

/**
 * 任务中心：我的积分和任务列表（赚积分）
 */
class MissionListActivity : ZActivity<ActivityMissionListBinding, MissionPresenter>() {

    private val adapter = MissionAdapter()

    override fun getLayoutId() = R.layout.app_activity_mission_list

    override fun parseArguments(arguments: Bundle?) {}

    override fun initData() {
        vm = ViewModelProvider(this)[MissionPresenter::class.java]
        binding.viewModel = vm
        binding.rvMissionList.layoutManager = LinearLayoutManager(this)
        binding.rvMissionList.adapter = adapter
    }

    override fun initListeners() {
        binding.refreshLayout.setOnRefreshListener { load() }
        // Runs after initData has attached the adapter.
        load()
    }

    private fun load() {
        // Shows the spinner before loading, and both the success and failure callbacks clear it. A
        // success replaces the whole list and ignores its first value.
        binding.refreshLayout.isRefreshing = true
        vm.loadMissions({ _, list ->
            binding.refreshLayout.isRefreshing = false
            adapter.setNewData(list)
        }, { binding.refreshLayout.isRefreshing = false })
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MissionListActivity::class.java))
        }
    }
}

/*
 * Lets the user pick a community in two steps using one RecyclerView. The street list loads first.
 * Tapping a street loads its communities and swaps the list's adapter, and tapping a community
 * returns its id and name as the result and finishes. The adapter attached to rvList is the only
 * state that tells which step is shown, and onBackPressed reads it to step back from communities
 * to streets instead of leaving.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.entity.StreetOrCommunityEntity
import cn.com.zenvoto.xingfushequ.databinding.CommunityChooseForFeedbackBinding

/**
 * 为投诉选择社区：先列出街道，选中街道后列出其社区，选中社区即带回
 * （"tag_community_id" / "tag_community_name"，与 FeedbackActivity 读取的键相同）
 */
class CommunityChooseActivity : ZActivity<CommunityChooseForFeedbackBinding, CommunityChooseViewModel>() {

    /**
     * The street adapter keeps its data and highlighted position while the community list is
     * shown, so going back needs no reload.
     */
    private val streetAdapter = CommunityChooseAdapter(true)
    private val communityAdapter = CommunityChooseAdapter()

    override fun getLayoutId() = R.layout.app_activity_community_choose_for_feedback

    override fun parseArguments(arguments: Bundle?) {
        vm = ViewModelProvider(this)[CommunityChooseViewModel::class.java]
        binding.viewModel = vm
    }

    override fun initData() {
        binding.appToolbar.setTitle("选择街道")
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = streetAdapter
        vm.loadAllCommunities { _, list -> streetAdapter.setNewData(list.toMutableList<Any>()) }
    }

    override fun initListeners() {
        streetAdapter.setOnItemClickListener { _, _, position ->
            streetAdapter.setSelectedPosition(position)
            val street = streetAdapter.data[position] as StreetOrCommunityEntity
            // A null streetId is sent as an empty string; if the load fails, the street list stays
            // on screen and the title is unchanged.
            vm.loadCommunitiesByStreet(street.streetId ?: "") { ok, list ->
                if (ok) {
                    binding.appToolbar.setTitle("选择社区")
                    communityAdapter.setNewData(list.toMutableList<Any>())
                    // Swapping the adapter here is what later makes onBackPressed return to the
                    // street list.
                    binding.rvList.adapter = communityAdapter
                }
            }
        }
        communityAdapter.setOnItemClickListener { _, _, position ->
            val community = communityAdapter.data[position] as StreetOrCommunityEntity
            setResult(
                Activity.RESULT_OK, Intent()
                    .putExtra(FeedbackActivity.TAG_COMMUNITY_ID, community.communityId)
                    .putExtra(FeedbackActivity.TAG_COMMUNITY_NAME, community.communityName)
            )
            finish()
        }
    }

    override fun onBackPressed() {
        // Back on the community list restores the street title and list instead of finishing.
        if (binding.rvList.adapter == communityAdapter) {
            binding.appToolbar.setTitle("选择街道")
            binding.rvList.adapter = streetAdapter
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        fun start(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, CommunityChooseActivity::class.java), requestCode)
        }
    }
}

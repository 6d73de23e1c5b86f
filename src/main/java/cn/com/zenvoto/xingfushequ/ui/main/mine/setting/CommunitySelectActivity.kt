/*
 * Picks a community from two linked lists: tapping a street on the left fills the right list with
 * its communities, and the first street is shown once loading finishes. forWhat decides what a
 * community tap does. Mode 2 just returns the choice as extras. Any other mode first asks the view
 * model to save the choice and closes only when that succeeds. start derives the mode from
 * requestCode, so a request code of 0 means mode 1.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.entity.StreetOrCommunityEntity
import cn.com.zenvoto.xingfushequ.databinding.CommunitySelectBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.CommunitySelectorListAdapter

/**
 * 选择社区：左侧街道，右侧该街道的社区。tag_for_what 为 1 时选中即设为用户的社区，
 * 为 2 时只把选择带回（"tag_community_id" / TAG_COMMUNITY_NAME / "tag_street_id"）
 */
class CommunitySelectActivity : ZActivity<CommunitySelectBinding, CommunitySelectorViewModel>() {

    private val streetAdapter = StreetAdapter(ArrayList())
    private val communityAdapter = CommunitySelectorListAdapter()
    /**
     * Stays 1 unless the intent carries tag_for_what.
     */
    private var forWhat = 1

    override fun getLayoutId() = R.layout.app_activity_community_select

    override fun parseArguments(arguments: Bundle?) {
        forWhat = intent.getIntExtra("tag_for_what", 1)
    }

    override fun initData() {
        vm = ViewModelProvider(this)[CommunitySelectorViewModel::class.java]
        binding.rvStreet.layoutManager = LinearLayoutManager(this)
        binding.rvStreet.adapter = streetAdapter
        binding.rvCommunity.layoutManager = LinearLayoutManager(this)
        binding.rvCommunity.adapter = communityAdapter
        vm.loadStreets {
            streetAdapter.setNewData(vm.list)
            // Shows the first street's communities right away. A null or empty street list leaves
            // the right side untouched.
            vm.list?.firstOrNull()?.let { showCommunities(it) }
        }
    }

    override fun initListeners() {
        streetAdapter.setOnItemClickListener { _, _, position -> showCommunities(streetAdapter.data[position]) }
        communityAdapter.setOnItemClickListener { _, _, position ->
            val community = communityAdapter.data[position]
            val data = Intent()
                .putExtra("tag_community_id", community.communityId)
                .putExtra("tag_community_name", community.communityName)
                .putExtra("tag_street_id", community.streetId)
            if (forWhat == 2) {
                setResult(Activity.RESULT_OK, data)
                finish()
            } else {
                // Null fields are sent as empty strings. The result is set and the page closed
                // only when the callback reports selected as true; otherwise the user stays on the
                // list.
                vm.selectCommunity(community.streetId ?: "", community.streetName ?: "",
                    community.communityId ?: "", community.communityName ?: "") { selected ->
                    if (selected) {
                        setResult(Activity.RESULT_OK, data)
                        finish()
                    }
                }
            }
        }
    }

    private fun showCommunities(street: StreetOrCommunityEntity) {
        // A street without subItems clears the list instead of leaving the previous street's
        // communities on screen.
        communityAdapter.setNewData(street.subItems ?: ArrayList())
    }

    companion object {
        fun start(activity: Activity, canBack: Boolean = true, requestCode: Int = 0) {
            activity.startActivityForResult(
                Intent(activity, CommunitySelectActivity::class.java)
                    .putExtra("tag_for_what", if (requestCode == 0) 1 else 2)
                    .putExtra("tag_can_back", canBack),
                requestCode
            )
        }
    }
}

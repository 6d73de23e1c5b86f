/*
 * Shows a yellow-page detail's basic-info entries as a divided vertical list with pull-to-refresh
 * turned off. newInstance packs the entries into the arguments as a Parcelable array.
 * parseArguments sets up the view model, the refresh layout and the RecyclerView. initData reads
 * the array back into a BasicInfoAdapter and opens the location screen when the "办理地点" row is
 * tapped.
 */
package cn.com.zenvoto.xingfushequ.ui.main.yellowPage

import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.base.ui.DataBindingFragment
import cn.com.zenvoto.xingfushequ.data.entity.YellowPageDetailEntity
import cn.com.zenvoto.xingfushequ.databinding.ListTransparentFragmentBinding
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration

class YellowPageBasicFragment : DataBindingFragment<ListTransparentFragmentBinding, BaseViewModel>() {

    private val layoutId = R.layout.app_fragment_list_transparent

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun parseArguments(bundle: Bundle?) {
        // A plain BaseViewModel scoped to this fragment; this screen loads nothing through it.
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(BaseViewModel::class.java)

        binding.refreshLayout.isEnabled = false

        with(binding.rvList) {
            addItemDecoration(DividerDecoration(false, false, ViewUtils.dpToPx(0.5f), ViewUtils.dpToPx(16), ViewUtils.dpToPx(16)))
            layoutManager = LinearLayoutManager(hostActivity)
        }
    }

    override fun initData() {
        // Missing arguments give a null list, which the adapter accepts. Each element is cast back
        // because getParcelableArray returns Parcelable instances.
        val list = arguments?.getParcelableArray(ARG_LIST)?.map { it as YellowPageDetailEntity.YellowPageBasicInfoEntity }
        binding.rvList.adapter = BasicInfoAdapter(list).apply {
            // 办理地点一行带箭头，点击打开地图
            setOnItemClickListener { _, _, position ->
                if (data[position].name == "办理地点") {
                    // The tapped row's value is what the location screen receives, and
                    // hostActivity must be non-null when the tap arrives.
                    YellowPageDetailLocationActivity.start(hostActivity!!, data[position].value)
                }
            }
        }
    }

    override fun initListeners() {
    }

    companion object {
        private const val ARG_LIST = "tag_list"

        fun newInstance(data: List<YellowPageDetailEntity.YellowPageBasicInfoEntity>): YellowPageBasicFragment {
            val page = YellowPageBasicFragment()
            val args = Bundle()
            // putParcelableArray takes an array, hence toTypedArray, and the entity type must be
            // Parcelable.
            args.putParcelableArray(ARG_LIST, data.toTypedArray())
            page.arguments = args
            return page
        }
    }
}

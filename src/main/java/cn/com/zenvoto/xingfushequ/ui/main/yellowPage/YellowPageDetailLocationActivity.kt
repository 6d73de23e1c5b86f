package cn.com.zenvoto.xingfushequ.ui.main.yellowPage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.ActivityYellowPageDetailLocationBinding

/**
 * 黄页：办理地点地图，标题为地址
 */
class YellowPageDetailLocationActivity : ZActivity<ActivityYellowPageDetailLocationBinding, BaseViewModel>() {

    override fun getLayoutId() = R.layout.app_activity_yellow_page_detail_location

    override fun parseArguments(arguments: Bundle?) {
        binding.map.onCreate(arguments)
    }

    override fun initData() {
        vm = ViewModelProvider(this)[BaseViewModel::class.java]
        binding.toolbar.setTitle(intent.getStringExtra(TAG_ADDRESS))
    }

    override fun initListeners() {
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.map.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val TAG_ADDRESS = "tag_address"

        fun start(context: Context, address: String) {
            context.startActivity(Intent(context, YellowPageDetailLocationActivity::class.java).putExtra(TAG_ADDRESS, address))
        }
    }
}

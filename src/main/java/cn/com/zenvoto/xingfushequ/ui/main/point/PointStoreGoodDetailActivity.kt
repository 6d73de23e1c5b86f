/*
 * Shows one points-store good fetched by id. The user either exchanges it for points or, when
 * opened with tag_for_cash, goes on to PayActivity with the loaded good. forCash is read in
 * parseArguments and then picks both the button label and the click path. PointExchangeViewModel2
 * holds the loaded good and the point cost shown in the confirmation dialog.
 */
package cn.com.zenvoto.xingfushequ.ui.main.point

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.bingoogolapple.bgabanner.BGABanner
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.ImageUrlHelper
import cn.com.zenvoto.xingfushequ.databinding.PointStoreGoodDetailBinding
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil

/**
 * 积分商城商品详情。积分商品直接兑换，现金商品（forCash）进入确认订单
 */
class PointStoreGoodDetailActivity : ZActivity<PointStoreGoodDetailBinding, PointExchangeViewModel2>() {

    private var forCash = false

    override fun getLayoutId() = R.layout.app_activity_point_store_good_detail

    override fun parseArguments(arguments: Bundle?) {
        // start does not put this extra, so it defaults to false and the page exchanges the good
        // for points.
        forCash = intent.getBooleanExtra("tag_for_cash", false)
    }

    override fun initData() {
        vm = ViewModelProvider(this)[PointExchangeViewModel2::class.java]
        vm.targetId = intent.getLongExtra("tag_good_id", 0)
        binding.viewModel = vm
        binding.banner.setAdapter(object : BGABanner.Adapter<View, Any> {
            // Banner items are plain strings, turned into full image URLs before loading.
            override fun fillBannerItem(banner: BGABanner?, itemView: View?, model: Any?, position: Int) {
                (itemView as XDraweeView).setActualImageUri(ImageUrlHelper.getFullImageUrl(model as String))
            }
        })
        binding.tvBtnSubmit.text = if (forCash) "立即购买" else "立即兑换"
        // A null good means the load failed: a toast is shown and the banner and web view stay
        // empty. On success the banner shows just the good's single imgUrl.
        vm.loadGood { good ->
            if (good == null) {
                ToastUtil.showShortText("商品信息获取失败")
                return@loadGood
            }
            binding.banner.setData(R.layout.app_item_image_banner, listOf(good.imgUrl), null)
            // The description HTML is loaded with no base URL, and a null description renders an
            // empty page.
            binding.webView.loadDataWithBaseURL(null, good.description ?: "", "text/html", "UTF-8", null)
        }
    }

    override fun initListeners() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvBtnSubmit.setOnClickListener {
            if (forCash) {
                // Passing true makes PayActivity start with WeChat payment selected.
                PayActivity.start(this, vm.good, true)
            } else {
                DialogHelper.showConfirmDialog(supportFragmentManager, "确定使用${vm.point}积分兑换吗？", "兑换", "取消") {
                    vm.exchange {
                        // A null exchange result is posted as an empty string, so
                        // update_store_detail observers still get an event.
                        ViewUtils.postEvent("update_store_detail", it ?: "")
                        DialogHelper.showMessageDialog(supportFragmentManager, "兑换成功")
                    }
                }
            }
        }
    }

    companion object {
        fun start(activity: Activity, goodId: Long) {
            activity.startActivity(Intent(activity, PointStoreGoodDetailActivity::class.java).putExtra("tag_good_id", goodId))
        }

        fun startForCash(activity: Activity, goodId: Long, forCash: Boolean) {
            activity.startActivity(
                Intent(activity, PointStoreGoodDetailActivity::class.java)
                    .putExtra("tag_good_id", goodId)
                    .putExtra("tag_for_cash", forCash)
            )
        }
    }
}

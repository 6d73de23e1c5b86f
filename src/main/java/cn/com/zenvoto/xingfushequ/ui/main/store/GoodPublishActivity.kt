/*
 * Edits the fields of a convenience good in GoodPublishViewModel, prefilled from the passed
 * GoodEntity, with two image pickers writing into the view model's image lists. The preview and
 * publish buttons hand the work to debounced listeners. When the preview page reports RESULT_OK
 * under REQUEST_PREVIEW, this page finishes as well.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.entity.GoodDetailTimeEntity
import cn.com.zenvoto.xingfushequ.data.entity.GoodEntity
import cn.com.zenvoto.xingfushequ.databinding.GoodPublishBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.ImagePickerListAdapter
import cn.com.zenvoto.xingfushequ.utils.ViewUtils

/**
 * 发布或编辑便民商品：名称、轮播图、价格、优惠、库存、详情与详情图。可先预览再发布，也可直接发布。
 */
class GoodPublishActivity : ZActivity<GoodPublishBinding, GoodPublishViewModel>() {

    /**
     * The two pickers differ only in their first argument: 9 for banner images and 20 for detail
     * images. Both pass 98 dp converted to pixels.
     */
    private val bannerAdapter = ImagePickerListAdapter(9, ViewUtils.dpToPx(98))
    private val detailAdapter = ImagePickerListAdapter(20, ViewUtils.dpToPx(98))

    override fun getLayoutId() = R.layout.app_activity_good_publish

    override fun statusBarIsTransparent() = true

    override fun parseArguments(arguments: Bundle?) {
        vm = ViewModelProvider(this)[GoodPublishViewModel::class.java]
        binding.viewModel = vm
        vm.storeId = intent.getLongExtra(EXTRA_STORE_ID, 0L)
        // Missing detail times become an empty GoodDetailTimeEntity.
        vm.timeEntity = intent.getParcelableExtra(EXTRA_DETAIL_TIME) ?: GoodDetailTimeEntity()
        // Without a good nothing is prefilled. Note the mapping: extraInfo goes to point, isTop to
        // freeShipping and supportPurchase to shareEnabled.
        intent.getParcelableExtra<GoodEntity>(EXTRA_GOOD)?.let { good ->
            vm.goodId = good.goodId
            vm.distributionMode = good.distributionMode
            vm.goodName.set(good.title)
            vm.currentPrice.set(good.currentPrice)
            vm.originalPrice.set(good.originPrice)
            vm.point.set(good.extraInfo)
            vm.stock.set(good.storeCount)
            vm.detail.set(good.description)
            vm.freeShipping.set(good.isTop)
            vm.shareEnabled.set(good.supportPurchase)
            // Image URLs are appended to the view model's lists, and null lists add nothing.
            vm.goodImages.addAll(good.imgList.orEmpty().map { it.url })
            vm.detailImages.addAll(good.descImgList.orEmpty().map { it.url })
        }
    }

    override fun initData() {
        ViewUtils.setupImagePicker(this, bannerAdapter, binding.rvBannerList, vm.goodImages)
        ViewUtils.setupImagePicker(this, detailAdapter, binding.rvGoodDetail, vm.detailImages)
        // The adapters get copies of the URL lists, so the adapters and the view model do not
        // share one list object.
        bannerAdapter.setNewData(ArrayList(vm.goodImages))
        detailAdapter.setNewData(ArrayList(vm.detailImages))
    }

    override fun initListeners() {
        binding.ctvPreview.setOnClickListener(DebouncedSubmitClickListener(binding.ctvPreview, 1000L, this))
        binding.ctvPublish.setOnClickListener(DebouncedPublishClickListener(binding.ctvPublish, 1000L, this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 预览页已发布
        if (requestCode == GoodDetailActivity.REQUEST_PREVIEW && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    companion object {
        private const val EXTRA_STORE_ID = "tag_store_id"
        private const val EXTRA_GOOD = "tag_good"
        private const val EXTRA_DETAIL_TIME = "tag_detail_time"

        /** [good] 的 goodId 为 0 时发布新商品，否则编辑该商品 */
        fun start(activity: Activity, storeId: Long, good: GoodEntity, detailTime: GoodDetailTimeEntity) {
            activity.startActivity(Intent(activity, GoodPublishActivity::class.java)
                .putExtra(EXTRA_STORE_ID, storeId)
                .putExtra(EXTRA_GOOD, good)
                .putExtra(EXTRA_DETAIL_TIME, detailTime))
        }
    }
}

/*
 * Shows one convenience good, either loaded from the server by id or, in preview mode, taken
 * straight from the intent. In normal mode, reload asks GoodDetailViewModel for the good, fills
 * the banner and list header through showGood, and passes the load result to a new
 * GoodDetailBottomBarObserver; update_store_detail events repeat that load. In preview mode no
 * request is made: the view model is filled from the passed good and times, and the bottom button
 * is rewired to publish. Both modes share the header binding and the view model.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.entity.GoodDetailTimeEntity
import cn.com.zenvoto.xingfushequ.data.entity.GoodEntity
import cn.com.zenvoto.xingfushequ.data.entity.ImageEntity
import cn.com.zenvoto.xingfushequ.databinding.ActivityGoodDetailBinding
import cn.com.zenvoto.xingfushequ.databinding.GoodDetailHeaderBinding
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zyyoona7.popup.EasyPopup

/**
 * 便民商品详情：轮播图、价格、营业与配送信息、详情图。买家可购买、联系商家、进店；店主可分享、编辑、下架。
 * 从商品发布页进入时为预览，底部按钮发布商品。
 */
class GoodDetailActivity : ZActivity<ActivityGoodDetailBinding, GoodDetailViewModel>() {

    /**
     * Inflated lazily without a parent. It becomes the adapter's header view, so the good's text
     * scrolls together with the detail images.
     */
    private val header by lazy {
        DataBindingUtil.inflate<GoodDetailHeaderBinding>(layoutInflater, R.layout.app_header_activity_good_detail, null, false)
    }

    /** 详情图，商品信息作为列表头 */
    private val imageAdapter = object : BaseQuickAdapter<ImageEntity, BaseViewHolder>(R.layout.app_item_trend_detail_image, arrayListOf()) {
        // Detail image URLs are used as given, without going through ImageUrlHelper.
        override fun convert(helper: BaseViewHolder, item: ImageEntity) {
            (helper.itemView as XDraweeView).setActualImageUri(item.url)
        }
    }

    override fun getLayoutId() = R.layout.app_activity_good_detail

    override fun statusBarIsTransparent() = true

    override fun parseArguments(arguments: Bundle?) {
        vm = ViewModelProvider(this)[GoodDetailViewModel::class.java]
        vm.targetId = intent.getLongExtra(EXTRA_GOOD_ID, 0L)
        vm.storeId = intent.getLongExtra(EXTRA_STORE_ID, 0L)
        binding.viewModel = vm
        // The header needs this activity as lifecycle owner so that its LiveData-bound fields
        // update.
        header.viewModel = vm
        header.lifecycleOwner = this
    }

    override fun initData() {
        imageAdapter.addHeaderView(header.root)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = imageAdapter
        binding.banner.setAdapter(GoodDetailBannerImageLoader)
    }

    override fun initListeners() {
        binding.ivBack.setOnClickListener { finish() }
        val preview = intent.getParcelableExtra<GoodEntity>(EXTRA_GOOD)
        // A good in the intent means preview mode: nothing is loaded, and the page does not follow
        // update_store_detail.
        if (preview != null) {
            showPreview(preview, intent.getParcelableExtra(EXTRA_DETAIL_TIME))
        } else {
            // Each update_store_detail event reloads the good unless the page is finishing.
            LiveEventBus.get("update_store_detail", String::class.java).observe(this) { if (!isFinishing) reload() }
            reload()
        }
    }

    /** 加载商品；结果交给底栏，失败时显示重试 */
    fun reload() {
        ViewUtils.showLoading(binding.constraint)
        // A fresh bottom-bar observer is built on every reload and is called whether or not the
        // load succeeded.
        val bottomBar = GoodDetailBottomBarObserver(this)
        vm.loadGoodDetail { loaded ->
            if (loaded) showGood()
            bottomBar(loaded)
        }
    }

    /** 商品加载后才有菜单：店主的管理菜单或买家的更多菜单 */
    fun refreshMenu() {
        binding.ivMenu.visibility = View.VISIBLE
    }

    /** 店主菜单：分享、编辑、下架 */
    fun handleEditableAction() = showMenu(R.layout.app_popup_good_manage, SharePopupInitializer(this))

    /** 买家菜单：分享、关注店家、举报 */
    fun handleNonEditableAction() = showMenu(R.layout.app_popup_good_more, GoodDetailMorePopupListener(this))

    private fun showMenu(layoutId: Int, listener: EasyPopup.OnViewListener) {
        EasyPopup.create()
            .setContentView(this, layoutId)
            .setOnViewListener(listener)
            .setFocusAndOutsideEnable(true)
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .apply()
            .showAtAnchorView(binding.ivMenu, 2, 4, 0, 0)
    }

    private fun showGood() {
        val good = vm.good
        // Null image lists are shown as empty. header.layoutBottom is hidden when extraInfo is
        // null or empty, so a good without extraInfo shows no bottom row in the header.
        binding.banner.setData(R.layout.app_item_image_banner, good.imgList.orEmpty().map { it.url }, null)
        header.footerText.text = good.title
        header.priceText.text = good.currentPrice
        header.noteText.text = good.originPrice
        header.countText.text = good.extraInfo
        header.layoutBottom.visibility = if (good.extraInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
        header.dateText.text = good.description
        // The adapter gets its own mutable copy of the detail image list.
        imageAdapter.setNewData(good.descImgList.orEmpty().toMutableList())
    }

    /** 预览发布页填写的商品，底部只有“发布” */
    private fun showPreview(good: GoodEntity, detailTime: GoodDetailTimeEntity?) {
        vm.good = good
        vm.distributionMode = good.distributionMode
        // A null stock shows as 库存0.
        vm.stockText.set("库存${good.storeCount ?: "0"}")
        // Without detail times, the view model keeps whatever times it already had.
        detailTime?.let {
            vm.detailTime = it
            vm.businessTime.set(it.businessHours)
            vm.sendTime.set(it.deliveryTime)
            vm.distanceText.set(it.deliveryArea)
            vm.minPriceText.set(it.deliveryAmount)
        }
        showGood()
        // Preview hides the phone and store buttons and turns the submit button into a publish
        // button with a 1000 ms debounce.
        binding.llBottom.visibility = View.VISIBLE
        binding.tvBtnPhone.visibility = View.GONE
        binding.tvBtnStore.visibility = View.GONE
        binding.tvBtnSubmit.text = "发布"
        binding.tvBtnSubmit.setOnClickListener(PublishClickListener(binding.tvBtnSubmit, 1000L, this))
    }

    companion object {
        private const val EXTRA_GOOD_ID = "tag_good_id"
        private const val EXTRA_STORE_ID = "tag_store_id"
        private const val EXTRA_GOOD = "tag_good"
        private const val EXTRA_DETAIL_TIME = "tag_detail_time"
        /**
         * Public so the publish page can recognise the result coming back from the preview.
         */
        const val REQUEST_PREVIEW = 1008

        /**
         * Opens the page in normal mode; callers that have no store pass 0.
         */
        fun start(context: Context, goodId: Long, storeId: Long) {
            context.startActivity(Intent(context, GoodDetailActivity::class.java)
                .putExtra(EXTRA_GOOD_ID, goodId)
                .putExtra(EXTRA_STORE_ID, storeId))
        }

        /** 预览：发布成功时以 RESULT_OK 返回 */
        fun launch(activity: Activity, goodId: Long, storeId: Long, good: GoodEntity, detailTime: GoodDetailTimeEntity) {
            activity.startActivityForResult(Intent(activity, GoodDetailActivity::class.java)
                .putExtra(EXTRA_GOOD_ID, goodId)
                .putExtra(EXTRA_STORE_ID, storeId)
                .putExtra(EXTRA_GOOD, good)
                .putExtra(EXTRA_DETAIL_TIME, detailTime), REQUEST_PREVIEW)
        }
    }
}

/*
 * Runs a points store screen with two grids of goods, a progress bar through the current points
 * tier, and a rules panel shown in a WebView. One grid holds goods redeemed for points alone and
 * opens their detail page. The other holds cash goods with a per-row plus/minus counter.
 * parseArguments creates the view model, wires both grids and the click handlers, and observes
 * points to size the bar; initListeners starts the first loadStoreDetail. Each counter tap changes
 * GoodEntity.count and vm.selectedGood.list together, then showTotal passes the deltas to
 * vm.addGood and styles the summary text it returns. Bus events in initData reload the store or
 * sync counts with a selection changed elsewhere.
 */
package cn.com.zenvoto.xingfushequ.ui.main.point

import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.zenvoto.common.util.parseDoubleOrDefault
import cn.com.zenvoto.common.util.parseFloatOrDefault
import cn.com.zenvoto.common.util.parseIntOrDefault
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.AnalyticsHelper
import cn.com.zenvoto.xingfushequ.data.entity.GoodEntity
import cn.com.zenvoto.xingfushequ.data.entity.MultipleGoodEntity
import cn.com.zenvoto.xingfushequ.databinding.PointStoreActivityBinding
import cn.com.zenvoto.xingfushequ.ui.main.mine.MyInfoActivity
import cn.com.zenvoto.xingfushequ.ui.main.store.StoreActivity
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import cn.com.zenvoto.xingfushequ.utils.onClick
import com.github.florent37.viewanimator.ViewAnimator
import com.jeremyliao.liveeventbus.LiveEventBus

class PointStoreActivity : ZActivity<PointStoreActivityBinding, PointStoreDetailViewModel>() {

    private val layoutId = R.layout.app_activity_point_store

    /**
     * Both grids use the same PointGoodAdapter type, so the listener attached in initGoodList or
     * initCashList is what decides whether a tap opens the points or the cash detail.
     */
    private val goodAdapter = PointGoodAdapter()
    private val cashExchangeGridAdapter = PointGoodAdapter()

    override fun getLayoutId(): Int = layoutId

    override fun statusBarIsTransparent(): Boolean = true

    override fun parseArguments(bundle: Bundle?) {
        // The view model is created here, before any use of vm below, including the binding
        // variable and the area menu setup.
        vm = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(PointStoreDetailViewModel::class.java)

        binding.pointStoreViewModel = vm
        initGoodList()
        initCashList()

        // Only user types 11 and 8 see the area menu. For them, the community id and label start
        // from the stored store community, and picking a new area reloads the store detail.
        if (UserPrefs.userType == 11
            || UserPrefs.userType == 8
        ) {
            binding.tvAreaMenu.visibility = View.VISIBLE
            vm.setCommunityId2(UserPrefs.getStoreCommunityId())
            vm.getAreaLabel().setStringValue(UserPrefs.getStoreCommunityName())
            binding.tvAreaMenu.onClick(clickInterval = 1000L) {
                AreaChangeHelper.showAreaSelector(this, vm) { loadStoreDetail() }
            }
        }

        binding.ivBack.onClick(clickInterval = 1000L) {
            finish()
        }

        // Tapping the nickname resets the community to the stored one and reloads, which replaces
        // any area picked through the selector.
        binding.tvUserNick.onClick(clickInterval = 1000L) {
            vm.setCommunityId2(UserPrefs.getStoreCommunityId())
            loadStoreDetail()
        }

        binding.ivAvatar.onClick(clickInterval = 1000L) {
            startActivity(Intent(this, MyInfoActivity::class.java))
        }

        binding.tvMakePoint.onClick(clickInterval = 1000L) {
            MissionListActivity.start(this)
        }

        binding.tvNext.onClick(clickInterval = 1000L) {
            startActivity(Intent(this, StoreActivity::class.java))
        }

        vm.points.observe(this, androidx.lifecycle.Observer {
            try {
                binding.pointProgressFg.visibility = View.VISIBLE
                val tierMin = vm.tierMin.value!!
                val tierMax = vm.tierMax.value!!
                // Share of the current tier already reached
                val percent = if (tierMax - tierMin == 0) 0f else
                    (it - tierMin).toFloat() / (tierMax - tierMin)

                // Width is only known once the background bar has been laid out
                binding.pointProgressBg.post {
                    // result is the pixel offset of the current points inside the bar. For
                    // example, with tier 100..300 and 150 points, percent is 0.25, so a 400px bar
                    // gives 100px.
                    val result = binding.pointProgressBg.width * percent
                    val layoutParams = binding.pointProgressFg.layoutParams
                    // The filled part never drops below 8dp, so an empty tier still shows a stub.
                    // The triangle and label still move by the unclamped result.
                    if (result < ViewUtils.dpToPx(8)) layoutParams.width = ViewUtils.dpToPx(8) else
                        layoutParams.width = result.toInt()
                    binding.pointProgressFg.layoutParams = layoutParams
                    binding.ivCurrentPointTriangle.translationX = result
                    binding.tvCurrentPoint.translationX = result
                }
            } catch (ignore: ArithmeticException) {
            }
        })
    }

    override fun initListeners() {

        loadStoreDetail()

    }

    private fun loadStoreDetail() {
        // Each section is hidden when its list is empty, and its adapter is only refilled when the
        // list is non-empty, so old items stay in a hidden grid. The rules HTML sets the root font
        // size to 26px, which makes the body's 0.7rem 18.2px. It is loaded with a null base URL.
        // On failure the bar is made INVISIBLE, so its space in the layout is kept.
        vm.loadDetail(vm.getCommunityId2(), success = {
            if (it.exchangeList.isEmpty()) {
                binding.ivSlogan1.visibility = View.GONE
                binding.tvValidDuration.visibility = View.GONE
                binding.gridPointExchange.visibility = View.GONE
            } else {
                binding.ivSlogan1.visibility = View.VISIBLE
                binding.tvValidDuration.visibility = View.VISIBLE
                binding.gridPointExchange.visibility = View.VISIBLE
                goodAdapter.setNewData(it.exchangeList)
            }

            if (it.payList.isEmpty()) {
                binding.ivSlogan2.visibility = View.GONE
                binding.gridCashExchange.visibility = View.GONE
            } else {
                binding.ivSlogan2.visibility = View.VISIBLE
                binding.gridCashExchange.visibility = View.VISIBLE
                cashExchangeGridAdapter.setNewData(it.payList)
            }

            val html = "<html lang=\"en\" " +
                    "style=\"font-size:26px\"><head>" +
                    "<meta charset=\"UTF-8\">" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, shrink-to-fit=no\">" +
                    "<style>*{overflow-x: hidden;margin: 0;}" +
                    "body {" +
                    "word-break:break-all;" +
                    "word-wrap:break-word;" +
                    "font-size: ${0.7}rem;" +
                    "color: #F8CAAB;" +
                    "text-align: justify;}" +
                    "p {line-height: 160%;padding-bottom: 0.4rem}" +
                    "</style><script></script></head><body>" +
                    it.integralRules + "</body></html>"
            binding.infoWebView.loadDataWithBaseURL(
                null,
                html,
                "text/html",
                "UTF-8",
                null
            )
        }, failed = {
            binding.pointProgressFg.visibility = View.INVISIBLE
        })
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Points goods open their detail page by goodId and log the tap with just_point "true". The
     * grid has three columns.
     */
    private fun initGoodList() {
        goodAdapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position) as GoodEntity
            PointStoreGoodDetailActivity.start(activity, entity.goodId)
            AnalyticsHelper.trackEvent(
                "click_point_good",
                *arrayOf("targetId" to (adapter.getItem(position) as GoodEntity).goodId, "just_point" to "true")
            )
        }
        binding.gridPointExchange.apply {
            addItemDecoration(GridSpacingDecoration())
            layoutManager = GridLayoutManager(activity, 3)
            setHasFixedSize(true)
            adapter = goodAdapter
        }
    }

    /**
     * Cash goods open through startForCash and log just_point "false". Their rows also carry the
     * counter handled below.
     */
    private fun initCashList() {
        cashExchangeGridAdapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position) as GoodEntity
            PointStoreGoodDetailActivity.startForCash(activity, entity.goodId, true)
            AnalyticsHelper.trackEvent(
                "click_point_good",
                *arrayOf("targetId" to (adapter.getItem(position) as GoodEntity).goodId, "just_point" to "false")
            )
        }

        cashExchangeGridAdapter.setOnItemChildClickListener { adapter, view, position ->
            val entity = adapter.getItem(position) as GoodEntity

            when (view.id) {

                R.id.minus -> {
                    // A count of 0 is already the minimum, so the tap is ignored and no total
                    // changes.
                    if (entity.count == 0) return@setOnItemChildClickListener // 已经是0了

                    entity.count--

                    if (entity.count == 0) {
                        // getViewByPosition expects the adapter position including headers, so
                        // headerLayoutCount is added to the data position.
                        val targetView = adapter.getViewByPosition(
                            binding.gridCashExchange,
                            position + adapter.headerLayoutCount,
                            R.id.iv_plus
                        )
                        val targetView2 = adapter.getViewByPosition(
                            binding.gridCashExchange,
                            position + adapter.headerLayoutCount,
                            R.id.iv_minus
                        )
                        val targetView3 = adapter.getViewByPosition(
                            binding.gridCashExchange,
                            position + adapter.headerLayoutCount,
                            R.id.tv_count
                        )!!
                        // tX is how far the tapped view sits from the plus button, and tX2 is how
                        // far the count sits from it. The animation slides both onto the plus
                        // button.
                        val tX = (targetView!!.left - view.left).toFloat()
                        val tX2 = (targetView.left - targetView3.left).toFloat()

                        // Slide minus button and count into the plus button while fading them out
                        ViewAnimator.animate(targetView2)
                            .translationX(0f, tX)
                            .rotation(-360f)
                            .alpha(1f, 0f)
                            .duration(300L)
                            .interpolator(AccelerateInterpolator())
                            .thenAnimate(targetView3)
                            .onStop { adapter.notifyItemChanged(position) }
                            .translationX(0f, tX2)
                            .rotation(-360f)
                            .alpha(1f, 0f)
                            .interpolator(AccelerateInterpolator())
                            .duration(300L)
                            .start()
                        // At zero the good leaves the selection, matched by goodId.
                        val removeIndex = vm.selectedGood.list.indexOfFirst {
                            it.goodId == entity.goodId
                        }
                        if (removeIndex != -1) vm.selectedGood.list.removeAt(removeIndex)
                    } else {
                        adapter.notifyItemChanged(position)
                        // The selection entry's count is updated only when exactly one entry
                        // matches the goodId, because of singleOrNull.
                        vm.selectedGood.list.filter { it.goodId == entity.goodId }
                            .singleOrNull()?.count = entity.count
                    }
                    // A minus tap always removes one unit, with the good's price and points parsed
                    // with defaults and passed as negative values.
                    showTotal(
                        -1,
                        -entity.currentPrice.parseDoubleOrDefault(),
                        -entity.point.parseIntOrDefault()
                    )

                    // When nothing remains selected, the bottom bar slides down by 65dp.
                    if (vm.selectedGood.totalCount == 0)
                        ViewAnimator.animate(binding.bottomLayout)
                            .translationY(0f, ViewUtils.dpToPx(65f).toFloat())
                            .duration(300L)
                            .interpolator(AccelerateInterpolator())
                            .start()
                }

                R.id.plus -> {
                    // The tap is refused if it would go over stock or if stock parses to 0. For
                    // example, with storeCount "3" and a count of 3, the new count of 4 is over 3,
                    // so the tap returns.
                    if (entity.count + 1 > entity.storeCount.parseIntOrDefault()
                        || entity.storeCount.parseIntOrDefault() == 0
                    ) return@setOnItemChildClickListener // 超库存

                    // This is checked before the increment, so the bar slides up only for the
                    // first unit across all goods.
                    if (vm.selectedGood.totalCount == 0)
                        ViewAnimator.animate(binding.bottomLayout)
                            .translationY(ViewUtils.dpToPx(65f).toFloat(), 0f)
                            .duration(300L)
                            .interpolator(DecelerateInterpolator())
                            .start()

                    entity.count++

                    if (entity.count == 1) {
                        val targetView = adapter.getViewByPosition(
                            binding.gridCashExchange,
                            position + adapter.headerLayoutCount,
                            R.id.iv_minus
                        )
                        val targetView2 = adapter.getViewByPosition(
                            binding.gridCashExchange,
                            position + adapter.headerLayoutCount,
                            R.id.iv_plus
                        )
                        val targetView3 = adapter.getViewByPosition(
                            binding.gridCashExchange,
                            position + adapter.headerLayoutCount,
                            R.id.tv_count
                        )!!
                        val tX = (targetView2!!.left - targetView!!.left).toFloat()
                        val tX2 = (targetView2.left - targetView3.left).toFloat()

                        // Roll minus button and count out of the plus button while fading them in
                        ViewAnimator.animate(targetView)
                            .translationX(tX, 0f)
                            .rotation(360f)
                            .alpha(0f, 1f)
                            .duration(300L)
                            .interpolator(DecelerateInterpolator())
                            .thenAnimate(targetView3)
                            .translationX(tX2, 0f)
                            .rotation(360f)
                            .alpha(0f, 1f)
                            .interpolator(DecelerateInterpolator())
                            .duration(300L)
                            .onStop { adapter.notifyItemChanged(position) }
                            .start()
                        // The first unit adds the entity object itself, so later count changes on
                        // this row also reach the selection list.
                        vm.selectedGood.list.add(entity)
                    } else {
                        adapter.notifyItemChanged(position)
                        vm.selectedGood.list.filter { it.goodId == entity.goodId }
                            .singleOrNull()?.count = entity.count
                    }

                    // A plus tap adds one unit with the good's positive price and points.
                    showTotal(
                        1,
                        entity.currentPrice.parseDoubleOrDefault(),
                        entity.point.parseIntOrDefault()
                    )
                }
            }
        }

        // Turning off change animations makes notifyItemChanged rebind rows without a crossfade.
        // The grid has two columns.
        binding.gridCashExchange.apply {
            addItemDecoration(CashSpacingDecoration())
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            layoutManager = GridLayoutManager(activity, 2)
            setHasFixedSize(true)
            adapter = cashExchangeGridAdapter
        }
    }

    /**
     * vm.addGood applies the deltas and returns the summary text, which is styled here by the
     * positions of the first full-width comma, the yuan sign and the period. For example, with the
     * comma at index 4: 15dp covers 0..9, the first colour covers 0..5, the second colour covers
     * 5..7, and the digits from after the yuan sign up to the period get 24dp.
     */
    private fun showTotal(count: Int, price: Double, points: Int) {
        val spanText = vm.addGood(count, price, points)
        val beforeCompanyIndex = spanText.indexOf("，")
        val companyIndex = spanText.indexOf("￥")
        val priceEndIndex = spanText.indexOf(".")
        spanText.setSpan(
            AbsoluteSizeSpan(15, true),
            0,
            beforeCompanyIndex + 5,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spanText.setSpan(
            ForegroundColorSpan(0xFF8C6938.toInt()),
            0,
            beforeCompanyIndex + 1,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spanText.setSpan(
            ForegroundColorSpan(0xFF5D360B.toInt()),
            beforeCompanyIndex + 1,
            beforeCompanyIndex + 3,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spanText.setSpan(
            AbsoluteSizeSpan(24, true),
            companyIndex + 1,
            priceEndIndex,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.tvTotal.text = spanText
    }

    override fun initData() {

        // Any update_store_detail event triggers a full reload.
        LiveEventBus.get("update_store_detail", String::class.java).observe(this, Observer {
            loadStoreDetail()
        })

        // The incoming selection is compared with the local counts, and the summed differences go
        // through showTotal as one delta.
        LiveEventBus
            .get("update_store_list_select", MultipleGoodEntity::class.java)
            .observe(this, Observer { selectedGood ->
                var count: Int
                var money: Double
                var point: Int
                count = 0
                money = 0.0
                point = 0

                // Sync local counts with the selection made elsewhere and accumulate the differences
                cashExchangeGridAdapter.data.filterIsInstance<GoodEntity>().forEach {
                    // Only goods with a local count above 0 are checked, so a good selected
                    // elsewhere but at 0 here stays at 0.
                    if (it.count > 0) {
                        val withCount = selectedGood.list.firstOrNull { g -> g.goodId == it.goodId }
                        // A good missing from the incoming selection is cleared entirely. For
                        // example, a local count of 2 at price 10.0 and 5 points gives -2, -20.0
                        // and -10.
                        if (withCount == null) {
                            count += -it.count
                            money += -(it.count * it.currentPrice.parseDoubleOrDefault())
                            point += -(it.count * it.point.parseIntOrDefault())
                            it.count = 0
                            vm.selectedGood.list.removeAll { g -> g.goodId == it.goodId }
                        } else {
                            // For a good found in both, only the difference is added. For example,
                            // a local count of 2 and an incoming count of 3, at price 10.0 and 5
                            // points, give +1, +10.0 and +5.
                            count += withCount.count - it.count
                            money += withCount.count * withCount.currentPrice.parseDoubleOrDefault() - it.count * it.currentPrice.parseDoubleOrDefault()
                            point += withCount.count * withCount.point.parseIntOrDefault() - it.count * it.point.parseIntOrDefault()
                            it.count = withCount.count
                        }
                    }
                }
                // All rows are redrawn because any number of counts may have changed.
                cashExchangeGridAdapter.notifyDataSetChanged()
                showTotal(count, money, point)
            })
    }

}

/*
 * Handles taps on the minus and plus buttons of a good's row in the store list, changing that
 * good's count within its stock. The view model's storeInfo.list gains the good when its count
 * reaches one and loses it when the count returns to zero; other counts are copied onto the
 * matching entry. Each change is reported to the activity through updateCart as a count and price
 * delta. Crossing between zero and one animates the minus button and count view and refreshes the
 * row when the animation stops; other changes refresh the row at once.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import cn.com.zenvoto.common.util.parseDoubleOrDefault
import cn.com.zenvoto.common.util.parseIntOrDefault
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.GoodEntity
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.florent37.viewanimator.ViewAnimator

/**
 * @description 店铺商品数量点击监听
 */

class QuantityClickListener(
    private val goodsAdapter: GoodsAdapter,
    private val activity: StorePageActivity
) :
    BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // position indexes the adapter's data, so every view lookup and refresh below adds
        // headerLayoutCount to reach the row's position in rvList.
        val entity = adapter.getItem(position) as GoodEntity
        when (view.id) {
            R.id.iv_minus -> {
                // A count already at zero is left alone, so the count never goes negative and no
                // cart update is sent.
                if (entity.count == 0) {
                    return
                }
                // The count is lowered first, so the check below sees the new value.
                entity.count--
                if (entity.count == 0) {
                    val plusView = goodsAdapter.getViewByPosition(
                        activity.binding.rvList,
                        goodsAdapter.headerLayoutCount + position,
                        R.id.iv_plus
                    )
                    val countView = goodsAdapter.getViewByPosition(
                        activity.binding.rvList,
                        goodsAdapter.headerLayoutCount + position,
                        R.id.tv_count
                    )
                    // These are the distances from the minus button and from the count view to the
                    // plus button. For example, with minus at left 100, count at 160 and plus at
                    // 220, the minus button slides 120 and the count slides 60, each spinning and
                    // fading out.
                    val plusImgWidth = plusView!!.left - view.left
                    val minusImgWidth = plusView.left - countView!!.left
                    ViewAnimator.animate(view).translationX(0f, plusImgWidth.toFloat()).rotation(-360f)
                        .alpha(1f, 0f)
                        .duration(300)
                        .interpolator(AccelerateInterpolator())
                        .thenAnimate(countView)
                        .onStop(object : ViewAnimator.AnimationListener.Stop {
                            override fun onStop() {
                                // The row is rebound only after the count view's animation ends,
                                // so the new zero state does not cut the animation short.
                                goodsAdapter.notifyItemChanged(goodsAdapter.headerLayoutCount + position)
                            }

                        })
                        .translationX(0f, minusImgWidth.toFloat()).rotation(-360f)
                        .alpha(1f, 0f)
                        .interpolator(AccelerateInterpolator())
                        .duration(300)
                        .start()
                    val list = activity.vm.storeInfo.list
                    val idx =
                        list.indexOfFirst {
                            it.goodId == entity.goodId
                        }
                    // indexOfFirst gives -1 when no entry shares the goodId, and the list is then
                    // left unchanged.
                    if (idx != -1) {
                        list.removeAt(idx)
                    }
                } else {
                    goodsAdapter.notifyItemChanged(goodsAdapter.headerLayoutCount + position)
                    // singleOrNull yields null for no match and also for more than one match, so
                    // the count is copied only when exactly one entry shares the goodId.
                    activity.vm.storeInfo.list
                        .filter {
                            it.goodId == entity.goodId
                        }
                        .singleOrNull()
                        ?.apply {
                            this.count = entity.count
                        }
                }
                // The activity receives one fewer item and minus this good's current price.
                activity.updateCart(-1, -entity.currentPrice.parseDoubleOrDefault())
                // The bar is read after the cart update; at zero it slides down 49dp.
                if (activity.vm.storeInfo.totalCount == 0) {
                    ViewAnimator.animate(activity.binding.clNext)
                        .translationY(0f, ViewUtils.dpToPx(49f).toFloat())
                        .duration(300)
                        .interpolator(AccelerateInterpolator())
                        .start()
                }
            }
            R.id.iv_plus -> {
                // A stock that parses to zero, or an increment that would pass the stock, ends the
                // tap. For example, with storeCount "3" and count 3, 4 > 3 returns without change.
                if (entity.count + 1 > entity.storeCount.parseIntOrDefault() || entity.storeCount.parseIntOrDefault() == 0) {
                    return
                }
                // This is checked before the increment and the cart update, so the bar slides up
                // 49dp only when the cart was empty.
                if (activity.vm.storeInfo.totalCount == 0) {
                    ViewAnimator.animate(activity.binding.clNext)
                        .translationY(ViewUtils.dpToPx(49f).toFloat(), 0f)
                        .duration(300)
                        .interpolator(DecelerateInterpolator())
                        .start()
                }
                ++entity.count
                // Only the zero-to-one step takes the animated branch; higher counts refresh the
                // row directly.
                if (entity.count != 1) {
                    goodsAdapter.notifyItemChanged(goodsAdapter.headerLayoutCount + position)
                    activity.vm.storeInfo.list
                        .filter {
                            it.goodId == entity.goodId
                        }
                        .singleOrNull()
                        ?.apply {
                            this.count = entity.count
                        }
                } else {
                    val plusView = goodsAdapter.getViewByPosition(
                        activity.binding.rvList,
                        goodsAdapter.headerLayoutCount + position,
                        R.id.iv_minus
                    )
                    val countView = goodsAdapter.getViewByPosition(
                        activity.binding.rvList,
                        goodsAdapter.headerLayoutCount + position,
                        R.id.tv_count
                    )
                    // The minus button and then the count view start at the plus button's offset
                    // and slide back to their own place, spinning and fading in.
                    ViewAnimator.animate(plusView).translationX(
                        view.left - plusView!!.left.toFloat()
                        , 0f
                    )
                        .rotation(360f)
                        .alpha(0f, 1f)
                        .duration(300)
                        .interpolator(DecelerateInterpolator())
                        .thenAnimate(countView)
                        .translationX(
                            view.left - countView!!.left.toFloat()
                            , 0f
                        )
                        .rotation(360f)
                        .alpha(0f, 1f)
                        .interpolator(DecelerateInterpolator())
                        .duration(300)
                        .onStop(object : ViewAnimator.AnimationListener.Stop {
                            override fun onStop() {
                                goodsAdapter.notifyItemChanged(goodsAdapter.headerLayoutCount + position)
                            }

                        })
                        .start()
                    // The entity itself is appended, so later count copies for this goodId find
                    // this entry.
                    activity.vm.storeInfo.list.add(entity)

                }
                // The activity receives one more item and this good's current price.
                activity.updateCart(1, entity.currentPrice.parseDoubleOrDefault())
            }
        }
    }

}

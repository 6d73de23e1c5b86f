/*
 * Binds the user's published trends into three row layouts chosen by TrendEntity type. Every row
 * gets its prize icon state and click registrations for share, comment and prize, so those taps
 * reach the item-child click listener; single-image rows also register their image. Multi-image
 * rows get a fresh three-column grid adapter on each bind and route image taps to onImageClick.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.net.Uri
import android.util.SparseArray
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.ImageUrlHelper
import cn.com.zenvoto.xingfushequ.data.entity.TrendEntity
import cn.com.zenvoto.xingfushequ.databinding.MyPublishMultiImageBinding
import cn.com.zenvoto.xingfushequ.databinding.TrendOnlyTextBinding
import cn.com.zenvoto.xingfushequ.databinding.TrendSingleImageBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.NineGridImageAdapter
import cn.com.zenvoto.xingfushequ.ui.adapter.base.DBMultiItemAdapter
import cn.com.zenvoto.xingfushequ.ui.adapter.base.DBViewHolder
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView

/**
 * 我发布的动态：纯文字、单图、九宫格三种条目。分享、评论、点赞和单图交给条目子控件点击，
 * 九宫格里点击图片交给 [onImageClick]（点击的图片、各图片控件、各图片地址）
 */
class PublishAdapter : DBMultiItemAdapter<TrendEntity, DBViewHolder>(ArrayList()) {

    /**
     * Defaults to a no-op, so taps in the grid are ignored until a caller sets it.
     */
    var onImageClick: (ImageView, SparseArray<ImageView>, List<Uri>) -> Unit = { _, _, _ -> }

    init {
        addItemType(TrendEntity.TYPE_ONLY_TEXT, R.layout.app_item_my_publish_only_text)
        addItemType(TrendEntity.TYPE_SINGLE_IMAGE, R.layout.app_item_my_publish_single_image)
        addItemType(TrendEntity.TYPE_MULTI_IMAGE, R.layout.app_item_my_publish_multi_image)
    }

    override fun convert(helper: DBViewHolder, binding: ViewDataBinding, item: TrendEntity) {
        // Set on every bind, so a recycled row does not keep the previous item's prize state.
        helper.setImageResource(R.id.iv_prize, if (item.prize) R.drawable.app_svg_prized else R.drawable.app_svg_prize)
            .addOnClickListener(R.id.tv_share_number)
            .addOnClickListener(R.id.tv_comment_number)
            .addOnClickListener(R.id.btn_prize)
        when (binding) {
            is TrendOnlyTextBinding -> binding.setTrend(item)
            is TrendSingleImageBinding -> {
                binding.setTrend(item)
                helper.getView<XDraweeView>(R.id.iv_single)
                    .setActualImageUri(ImageUrlHelper.appendTrendNineSuffix(item.imageUrls.firstOrNull()?.url ?: item.imgUrl))
                helper.addOnClickListener(R.id.iv_single)
            }
            is MyPublishMultiImageBinding -> {
                binding.setTrend(item)
                // Each bind creates a new adapter over a new copy of the URL list, replacing
                // whatever the recycled row held.
                val images = NineGridImageAdapter(item.imageUrls.toMutableList())
                images.setOnItemClickListener { _, view, _ ->
                    val imageViews = SparseArray<ImageView>()
                    for (i in 0 until binding.imageList.childCount) {
                        imageViews.put(i, binding.imageList.getChildAt(i) as ImageView)
                    }
                    onImageClick(view as ImageView, imageViews, NineGridImageAdapter.collectUris(imageViews))
                }
                binding.imageList.layoutManager = GridLayoutManager(mContext, 3)
                binding.imageList.adapter = images
            }
        }
    }
}

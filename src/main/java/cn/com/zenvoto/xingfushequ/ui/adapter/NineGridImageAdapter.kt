/*
 * Binds each ImageEntity to an XDraweeView that is the item's root view. It loads the url with the
 * nine-grid suffix from ImageUrlHelper and keeps the plain url as the view's tag. collectUris
 * later turns those tags back into Uris.
 */
package cn.com.zenvoto.xingfushequ.ui.adapter

import android.net.Uri
import android.util.SparseArray
import android.widget.ImageView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.ImageUrlHelper
import cn.com.zenvoto.xingfushequ.data.entity.ImageEntity
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class NineGridImageAdapter(data: MutableList<*>)
  : BaseQuickAdapter<ImageEntity, BaseViewHolder>(
  R.layout.app_item_image, data as MutableList<ImageEntity>) {
  
  override fun convert(helper: BaseViewHolder, item: ImageEntity) {
    bindImage(helper, item)
  }
  
  protected fun bindImage(holder: BaseViewHolder, item: ImageEntity) {
    (holder.itemView as XDraweeView).setActualImageUri(
      ImageUrlHelper.appendTrendNineSuffix(item.url))
    // The tag holds the url without the suffix, and this is what collectUris parses.
    holder.itemView.setTag(item.url)
  }
  
  companion object {
    fun collectUris(imageGroup: SparseArray<ImageView>) : MutableList<Uri> {
      val result = mutableListOf<Uri>()

      // imageGroup[i] looks up by key, not by index. Keys must therefore run from 0 to size-1,
      // each with a tagged view.
      for (i in 0 until imageGroup.size()) {
        val uri = Uri.parse(imageGroup[i].tag.toString())
        result.add(uri)
      }

      return result
    }
  }
}

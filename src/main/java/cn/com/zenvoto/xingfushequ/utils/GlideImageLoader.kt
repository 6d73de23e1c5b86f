/*
 * Serves as the photo picker library's image engine, delegating each load to Glide; only
 * getCacheBitmap is synchronous, the other methods load asynchronously into the given ImageView.
 */
package cn.com.zenvoto.xingfushequ.utils

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.util.concurrent.ExecutionException

/**
 * Des：glide方式加载
 */
object GlideImageLoader : com.huantansheng.easyphotos.engine.ImageEngine {

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun getCacheBitmap(context: Context, path: String?, width: Int, height: Int): Bitmap {
        // Blocks the calling thread until Glide decodes the bitmap; failures surface as
        // ExecutionException.
        return Glide.with(context).asBitmap().load(path).submit(width, height).get()
    }

    override fun loadGif(context: Context, path: String?, imageView: ImageView) {
        Glide.with(context).asGif().load(path).into(imageView)
    }

    override fun loadPhoto(context: Context, path: String?, imageView: ImageView) {
        Glide.with(context).load(path).into(imageView)
    }

    override fun loadGifAsBitmap(context: Context, path: String?, imageView: ImageView) {
        // Loads as a static bitmap, so a GIF shows only one frame.
        Glide.with(context).asBitmap().load(path).into(imageView)
    }
}

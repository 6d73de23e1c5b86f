package cn.com.zenvoto.xingfushequ.utils

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.util.concurrent.ExecutionException

/**
 * Des：glide方式加载
 */
object GlideImageLoader : com.huantansheng.easyphotos.d.a_2 {

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun a(context: Context, path: String?, width: Int, height: Int): Bitmap {
        // Blocks until the bitmap is decoded at width × height, so it must run off the main
        // thread.
        return Glide.with(context).asBitmap().load(path).submit(width, height).get()
    }

    override fun a(context: Context, path: String?, imageView: ImageView) {
        Glide.with(context).asGif().load(path).into(imageView)
    }

    override fun b(context: Context, path: String?, imageView: ImageView) {
        Glide.with(context).load(path).into(imageView)
    }

    override fun c(context: Context, path: String?, imageView: ImageView) {
        // asBitmap shows only the first frame of an animated source.
        Glide.with(context).asBitmap().load(path).into(imageView)
    }
}

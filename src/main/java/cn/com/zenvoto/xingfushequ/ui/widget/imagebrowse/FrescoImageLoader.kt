/*
 * Adapts the Fresco image pipeline to ImageWatcher's Loader interface. load reports the start,
 * builds a progressive request for the uri and fetches the decoded image. A LoaderBitmapSubscriber
 * receives the result on the delivering thread and posts success or failure back to the callback
 * on the UI thread. The context passed to load must be an Activity, because the subscriber casts
 * it to reach runOnUiThread.
 */
package cn.com.zenvoto.xingfushequ.ui.widget.imagebrowse

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.github.ielse.imagewatcher.ImageWatcher

class FrescoImageLoader : ImageWatcher.Loader {
    override fun load(context: Context, uri: Uri, loader: ImageWatcher.LoadCallback) {
        loader.onLoadStarted(null)

        val request = ImageRequestBuilder.newBuilderWithSource(uri).setProgressiveRenderingEnabled(true).build()
            .also {
                // CallerThreadExecutor runs the subscriber callbacks on whichever thread delivers
                // the result, so each callback hops to the UI thread itself.
                Fresco.getImagePipeline().fetchDecodedImage(it, this).subscribe(
                    LoaderBitmapSubscriber(
                        context,
                        loader
                    ), CallerThreadExecutor.getInstance()
                )
            }
    }

    class LoaderBitmapSubscriber(private val context: Context, private val loader: ImageWatcher.LoadCallback) :
        BaseBitmapDataSubscriber() {
        override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
            (context as Activity).runOnUiThread { loader.onLoadFailed(null) }
        }

        override fun onNewResultImpl(bitmap: Bitmap?) {
            // The bitmap handed to onNewResultImpl is only guaranteed valid inside this call, so
            // it is copied before being used later on the UI thread. When the bitmap has no
            // config, ARGB_8888 is used. A null bitmap yields a null copy, which still reaches
            // onResourceReady.
            val copy = bitmap?.let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) }
            (context as Activity).runOnUiThread {
                loader.onResourceReady(BitmapDrawable(context.resources, copy))
            }
        }
    }
}

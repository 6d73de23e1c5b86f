/*
 * Caches remote images as local files and reads image dimensions from disk. getImageSize decodes
 * only the header bounds, and getImageSizeFileName builds them into a file name. cacheImageToFile
 * returns a file that is already on disk immediately. Otherwise it asks the Fresco pipeline for a
 * decoded bitmap and passes it to saveBitmapToFile, which reports back through the same onSuccess
 * callback.
 */
package cn.com.zenvoto.xingfushequ.utils.helper

import android.graphics.Bitmap
import android.net.Uri
import cn.com.zenvoto.xingfushequ.App
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import android.graphics.BitmapFactory
import java.io.File

/**
 * 图片缓存工具类
 */
object ImageCacheUtil {

    /**
     * 获取带尺寸信息的图片文件名
     */
    fun getImageSizeFileName(image: File): String {
        val size = getImageSize(image)
        // For example, photo.jpg at 800×600 becomes photo_800X600.jpg, and a missing file yields
        // photo_1X1.jpg.
        return "${image.nameWithoutExtension}_${size[0]}X${size[1]}.${image.extension}"
    }

    /**
     * 获取图片尺寸，文件不存在时返回 1x1
     */
    fun getImageSize(image: File): IntArray {
        if (!image.exists()) {
            return intArrayOf(1, 1)
        }
        val options = BitmapFactory.Options().apply {
            // Only the bounds are decoded into options, so no pixel memory is allocated and the
            // bitmap returned by decodeFile is discarded.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(image.absolutePath, options)
        return intArrayOf(options.outWidth, options.outHeight)
    }

    /**
     * 文件已存在则直接回调，否则通过 Fresco 获取图片并保存到文件
     */
    fun cacheImageToFile(url: String, cacheDir: File, fileName: String, onSuccess: (File?) -> Unit) {
        val file = File(cacheDir, fileName)
        // An existing file completes synchronously on the caller's thread, without checking that
        // its content came from url.
        if (file.exists()) {
            onSuccess(file)
            return
        }

        val imageRequest = ImageRequestBuilder
            .newBuilderWithSource(Uri.parse(url))
            .setProgressiveRenderingEnabled(false)
            .build()

        // App.instance is passed as the caller context of the pipeline request.
        val dataSource = Fresco.getImagePipeline()
            .fetchDecodedImage(imageRequest, App.instance)

        // CallerThreadExecutor runs the callback on the thread that delivers the result, which may
        // not be the main thread. onSuccess is called for a non-null bitmap, with the saved
        // file, or null if saving fails, and with null if fetching fails.
        dataSource.subscribe(
            object : BaseBitmapDataSubscriber() {
                override fun onNewResultImpl(bitmap: Bitmap?) {
                    if (bitmap != null) {
                        // 使用现有的图片保存工具类
                        bitmap.saveBitmapToFile(file, {
                            // it is the file passed back by saveBitmapToFile's success callback.
                            // Its failure callback maps to null below.
                            onSuccess(it)
                        }, {
                            onSuccess(null)
                        })
                    }
                }

                override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                    onSuccess(null)
                }
            },
            CallerThreadExecutor.getInstance()
        )
    }
}

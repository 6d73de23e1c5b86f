/*
 * Loads an image into an XDraweeView through Fresco, running it through an iterative box blur
 * postprocessor with the given iteration count and blur radius.
 */
package cn.com.zenvoto.xingfushequ.ui.widget

import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import com.facebook.imagepipeline.request.ImageRequestBuilder

fun XDraweeView.makeBlur(imageUrl: String,iteration:Int,blur:Int) {
    // Any exception while parsing, building the request or swapping the controller is printed and
    // swallowed. In that case the view keeps its previous controller.
    try {
        val request =
            ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl))
                .setPostprocessor(
                    IterativeBoxBlurPostProcessor(
                        iteration,
                        blur
                    )
                )
                .build()

        // setOldController lets Fresco reuse the existing controller where possible instead of
        // always creating a new one.
        controller = Fresco.newDraweeControllerBuilder()
            .setOldController(controller)
            .setImageRequest(request)
            .build()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

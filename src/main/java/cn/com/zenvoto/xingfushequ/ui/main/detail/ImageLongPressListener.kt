/*
 * Answers a long press on an image in the viewer by showing a question dialog, not cancellable by
 * tapping outside, that offers to save that image's URI to the album.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import android.net.Uri
import android.widget.ImageView
import com.github.ielse.imagewatcher.ImageWatcher
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper

internal class ImageLongPressListener(val activity: DetailWithCommentActivity) : ImageWatcher.OnPictureLongPressListener {

    override fun onPictureLongPress(imageView: ImageView, uri: Uri, position: Int) {
        DialogHelper.showQuestionDialog(SaveToAlbumDialogListener(this, uri))
                .setOutCancel(false)
                .show(activity.supportFragmentManager)
    }
}

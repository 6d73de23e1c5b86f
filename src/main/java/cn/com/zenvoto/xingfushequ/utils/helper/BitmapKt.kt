/*
 * Saves a bitmap to a file at full quality, picking the encoder from the file's extension, and
 * crops a bitmap to its centered square.
 */
package cn.com.zenvoto.xingfushequ.utils.helper

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun Bitmap.saveBitmapToFile(file: File, onSuccess: (File) -> Unit, onFailed: () -> Unit) {
    // An existing file is reported as saved without being rewritten or checked.
    if (file.exists()) {
        onSuccess(file)
        return
    }
    try {
        val fOut = FileOutputStream(file)
        // Only the text after the last dot counts, ignoring case: "a.PNG" gives PNG, while "a" or
        // "a.jpg" gives JPEG.
        val format = when (file.name.split(".").last().toLowerCase()) {
            "png" -> {
                Bitmap.CompressFormat.PNG
            }
            "webp" -> {
                Bitmap.CompressFormat.WEBP
            }
            else -> Bitmap.CompressFormat.JPEG
        }
        val saved = try {
            compress(format, 100, fOut).also { fOut.flush() }
        } finally {
            fOut.close()
        }
        if (saved) onSuccess(file) else { file.delete(); onFailed() }
    } catch (e: IOException) {
        e.printStackTrace()
        file.delete()
        onFailed()
    }

}
fun Bitmap.centerCropBitmap():Bitmap{
    val width = this.width
    val height = this.height
    val squareDimension = width.coerceAtMost(height)
    // Trims the longer side evenly: 400x300 gives a 300x300 square taken from x=50, y=0.
    val x = (width - squareDimension) / 2
    val y = (height - squareDimension) / 2
    return Bitmap.createBitmap(this, x, y, squareDimension, squareDimension)
}

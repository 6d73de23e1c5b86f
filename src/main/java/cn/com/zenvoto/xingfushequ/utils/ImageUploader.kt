/*
 * Shrinks local images and then uploads them one by one, returning the remote URL for each.
 * compressImages runs the Luban compressor on the Default dispatcher and writes its output to the
 * compressed-image cache directory. uploadImages runs on the IO dispatcher. For each file it first
 * asks the backend for an upload token and URL, then posts a multipart map built by buildParams to
 * the upload endpoint. The List<File> that Luban's get() returns matches the parameter type of
 * uploadImages.
 */
package cn.com.zenvoto.xingfushequ.utils

import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.base.log.AppLogger
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.helper.CacheDirHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ImageCacheUtil
import retrofit2.await
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.Luban
import java.io.File
import java.util.UUID

object ImageUploader {

    /**
     * Luban's get() compresses synchronously on the calling thread, so the whole block runs off
     * the main thread and the suspend call returns the resulting files.
     */
    suspend fun compressImages(files: List<String>) = withContext(Dispatchers.Default) {
        with(Luban.with(App.instance)) {
            load(files)
            // Luban leaves files below this size, in kilobytes, uncompressed, so small images pass
            // through unchanged.
            ignoreBy(100)
            // Output lands in the compressed-image cache directory rather than beside the source
            // images, leaving the originals untouched.
            setTargetDir(CacheDirHelper.getCompressedImageCacheDir().absolutePath)
            // Compressed files are named Android_<time>_<first UUID segment>.<original extension>
            setRenameListener { filePath ->
                "Android_${System.currentTimeMillis()}_${UUID.randomUUID().toString().split("-")[0]}.${File(filePath).extension}"
            }
            get()
        }
    }

    /**
     * Uploads each file. Any single failure returns null for the whole batch, dropping the URLs
     * already gathered. An empty list gives an empty list.
     */
    suspend fun uploadImages(files: List<File>): List<String>? = withContext(Dispatchers.IO) {
        try {
            // URLs are appended in the same order as the input files, so index i of the result
            // matches files[i].
            var urls = ArrayList<String>()
            files.forEach { file ->
                AppLogger.d("${file.absolutePath}***${file.name}")
                //获取图片太小文件名
                val fileName = ImageCacheUtil.getImageSizeFileName(file)
                //获取七牛云信的token与path
                // An upload token and a URL are requested per file, keyed by the size-based file
                // name.
                val result1 = Api.dataService.getQiniuUploadToken(fileName).await()
                // Only status 1 counts as a granted token; any other status ends the whole batch
                // with null.
                if (result1.status == 1) {
                    // A missing token or url becomes an empty string. If data is not a Map, the
                    // cast throws a ClassCastException, which the catch below turns into null.
                    val uploadToken = (result1.data as Map<*, *>?)?.get("token") as String? ?: ""
                    val localPath = (result1.data as Map<*, *>?)?.get("url") as String? ?: ""

                    //开始上传
                    val result2 = Api.dataService.uploadFile(
                                    "http://upload.qiniup.com/",
                                    buildParams(fileName, uploadToken, file.absolutePath, file.extension)
                            ).await()

                    // A non-empty key in the upload response is taken as success.
                    if (result2.key.isNotEmpty()) {
                        //上传七牛云成功，添加到列表
                        urls.add(localPath!!)
                    } else {
                        AppLogger.d("图片上传错误码：${result2.error}")
                        AppLogger.d("图片上传错误信息：${result2.code}")
                        return@withContext null
                    }
                } else
                    return@withContext null
            }
            return@withContext urls
        } catch (e: Exception) {
            // Any exception from the token request, the upload or the casts is logged here, and
            // the batch returns null.
            e.printStackTrace()
            return@withContext null
        }
    }

    /**
     * The same name body is sent under both "key" and "fileName". The file part's media type comes
     * from the extension, so "png" gives image/png.
     */
    private fun buildParams(
            name: String,
            token: String,
            filePath: String,
            extension: String
    ): HashMap<String, RequestBody> {
        val fileBody = RequestBody.create(MediaType.parse("image/${extension}"), File(filePath))
        val nameBody = RequestBody.create(MediaType.parse("form-data"), name)
        val tokenBody = RequestBody.create(MediaType.parse("form-data"), token)

        val maps = HashMap<String, RequestBody>(4).apply {
            this.put("key", nameBody)
            this.put("token", tokenBody)
            this.put("fileName", nameBody)
            this.put("file", fileBody)
        }

        return maps
    }

    private fun cacheFile(name: String, file: File) {
        val fileName = ImageCacheUtil.getImageSizeFileName(file)
        val requestBody = RequestBody.create(MediaType.parse("image/*"), file)
        MultipartBody.Part.createFormData(fileName, fileName, requestBody)
    }
}

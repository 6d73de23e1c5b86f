/*
 * Resolves cache directories, preferring the app's external cache and falling back to its internal
 * cache, and passes string values through to AppPreferences.
 */
package cn.com.zenvoto.xingfushequ.utils.helper

import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.utils.ensureDirectory

import java.io.File

object CacheDirHelper {

    /**
     * A null or empty name returns the base cache dir. Otherwise the named subdirectory is built
     * by ensureDirectory, and the base dir is returned when that gives null.
     */
    fun getCacheDir2(dir: String? = null): File {
        var cacheDir = App.instance.externalCacheDir
        if (cacheDir == null) {
            cacheDir = App.instance.cacheDir
        }
        if (dir.isNullOrEmpty()) {
            return cacheDir
        }
        val dir2 = cacheDir.absolutePath + File.separator + dir
        return ensureDirectory(dir2) ?: cacheDir
    }

    fun getCompressedImageCacheDir(): File {
        // 压缩图片的缓存目录
        return getCacheDir2("compressed_image_disk_cache")
    }

    fun saveString(key: String, value: String) {
        AppPreferences.put(key, value)
    }

    fun getString(key: String): String {
        // Returns "" for a key that was never saved.
        return AppPreferences.get(key, "")
    }

}

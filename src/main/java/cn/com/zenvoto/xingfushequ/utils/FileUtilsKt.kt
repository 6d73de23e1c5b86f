/*
 * Three file helpers: unzip extracts an archive entry by entry into a destination folder,
 * getFileSize sums sizes recursively, and ensureDirectory returns an existing or newly created
 * directory or null.
 */
package cn.com.zenvoto.xingfushequ.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/**
 * 解压zip到指定的路径
 *
 * @param srcFilePath zip文件的路径
 * @param destPath 要解压缩路径
 */
fun unzip(srcFilePath: String, destPath: String) {
    val zipFile = File(srcFilePath)
    // A missing archive is silently ignored, with no exception.
    if (!zipFile.exists()) {
        return
    }

    var inZip: ZipInputStream? = null
    var outFile: FileOutputStream? = null

    try {
        inZip = ZipInputStream(FileInputStream(zipFile))
        // 目标目录的规范路径，用于过滤指向目录之外的条目
        val destDir = File(destPath).canonicalPath + File.separator
        var zipEntry: ZipEntry? = inZip.nextEntry //获取Zip文件的入口

        while (zipEntry != null) {
            val szName = zipEntry.name
            // The trailing separator on destDir keeps a sibling such as dest2 from matching dest;
            // e.g. an entry named ../a.txt resolves outside and is skipped.
            if (!File(destPath + File.separator + szName).canonicalPath.startsWith(destDir)) {
                // 跳过会写到目标目录之外的条目
                zipEntry = inZip.nextEntry
                continue
            }
            if (zipEntry.isDirectory) {
                //获取部件的文件夹名
                File(destPath + File.separator + szName).mkdirs()
            } else {
                val desFile = File(destPath + File.separator + szName)

                // Existing files are truncated and overwritten by the stream below.
                if (!desFile.exists()) {
                    desFile.parentFile!!.mkdirs()
                    desFile.createNewFile()
                }
                outFile = FileOutputStream(desFile)

                val buffer = ByteArray(1024)
                var realLength: Int = inZip.read(buffer)
                // read returns -1 at the end of the current entry, ending the copy.
                while (realLength > 0) {
                    outFile.write(buffer, 0, realLength)
                    outFile.flush()
                    realLength = inZip.read(buffer)
                }
                outFile.close()
            }
            zipEntry = inZip.nextEntry
        }


    } catch (e: IOException) {
        e.printStackTrace()
        // The error is printed and then rethrown to the caller.
        throw e
    } finally {
        inZip?.close()
        outFile?.close()
    }
}

/**
 * 获取文件的大小
 */
fun getFileSize(file: File?): Long {
    if (file == null) {
        return 0L
    }
    var size = 0L
    // Directories are summed recursively; a null file counts as 0.
    if (file.isDirectory) {
        for (fChilds in file.listFiles()!!) {
            size += getFileSize(fChilds)
        }
    } else {
        size += file.length()
    }
    return size
}

/**
 * 创建目录
 */
fun ensureDirectory(dirPath: String): File? {
    val directory = File(dirPath)
    if (directory.exists() && directory.isDirectory) {
        return directory
    }
    // mkdirs also fails when the path exists as a plain file, giving null.
    if (!directory.mkdirs()) {
        return null
    }
    return directory
}

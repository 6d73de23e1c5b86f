/*
 * Trims image addresses from the server and adds a thumbnail query with a fixed square size for
 * each use.
 */
package cn.com.zenvoto.xingfushequ.data

/**
 * 图片地址：服务端给出的地址补全，并按用途追加缩略图处理参数
 */
object ImageUrlHelper {

    /** 完整地址：空地址为 "" */
    fun getFullImageUrl(url: String?): String = url?.trim().orEmpty()

    private fun thumbnail(url: String?, width: Int, height: Int): String {
        val full = getFullImageUrl(url)
        // Empty, non-http or already-queried addresses come back trimmed but unchanged; any other
        // avatar address gains ?imageView2/1/w/120/h/120.
        if (!full.startsWith("http") || full.contains('?')) return full
        return "$full?imageView2/1/w/$width/h/$height"
    }

    fun appendAvatarSuffix(url: String?): String = thumbnail(url, 120, 120)

    fun appendTrendNineSuffix(url: String?): String = thumbnail(url, 300, 300)

    fun appendStoreListSuffix(url: String?): String = thumbnail(url, 240, 240)

    fun appendShareSuffix(url: String?): String = thumbnail(url, 100, 100)
}

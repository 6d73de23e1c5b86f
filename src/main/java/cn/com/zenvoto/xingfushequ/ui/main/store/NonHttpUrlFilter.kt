/*
 * Predicate usable directly as a (String) -> Boolean filter; it is true for any string that does
 * not start with "http".
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

/**
 * 非HTTP链接过滤器
 */
object NonHttpUrlFilter : (String) -> Boolean {

    override fun invoke(str: String): Boolean {
        return isNotHttpUrl(str)
    }

    /**
     * URL是否非HTTP链接
     */
    fun isNotHttpUrl(url: String) = !url.startsWith("http")

}

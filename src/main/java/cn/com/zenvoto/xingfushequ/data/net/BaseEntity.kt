/*
 * Generic wrapper that pairs a status code and message with an optional payload.
 */
package cn.com.zenvoto.xingfushequ.data.net

data class BaseEntity<T>(
		var message: String? = "",
		var status: Int,
		var data: T? = null) {
	companion object {
		const val SUCCESS = 1
		const val FAILED = 0
	}
}

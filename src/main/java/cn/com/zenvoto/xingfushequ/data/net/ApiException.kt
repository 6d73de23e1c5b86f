/*
 * Base type for network errors in this app. Each of its five constructors passes its arguments to
 * the matching Exception constructor.
 */
package cn.com.zenvoto.xingfushequ.data.net

/**
 * 自定义网络异常类型
 */
open class ApiException : Exception {
	constructor() : super()
	constructor(message: String?) : super(message)
	constructor(message: String?, cause: Throwable?) : super(message, cause)
	constructor(cause: Throwable?) : super(cause)
	constructor(message: String?, cause: Throwable?, enableSuppression: Boolean, writableStackTrace: Boolean)
			: super(message, cause, enableSuppression, writableStackTrace)
}

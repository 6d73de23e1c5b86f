/*
 * ApiException whose message is the given text, which may be null.
 */
package cn.com.zenvoto.xingfushequ.data.net

class MessageException(msg: String?) : ApiException(msg)

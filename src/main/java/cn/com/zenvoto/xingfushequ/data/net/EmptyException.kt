/*
 * ApiException subtype with no message or cause, so callers can tell it apart only by its type.
 */
package cn.com.zenvoto.xingfushequ.data.net

class EmptyException : ApiException()

/*
 * ApiException that always carries the same fixed message and no cause.
 */
package cn.com.zenvoto.xingfushequ.data.net

class ServerBusyException : ApiException("出小差啦，请稍后再试~")

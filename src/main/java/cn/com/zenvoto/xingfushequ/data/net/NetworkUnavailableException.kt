package cn.com.zenvoto.xingfushequ.data.net

/**
 * 当本地无网络时出现
 *
 */
class NetworkUnavailableException : ApiException("网络不可用，请检查后重试")

package cn.com.zenvoto.xingfushequ.data.net

/**
 * token过期
 */
class TokenExpiredException : ApiException("token已过期")

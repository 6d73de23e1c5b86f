package cn.com.zenvoto.xingfushequ.data.holder

/**
 * 单例
 */
object InstanceHolder

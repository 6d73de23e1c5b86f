/*
 * Declares an empty singleton object with no members or state.
 */
package cn.com.zenvoto.xingfushequ.pay.common

object PayHolder

/*
 * Serves as a predicate that matches any good against the wrapped good by goodId alone, ignoring
 * every other field.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import cn.com.zenvoto.xingfushequ.data.entity.GoodEntity

/**
 * @description 商品ID匹配
 */

class GoodIdMatcher(private val good: GoodEntity) : (GoodEntity) -> Boolean {

    override fun invoke(it: GoodEntity): Boolean {
        return isSameGood(it)
    }

    fun isSameGood(it: GoodEntity): Boolean {
        return good.goodId == it.goodId
    }


}

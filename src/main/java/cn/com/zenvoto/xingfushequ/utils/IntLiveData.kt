/*
 * A MutableLiveData<Int> whose getValue never yields null, falling back to 0. It also adds plain
 * Int getter and post aliases.
 */
package cn.com.zenvoto.xingfushequ.utils

import androidx.lifecycle.MutableLiveData

class IntLiveData(value: Int = 0) : MutableLiveData<Int>(value) {
    override fun getValue(): Int = super.getValue() ?: 0

    override fun postValue(value: Int) {
        super.postValue(value)
    }

    override fun setValue(value: Int) {
        super.setValue(value)
    }

    fun getIntValue(): Int = value

    fun postIntValue(value: Int) = postValue(value)
}

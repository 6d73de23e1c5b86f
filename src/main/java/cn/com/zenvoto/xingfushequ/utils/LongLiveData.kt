/*
 * A MutableLiveData<Long> whose getValue falls back to 0 instead of null, so readers always get a
 * non-null Long.
 */
package cn.com.zenvoto.xingfushequ.utils

import androidx.lifecycle.MutableLiveData

class LongLiveData(value: Long = 0) : MutableLiveData<Long>(value) {
    override fun getValue(): Long = super.getValue() ?: 0

    override fun postValue(value: Long) {
        super.postValue(value)
    }

    override fun setValue(value: Long) {
        super.setValue(value)
    }
}

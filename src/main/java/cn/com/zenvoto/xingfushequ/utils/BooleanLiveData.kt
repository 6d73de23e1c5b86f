/*
 * Wraps MutableLiveData<Boolean> so reads never yield null, falling back to false.
 */
package cn.com.zenvoto.xingfushequ.utils

import androidx.lifecycle.MutableLiveData

/**
 * Des：类型安全的LiveData<Boolean>
 */
class BooleanLiveData(value: Boolean = false) : MutableLiveData<Boolean>(value) {
    val nonNullValue: Boolean
        get() = super.getValue() ?: false

    override fun getValue(): Boolean? {
        return nonNullValue
    }

    override fun postValue(value: Boolean) {
        postBoolean(value)
    }

    override fun setValue(value: Boolean) {
        setBoolean(value)
    }

    /**
     * Works from any thread; the value is applied later on the main thread.
     */
    fun postBoolean(value: Boolean) {
        super.postValue(value)
    }

    /**
     * Must run on the main thread and notifies observers at once.
     */
    fun setBoolean(value: Boolean) {
        super.setValue(value)
    }
}

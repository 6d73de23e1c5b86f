/*
 * Wraps MutableLiveData<Float> so getValue never returns null, falling back to 0f.
 */
package cn.com.zenvoto.xingfushequ.utils

import androidx.lifecycle.MutableLiveData

/**
 * Des：类型安全的LiveData<Float>
 */
class FloatLiveData(value: Float = 0f) : MutableLiveData<Float>(value) {
    val nonNullValue: Float
        get() = super.getValue() ?: 0f

    override fun getValue(): Float {
        return nonNullValue
    }

    override fun postValue(value: Float) {
        postFloat(value)
    }

    override fun setValue(value: Float) {
        super.setValue(value)
    }

    /**
     * Usable from any thread; the value reaches observers later on the main thread.
     */
    fun postFloat(value: Float) {
        super.postValue(value)
    }
}

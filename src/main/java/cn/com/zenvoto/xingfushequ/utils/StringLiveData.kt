/*
 * A MutableLiveData<String> whose getValue returns "" instead of null. It also adds post and set
 * aliases that take a non-null String.
 */
package cn.com.zenvoto.xingfushequ.utils

import androidx.lifecycle.MutableLiveData

class StringLiveData(value: String = "") : MutableLiveData<String>(value) {

    override fun postValue(value: String) {
        super.postValue(value)
    }

    override fun setValue(value: String) {
        super.setValue(value)
    }

    override fun getValue(): String = super.getValue() ?: ""

    fun postStringValue(value: String) = postValue(value)

    fun setStringValue(value: String) = setValue(value)
}

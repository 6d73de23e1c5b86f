/*
 * An ObservableField<String> whose get returns "" when no value has been set.
 */
package cn.com.zenvoto.xingfushequ.utils

import androidx.databinding.ObservableField

class StringObservableField : ObservableField<String>() {
    override fun get(): String = super.get()?:""

    override fun set(value: String) {
        super.set(value)
    }
}

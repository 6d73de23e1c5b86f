/*
 * Holds the state for picking store opening hours: the start and end entities, hour and minute
 * values with observable display text, and the week-day choices.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import androidx.databinding.ObservableField
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.entity.StoreCategoryEntity
import cn.com.zenvoto.xingfushequ.data.entity.StoreTimeEntity

class StoreTimeViewModel : BaseViewModel() {

    var startTimeEntity: StoreTimeEntity? = null
    var endTimeEntity: StoreTimeEntity? = null

    var startHour = 0
    var startMinute = 0
    val startTimeText = ObservableField<String>()

    var endHour = 0
    var endMinute = 0
    val endTimeText=ObservableField<String>()

    /**
     * Index 0 is the every-day option "周一至周日", and ids 1 to 7 are Monday to Sunday; all start
     * unchecked.
     */
    val weekDays = arrayListOf(
            StoreCategoryEntity(0, "周一至周日", false),
            StoreCategoryEntity(1, "周一", false),
            StoreCategoryEntity(2, "周二", false),
            StoreCategoryEntity(3, "周三", false),
            StoreCategoryEntity(4, "周四", false),
            StoreCategoryEntity(5, "周五", false),
            StoreCategoryEntity(6, "周六", false),
            StoreCategoryEntity(7, "周日", false)
    )
}

/*
 * Carries a store's opening period between Android components as a Parcelable: a list of ids,
 * start and end hour and minute, their text forms, a weekday string builder and a label.
 * writeToParcel writes the fields in a fixed order, and the private Parcel constructor reads them
 * back in exactly that order, so adding, removing or reordering a field must change both together.
 * CREATOR is what Android calls to rebuild an instance through that constructor.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import android.os.Parcel
import android.os.Parcelable

data class StoreTimeEntity(
        var ids: ArrayList<Int> = ArrayList(),

        var startHour: Int = 0,
        var startMinute: Int = 0,
        var endHour: Int = 0,
        var endMinute: Int = 0,
        var startTime: String = "",
        var endTime: String = "",

        var weekStr: StringBuilder = StringBuilder(),
        var text: String = ""
) : Parcelable {

    private constructor(parcel: Parcel) : this() {
        // The id list is written as its size followed by each value, so this count says how many
        // ints follow; e.g. 3 then 5, 8, 9 rebuilds [5, 8, 9].
        var count = parcel.readInt()
        ids = ArrayList(count)
        while (count != 0) {
            ids.add(parcel.readInt())
            count--
        }
        startHour = parcel.readInt()
        startMinute = parcel.readInt()
        endHour = parcel.readInt()
        endMinute = parcel.readInt()
        startTime = parcel.readString()!!
        endTime = parcel.readString()!!
        weekStr = parcel.readSerializable() as StringBuilder
        text = parcel.readString()!!
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ids.size)
        ids.forEach {
            parcel.writeInt(it)
        }
        parcel.writeInt(startHour)
        parcel.writeInt(startMinute)
        parcel.writeInt(endHour)
        parcel.writeInt(endMinute)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeSerializable(weekStr)
        parcel.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreTimeEntity> {
            override fun createFromParcel(parcel: Parcel): StoreTimeEntity {
                return StoreTimeEntity(parcel)
            }

            override fun newArray(size: Int): Array<StoreTimeEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds one saved address with its contact name, phone, default flag and coordinates kept as
 * strings, and makes it Parcelable so it can be passed through an Intent or Bundle. writeToParcel
 * and CREATOR.createFromParcel must handle the seven fields in the same order, because the parcel
 * stores values by position with no field names.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import android.os.Parcel
import android.os.Parcelable

data class MyAddressEntity(
    var id: String = "",
    var address: String = "",
    var isDefault: Boolean = false,
    var mobile: String = "",
    var name: String = "",
    var latitude: String = "0.0",
    var longitude: String = "0.0"
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(address)
        // The flag is written as an int: true becomes 1 and false 0, and createFromParcel reads
        // any non-zero value back as true.
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(mobile)
        parcel.writeString(name)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyAddressEntity> {
        override fun createFromParcel(parcel: Parcel): MyAddressEntity {
            // Reads the fields in the exact order writeToParcel wrote them, so reordering either
            // side swaps values silently. Every String field is non-null, so a parcel written by
            // writeToParcel never holds a null for the !! to hit.
            return MyAddressEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MyAddressEntity?> {
            return arrayOfNulls(size)
        }

    }

}

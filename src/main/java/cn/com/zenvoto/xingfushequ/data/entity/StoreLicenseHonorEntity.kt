/*
 * Holds one license or honor image record for a shop and makes it Parcelable so it can be passed
 * between Android components. writeToParcel writes the fields in a fixed order, and the private
 * constructor reads them back in that same order. CREATOR is the hook Android calls to rebuild
 * instances.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import android.os.Parcel
import android.os.Parcelable

data class StoreLicenseHonorEntity(
    var id: Long = 0,
    var url: String = "",
    var shopId: Int = 0,
    var type: Int = 0,
    var isDel: Boolean = false
) : Parcelable {
    /**
     * The reads must follow writeToParcel's field order exactly, or values land in the wrong
     * properties.
     */
    private constructor(source: Parcel) : this(
        source.readLong(),
        source.readString() as String,
        source.readInt(),
        source.readInt(),
        0 != source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(url)
        writeInt(shopId)
        writeInt(type)
        // A Parcel here carries isDel as an int: 1 for true and 0 for false. Any nonzero value
        // reads back as true.
        writeInt((if (isDel) 1 else 0))
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreLicenseHonorEntity> = object :
            Parcelable.Creator<StoreLicenseHonorEntity> {
            override fun createFromParcel(source: Parcel): StoreLicenseHonorEntity =
                StoreLicenseHonorEntity(source)

            override fun newArray(size: Int): Array<StoreLicenseHonorEntity?> =
                arrayOfNulls(size)
        }
    }
}

/*
 * Holds an image id and URL and makes them Parcelable by hand.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *  @FileName : ImageEntity
 *  @Description : 图片实体类
 */
data class ImageEntity(
    var id: Long = 0,
    var url: String = ""
): Parcelable {
    /**
     * Reads in the same order writeToParcel writes, id then url; a null url becomes an empty
     * string.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString().orEmpty()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(url)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageEntity> =
            object : Parcelable.Creator<ImageEntity> {
                override fun createFromParcel(source: Parcel): ImageEntity =
                    ImageEntity(source)
                override fun newArray(size: Int): Array<ImageEntity?> = arrayOfNulls(size)
            }
    }
}

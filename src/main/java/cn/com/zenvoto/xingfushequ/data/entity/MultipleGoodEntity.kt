/*
 * Carries one store's goods list and order totals between Android components by flattening them
 * into a Parcel and rebuilding them through the nested Creator exposed as CREATOR. A Parcel holds
 * no field names, so writeToParcel and createFromParcel must walk the same fields in the same
 * order. Adding or moving a field needs the same change in both methods. The goods list, the
 * booleans and the optional address are each encoded as an int marker followed by their data.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 商品列表
 */
data class MultipleGoodEntity(
    var list: ArrayList<GoodEntity> = arrayListOf(),
    var storeId: Long = 0,
    var goodId: Long = 0,
    var storeLogo: String = "",
    var storeName: String = "",
    var storeAddress: String = "",
    var totalCount: Int = 0,
    var totalPoint: Int = 0,
    var myPoint: Int = 0,
    var totalPrice: Double = 0.0,
    var longitude: String = "0.0",
    var latitude: String = "0.0",
    var distributionMode: String = "",
    var distance: String = "",
    var minPrice: String = "",
    val propertyCosts: String? = "0", //物业费
    var bindOrderAddress: Boolean = false,
    var haveVoucher: Boolean = false,
    var isPointStore: Boolean = false,
    var orderAddress: MyAddressEntity? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many items follow; for example, two goods
        // write 2 and then two parcelables, and the reader sizes its ArrayList to 2 and loops
        // twice.
        parcel.writeInt(list.size)
        for (item in list) {
            parcel.writeParcelable(item, flags)
        }
        parcel.writeLong(storeId)
        parcel.writeLong(goodId)
        parcel.writeString(storeLogo)
        parcel.writeString(storeName)
        parcel.writeString(storeAddress)
        parcel.writeInt(totalCount)
        parcel.writeInt(totalPoint)
        parcel.writeInt(myPoint)
        parcel.writeDouble(totalPrice)
        parcel.writeString(longitude)
        parcel.writeString(latitude)
        parcel.writeString(distributionMode)
        parcel.writeString(distance)
        parcel.writeString(minPrice)
        parcel.writeString(propertyCosts)
        // Booleans travel as the ints 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (bindOrderAddress) 1 else 0)
        parcel.writeInt(if (haveVoucher) 1 else 0)
        parcel.writeInt(if (isPointStore) 1 else 0)
        // A presence marker comes before the address so the reader can restore null; the address
        // fields are written inline rather than as a parcelable, so they are read back through its
        // CREATOR directly.
        parcel.writeInt(if (orderAddress != null) 1 else 0)
        orderAddress?.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MultipleGoodEntity> {
        override fun createFromParcel(parcel: Parcel): MultipleGoodEntity {
            return MultipleGoodEntity(
                parcel.readInt().let { size ->
                    ArrayList<GoodEntity>(size).apply {
                        for (i in 0 until size) {
                            // readParcelable needs a class loader to resolve GoodEntity, and a
                            // null entry ends the read with an exception from !!.
                            add(parcel.readParcelable(MultipleGoodEntity::class.java.classLoader)!!)
                        }
                    }
                },
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt().let {
                    if (it != 0) {
                        MyAddressEntity.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                }
            )
        }

        /**
         * The framework uses this to build typed arrays, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<MultipleGoodEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultipleGoodEntity> = Creator()
    }

}

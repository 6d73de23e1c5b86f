/*
 * Holds a goods detail's business hours and delivery time, area and amount as strings, and makes
 * them Parcelable so they can be passed in Intents or Bundles.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 商品详情参数
 */
data class GoodDetailTimeEntity(

        /**
         * 营业时间
         */
        var businessHours: String = "",


        /**
         * 配送时间
         */
        var deliveryTime: String = "",


        /**
         * 配送范围
         */
        var deliveryArea: String = "",


        /**
         * 配送金额
         */
        var deliveryAmount: String = "") : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel, so a new field has to be
     * added at the same position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(businessHours)
        dest.writeString(deliveryTime)
        dest.writeString(deliveryArea)
        dest.writeString(deliveryAmount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoodDetailTimeEntity> {
            // A null string read back becomes an empty string.
            override fun createFromParcel(source: Parcel) = GoodDetailTimeEntity(
                    source.readString() ?: "", source.readString() ?: "",
                    source.readString() ?: "", source.readString() ?: "")

            override fun newArray(size: Int) = arrayOfNulls<GoodDetailTimeEntity>(size)
        }
    }
}

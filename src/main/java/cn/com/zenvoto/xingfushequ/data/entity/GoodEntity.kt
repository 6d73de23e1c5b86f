/*
 * Holds one goods item and the shop and delivery details that come with it, as read from JSON, and
 * lets it be passed between Android components as a Parcelable. Gson fills fields by the keys in
 * the SerializedName annotations, so the property names can differ from the JSON. The secondary
 * constructor reads the parcel in exactly the order writeToParcel writes it, and the CREATOR hands
 * each parcel to that constructor. The item can also supply header text for date-grouped lists,
 * built from createTime.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import android.os.Parcel
import android.os.Parcelable
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DateHeaderDecoration
import cn.com.zenvoto.xingfushequ.utils.helper.DateUtil
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

/**
 * isTop, count, distributionMode and simplifyContent are var and can change after creation; the
 * other properties are fixed once built.
 */
data class GoodEntity(
    @SerializedName("id")
    val goodId: Long = 0,
    val imgUrl: String = "",
    val shopId: String = "",
    val remark: String? = "",
    val shopName: String = "",
    val shopAddress: String = "",
    val shopLogo: String = "",
    val mobile: String = "",
    var distributionMode: String = "", //配送方式
    @SerializedName("name")
    val title: String = "",
    @SerializedName("price")
    val currentPrice: String? = null,
    @SerializedName("point")
    val point: String? = null,
    @SerializedName("originalPrice")
    val originPrice: String? = "",
    @SerializedName("discounts")
    val extraInfo: String? = null,
    @SerializedName("inventoryCount")
    val storeCount: String? = "0",
    val exchangeType: Int = 0,
    val propertyCosts: String? = "0",
    var isTop: Boolean = false,
    val communityName: String = "",
    val description: String? = null,
    val imgList: List<ImageEntity>? = null,
    @SerializedName("descriptionImgList")
    val descImgList: List<ImageEntity>? = null,
    val createTime: String = "1970-01-01 08:00:00",
    val myPoints: String = "",
    val address: String = "",
    val openingTime: String = "",
    @SerializedName("logo")
    val storeLogo: String? = null,
    val longitude: String = "",
    val latitude: String = "",
    var count: Int = 0,
    val bindOrderAddress: Boolean = false,
    val supportPurchase: Boolean = false,
    val isOpen: Boolean = false,
    val isFollow: Boolean = false,
    val haveVoucher: Boolean = false,
    val orderAddress: MyAddressEntity? = null,
    var simplifyContent: String = "",

    val businessDate: String? = "", //营业日期
    val businessStartTime: String? = "", //每天营业开始时间
    val businessEndTime: String? = "", //每天营业结束时间
    val sendDate: String? = "",
    val sendEndTime: String? = "", //配送时间结束时间
    val sendStartTime: String? = "", //配送时间开始时间
    val distance: String? = "",
    val minPrice: String? = ""
) : Parcelable, DateHeaderDecoration.DateDecorationProvider {
    // Turns the createTime string into milliseconds with DateUtil, then formats those with the
    // caller's pattern, so items from the same day give the same header text when the pattern
    // holds only the date.
    override fun getDateDecorationText(simpleDateFormat: SimpleDateFormat): String {
        val millis = DateUtil.parseFullDateTime(createTime)
        return simpleDateFormat.format(Date(millis))
    }

    // The values are passed by position, so this list must match writeToParcel entry for entry.
    // Strings with ?: "" come back as "" when they were written as null, so a null remark,
    // propertyCosts or business/send time arrives as an empty string after a round trip. Booleans
    // are read back as true only for the int 1.
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readString() ?: "",
        1 == source.readInt(),
        source.readString() ?: "",
        source.readString(),
        source.createTypedArrayList(ImageEntity.CREATOR),
        source.createTypedArrayList(ImageEntity.CREATOR),
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString(),
        source.readString() ?: "",
        source.readString() ?: "",
        source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        source.readParcelable<MyAddressEntity>(MyAddressEntity::class.java.classLoader),
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: ""
    )

    // Each write here has a matching read, in the same position, in the Parcel constructor.
    // Adding, removing or reordering a field in one place without the other shifts every later
    // value.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(goodId)
        writeString(imgUrl)
        writeString(shopId)
        writeString(remark)
        writeString(shopName)
        writeString(shopAddress)
        writeString(shopLogo)
        writeString(mobile)
        writeString(distributionMode)
        writeString(title)
        writeString(currentPrice)
        writeString(point)
        writeString(originPrice)
        writeString(extraInfo)
        writeString(storeCount)
        writeInt(exchangeType)
        writeString(propertyCosts)
        // Parcel has no plain boolean write used here, so each flag is stored as 1 or 0 and read
        // back with 1 == readInt().
        writeInt((if (isTop) 1 else 0))
        writeString(communityName)
        writeString(description)
        // A null list is written as -1, which createTypedArrayList reads back as null, so the
        // absence of images survives the round trip.
        writeTypedList(imgList)
        writeTypedList(descImgList)
        writeString(createTime)
        writeString(myPoints)
        writeString(address)
        writeString(openingTime)
        writeString(storeLogo)
        writeString(longitude)
        writeString(latitude)
        writeInt(count)
        writeInt((if (bindOrderAddress) 1 else 0))
        writeInt((if (supportPurchase) 1 else 0))
        writeInt((if (isOpen) 1 else 0))
        writeInt((if (isFollow) 1 else 0))
        writeInt((if (haveVoucher) 1 else 0))
        // A null address is written as a null marker, and readParcelable returns null for it,
        // keeping orderAddress optional.
        writeParcelable(orderAddress, 0)
        writeString(simplifyContent)
        writeString(businessDate)
        writeString(businessStartTime)
        writeString(businessEndTime)
        writeString(sendDate)
        writeString(sendEndTime)
        writeString(sendStartTime)
        writeString(distance)
        writeString(minPrice)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodEntity> = object : Parcelable.Creator<GoodEntity> {
            override fun createFromParcel(source: Parcel): GoodEntity {
                return GoodEntity(source)
            }

            // Gives an array of nulls of the requested size, which the framework fills when it
            // unpacks arrays of items.
            override fun newArray(size: Int): Array<GoodEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}

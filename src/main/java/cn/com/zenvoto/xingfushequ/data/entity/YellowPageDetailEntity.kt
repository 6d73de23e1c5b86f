/*
 * Holds a named detail record built from name/value pairs, plus two mutable text fields that
 * default to a placeholder. Only the nested pair is Parcelable: writeToParcel writes name then
 * value, and CREATOR rebuilds pairs through the Parcel constructor, which reads them back in that
 * order.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 黄页二级分类详情
 *
 * @param name 名称
 * @param list 基础信息列表
 */
data class YellowPageDetailEntity(
    val name: String = "",
    val list: List<YellowPageBasicInfoEntity> = emptyList(),
    var handleCondition: String = "暂无数据",
    var material: String = "暂无数据"
) {
    data class YellowPageBasicInfoEntity(
        val name: String = "",
        val value: String = ""
    ) : Parcelable {
        /**
         * A null string read from the parcel becomes an empty string, so both fields are never
         * null.
         */
        constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readString() ?: ""
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // Must stay in step with the read order in the Parcel constructor, or name and value
            // come back swapped.
            writeString(name)
            writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<YellowPageBasicInfoEntity> =
                object : Parcelable.Creator<YellowPageBasicInfoEntity> {
                    override fun createFromParcel(source: Parcel): YellowPageBasicInfoEntity =
                        YellowPageBasicInfoEntity(source)

                    override fun newArray(size: Int): Array<YellowPageBasicInfoEntity?> =
                        arrayOfNulls(size)
                }
        }
    }
}

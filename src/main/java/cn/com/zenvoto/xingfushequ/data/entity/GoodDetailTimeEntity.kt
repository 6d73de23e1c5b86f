package cn.com.zenvoto.xingfushequ.data.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 商品详情参数
 */
@Parcelize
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
        var deliveryAmount: String = "") : Parcelable

/*
 * Holds one record with its ranked options and the street and community it belongs to, and tells a
 * multi-type list adapter which layout to use from its completion flag. The like, comment and
 * share fields are vars, so they can be changed in place on the same instance.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and the two
 * option lists start empty rather than null.
 */
data class RedPeopleEntity(
        val content: String = "",
        val createTime: String = "",
        val endTime: String = "",
        val id: Long = 0,
        val imgUrl: String = "",
        val isComplete: Boolean = false,
        val resultSort: List<ResultSort> = ArrayList(),
        val details: List<ResultSort> = ArrayList(),
        val simplifyContent: String = "",
        val streetName: String = "",
        val communityName: String = "",
        val optionalNum: Int = 0,
        val title: String = "",
        val name: String = "",
        var isLike: Boolean = false,
        var likeNum: Int = 0,
        var commentNum: Int = 0,
        var shareNum: Int = 0
) : MultiItemEntity {


    /**
     *   "code": 0,
     *   "id": 0,
     *   "sort": 0,记得显示排序数字
     *   "votes": 0,显示票数
     *   "isVote": true 记得显示不可选状态
     */
    data class ResultSort(
            val code: Int = 0,
            val describes: String = "",
            val id: Long = 0,
            val imgUrl: String = "",
            val name: String = "",
            val sort: Int = 0,
            val votes: Int = 0,
            @SerializedName("isVote")
            var checked: Boolean = false
    )

    override fun getItemType(): Int {
        /**
         * Only isComplete picks the type: a record with isComplete = false returns 2, and the same
         * record with isComplete = true returns 3.
         */
        return if (isComplete) 3 else 2
    }
}

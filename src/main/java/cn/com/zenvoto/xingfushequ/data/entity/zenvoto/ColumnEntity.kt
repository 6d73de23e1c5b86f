/*
 * Holds one column or channel node that Gson fills, mapping isParent and isConcern onto parent and
 * concern, with nested nodes in child. It also serves as a list item: a non-empty headerText makes
 * it a section header, otherwise a regular entry, and setting concern notifies data-binding
 * observers.
 */
package cn.com.zenvoto.xingfushequ.data.entity.zenvoto

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

class ColumnEntity() : BaseObservable(), MultiItemEntity {
    /**
     *    栏目id
     *    */
    var columnId: String = ""

    /**
     * 父级id
     */
    var parentId: String = "0"

    /**
     * 栏目名称
     */
    var name: String = ""

    /**
     * 栏目类型 0栏目 1话题
     */
    var type: Int = 0

    /**
     * 栏目等级 1频道,2栏目
     */
    var level: Int = 0

    /**
     * 栏目图标
     */
    var pic: String = ""

    /**
     * 展示形式 1卡片形式 2海报形式 频道使用
     */
    var showWay: Int = 1

    /**
     * 栏目简介 频道使用
     */
    var intro: String = ""

    /**
     * 是否热门
     */
    var isHot: Boolean = false

    /**
     * 是否有二级栏目
     */
    @SerializedName("isParent")
    var parent: Boolean = false

    /**
     * 是否隐藏列表文章 频道使用
     */
    var notShowArticle: Boolean = false

    /**
     * 排序
     */
    var sort: Int = 0

    /**
     * 文章数,也有可能是观看人数  频道使用
     */
    var num: Int = 0

    /**
     * 显示文本
     */
    var countStr: String = ""

    /**
     *    跟专辑关联
     *    */
    var albumId: Long = 0

    /**
     * 子栏目列表
     */
    var child: MutableList<ColumnEntity> = mutableListOf()

    /**
     * 是否已关注
     */
    @SerializedName("isConcern")
    @get:Bindable
    var concern: Boolean = false
        set(value) {
            // The field is assigned before the notification so bound views that re-read concern
            // get the new value.
            field = value
            // 通知绑定属性 concern 已变化
            notifyPropertyChanged(6)
        }

    /**
     *     头部
     *    */
    var headerText: String = ""
    /**
     *      是否选中
     *    */
    var checked: Boolean = false

    /**
     * A call with one String argument resolves to the header constructor, since Kotlin prefers the
     * overload that needs no defaults, so pass name to reach this one.
     */
    constructor(
        columnId: String,
        name: String = "",
        checked: Boolean = false,
    ) : this() {
        this.columnId = columnId
        this.name = name
        this.checked = checked
    }

    constructor(
        headerText: String,
    ) : this() {
        this.headerText = headerText
    }

    override fun getItemType(): Int {
        // ColumnEntity("推荐") gives -1 as a header, while ColumnEntity("5", "新闻") keeps headerText
        // empty and gives 1.
        return if (headerText.isEmpty()) {
            1
        } else {
            -1
        }
    }
}

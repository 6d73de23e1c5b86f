/*
 * Models a street that holds its communities as a two-level tree for the chad adapter library's
 * expandable lists. A street with a non-empty communityInfoList becomes an expandable header, and
 * any node without children becomes a leaf item. The sub-item helpers read and change that list in
 * place, so adding or removing children can change a node's type.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import com.chad.library.adapter.base.entity.IExpandable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class StreetOrCommunityEntity(
        val area: String? = null,
        val communityId: String? = null,
        var streetId: String? = null,
        val communityName: String? = null,
        var streetName: String? = null,
        var checked: Boolean = false,
        var latlngList: List<LatLngEntity>? = null,
        var communityInfoList: MutableList<StreetOrCommunityEntity>? = null
) : IExpandable<StreetOrCommunityEntity>, MultiItemEntity {

    /**
     * Declared outside the constructor, so expansion state is not part of the data class's equals,
     * hashCode or copy.
     */
    protected var mExpandable: Boolean = false

    /**
     * A null or empty community list makes this a leaf, so a street with no communities renders as
     * a plain item.
     */
    override fun getItemType(): Int {
        return if (!hasSubItem()) TYPE_LEVEL_ITEM else TYPE_LEVEL_0
    }

    /**
     * Level mirrors the item type: headers report 0 and leaves report 1.
     */
    override fun getLevel(): Int {
        return if (!hasSubItem()) TYPE_LEVEL_ITEM else TYPE_LEVEL_0
    }

    override fun isExpanded(): Boolean {
        return mExpandable
    }

    override fun setExpanded(expanded: Boolean) {
        mExpandable = expanded
    }

    override fun getSubItems(): List<StreetOrCommunityEntity>? {
        return communityInfoList
    }

    fun hasSubItem() = communityInfoList != null && communityInfoList!!.size > 0

    fun setSubItems(list: MutableList<StreetOrCommunityEntity>) {
        communityInfoList = list
    }

    /**
     * Returns null when there are no sub-items or the position is at or past the end.
     */
    fun getSubItem(position: Int): StreetOrCommunityEntity? {
        return if (hasSubItem() && communityInfoList != null && position < communityInfoList!!.size) {
            communityInfoList!![position]
        } else null
    }

    fun getSubItemPosition(subItem: StreetOrCommunityEntity): Int {
        return communityInfoList?.run {
            indexOf(subItem)
        } ?: -1
    }

    fun addSubItem(subItem: StreetOrCommunityEntity) {
        // Creating the list on first add lets a leaf gain children and become a header.
        if (communityInfoList == null) communityInfoList = mutableListOf()
        communityInfoList!!.add(subItem)
    }

    fun addSubItem(position: Int, subItem: StreetOrCommunityEntity) {
        // A missing list or an out-of-range position appends instead; e.g. with 2 items, position
        // 5 or -1 adds at the end.
        if (!(communityInfoList != null && position >= 0 && position < communityInfoList!!.size)) {
            addSubItem(subItem)
        } else communityInfoList!!.add(position, subItem)
    }

    operator fun contains(subItem: StreetOrCommunityEntity) = communityInfoList != null && communityInfoList!!.contains(subItem)

    fun removeSubItem(subItem: StreetOrCommunityEntity): Boolean {
        // Data-class equality applies, so a different instance with equal constructor fields is
        // removed.
        return if (communityInfoList != null && communityInfoList!!.remove(subItem)) {
            true
        } else false
    }

    fun removeSubItem(position: Int): Boolean {
        return if (communityInfoList != null && position >= 0 && position < communityInfoList!!.size) {
            // Removing the last child makes hasSubItem false, turning this node back into a leaf.
            communityInfoList!!.removeAt(position)
            true
        } else false
    }

    companion object {
        const val TYPE_LEVEL_0 = 0
        const val TYPE_LEVEL_ITEM = 1
    }
}

/*
 * Supplies the group label that StickyHeaderDecoration compares between adjacent list items.
 */
package cn.com.zenvoto.xingfushequ.ui.widget.recyclerview

interface ContactDecorable {
    fun getContactDecorationText(): String
}

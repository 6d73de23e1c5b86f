// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): the members this app calls.
package com.chad.library.adapter.base.entity;

/** An item that tells BaseMultiItemQuickAdapter which layout it uses. */
public interface MultiItemEntity {
    int getItemType();
}

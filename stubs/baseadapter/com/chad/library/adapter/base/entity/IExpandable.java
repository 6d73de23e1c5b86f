// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): the members this app calls.
package com.chad.library.adapter.base.entity;

import java.util.List;

/** An item with sub-items that can be shown or hidden below it. */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}

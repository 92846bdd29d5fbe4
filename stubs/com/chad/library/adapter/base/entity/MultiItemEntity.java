// Stands in for BaseRecyclerViewAdapterHelper's MultiItemEntity (com.chad.library, not served by
// the registry): an item that tells a multi-type adapter which row type it is.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}

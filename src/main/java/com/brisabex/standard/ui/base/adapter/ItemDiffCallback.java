/*
 * Tells DiffUtil how to compare two item lists: rows are the same item when their getId strings
 * match, and unchanged when equals holds.
 */
package com.brisabex.standard.ui.base.adapter;

import android.support.v7.util.DiffUtil;

import java.util.List;

public class ItemDiffCallback<T extends Identifiable<T>> extends DiffUtil.Callback {

    private List<T> oldItems;
    private List<T> newItems;

    public ItemDiffCallback(List<T> oldItems, List<T> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).getId().equals(newItems.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // An item that keeps its id but differs by equals is reported as changed rather than as
        // removed and inserted.
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }
}

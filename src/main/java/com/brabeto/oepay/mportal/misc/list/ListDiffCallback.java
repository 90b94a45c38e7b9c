/*
 * Adapts two lists to DiffUtil.Callback: the sizes come from the lists, and each position pair is
 * looked up and handed to the subclass's two comparisons.
 */
package com.brabeto.oepay.mportal.misc.list;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Diff of two row lists for a list adapter: the subclass says when two rows are the same row
 * and when a row's content is unchanged.
 */
public abstract class ListDiffCallback<T> extends DiffUtil.Callback {

    /**
     * Kept as given, not copied, so neither list may change while DiffUtil works on them.
     */
    protected final List<T> mOldList;
    protected final List<T> mNewList;

    public ListDiffCallback(List<T> oldItems, List<T> newItems) {
        this.mOldList = oldItems;
        this.mNewList = newItems;
    }

    public abstract boolean isSameItem(T oldItem, T newItem);

    /**
     * DiffUtil asks this only for pairs that isSameItem matched, to tell whether the row needs
     * rebinding.
     */
    public abstract boolean isSameContent(T oldItem, T newItem);

    @Override
    public int getOldListSize() {
        return mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return isSameItem(mOldList.get(oldItemPosition), mNewList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return isSameContent(mOldList.get(oldItemPosition), mNewList.get(newItemPosition));
    }
}

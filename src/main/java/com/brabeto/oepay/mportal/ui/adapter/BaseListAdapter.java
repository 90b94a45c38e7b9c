/*
 * Base for list adapters on BaseAdapter that keep their own copy of the items and reuse row views
 * through a view holder stored as the row's tag. setItems replaces the list, sorts it when a
 * subclass gives a comparator, and tells the list to redraw. getView inflates the subclass layout
 * and binds views only for a new row, then binds the item at the position every time.
 */
package com.brabeto.oepay.mportal.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@Deprecated
public abstract class BaseListAdapter<T> extends BaseAdapter{

    protected List<T> items = new ArrayList<>();

    public void setItems(List<T> itemList){

        // The items are copied into the adapter's own list, so later changes to itemList are not
        // seen. A null itemList throws from addAll after the list has already been cleared.
        items.clear();
        items.addAll(itemList);

        if(getComparator() != null){

            Collections.sort(items, getComparator());
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return stableIdOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        BaseViewHolder viewHolder;

        if(convertView == null){

            convertView = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false);

            viewHolder = createViewHolder();
            viewHolder.bindViews(convertView);

            convertView.setTag(viewHolder);
        }else{

            // Assumes every recycled view came from this adapter, so its tag is a BaseViewHolder.
            viewHolder = (BaseViewHolder)convertView.getTag();
        }

        viewHolder.bind(getItem(position));
        return convertView;
    }

    protected abstract int getLayoutResId();

    protected abstract long stableIdOf(T item);

    protected abstract Comparator<T> getComparator();

    protected abstract BaseViewHolder createViewHolder();

    public abstract class BaseViewHolder{

        protected BaseViewHolder() {}

        protected abstract void bindViews(View view);

        protected abstract void bind(T item);
    }
}

/*
 * Base list adapter that keeps its own sorted copy of the items and recycles rows through view
 * holders stored in each row's tag. Subclasses supply the layout, holder, sort order and item ids.
 */
package com.brabeto.oepay.mportal.app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

abstract class GenericAdapter<T> : BaseAdapter() {

    private val items = mutableListOf<T>()

    /**
     * Replaces the whole list rather than merging, and sorts with the subclass comparator before
     * notifying, so positions always follow that order.
     */
    fun setItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        this.items.sortWith(getComparator())
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): T {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return getItemKey(getItem(position))
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val output: View
        lateinit var viewHolder: ViewHolder

        // A new row is inflated and gets a fresh holder that finds its views once and sits in the
        // tag; a recycled row reuses the holder already in its tag.
        if (convertView == null) {
            output =
                LayoutInflater.from(parent?.context).inflate(getItemLayoutRes(), parent, false)
            viewHolder = createViewHolder().apply {
                initViews(output)
                output.tag = this
            }
        } else {
            output = convertView
            viewHolder = convertView.tag as GenericAdapter<T>.ViewHolder
        }

        viewHolder.bindItem(getItem(position))

        return output
    }

    protected abstract fun getItemKey(item: T): Long
    protected abstract fun createViewHolder(): ViewHolder
    protected abstract fun getItemLayoutRes(): Int
    protected abstract fun getComparator(): Comparator<T>

    abstract inner class ViewHolder {
        abstract fun initViews(view: View)
        abstract fun bindItem(item: T)
    }
}

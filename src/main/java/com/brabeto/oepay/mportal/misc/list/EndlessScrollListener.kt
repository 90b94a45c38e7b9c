/*
 * onScrolled compares the layout manager's item count with the count at the last request, to tell
 * a finished page load from one still pending.
 */
package com.brabeto.oepay.mportal.misc.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled to within [threshold] rows of its end, once per
 * page until the list grows; [reset] starts again from the first page.
 */
abstract class EndlessScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    private val threshold = 5
    private var page = 0
    private var lastItemCount = 0
    private var loading = false

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, recyclerView: RecyclerView)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val itemCount = layoutManager.itemCount
        // A smaller count than last seen means the list was replaced, so paging restarts.
        if (itemCount < lastItemCount) {
            reset()
        }
        // A load counts as done only once the count grows; a load that adds no rows leaves loading
        // set until reset is called.
        if (loading && itemCount > lastItemCount) {
            loading = false
            lastItemCount = itemCount
        }
        // Example: with 20 rows and the last visible row at position 15, 15 + 5 >= 20, so
        // onLoadMore(1, 20) fires.
        if (!loading && itemCount > 0 && layoutManager.findLastVisibleItemPosition() + threshold >= itemCount) {
            loading = true
            lastItemCount = itemCount
            page++
            onLoadMore(page, itemCount, recyclerView)
        }
    }

    fun reset() {
        page = 0
        lastItemCount = 0
        loading = false
    }
}

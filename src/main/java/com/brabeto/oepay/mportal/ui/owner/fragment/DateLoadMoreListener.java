/*
 * Pages the owner transaction detail list. When the endless-scroll base class asks for more rows,
 * it reads the newest transaction date held by the adapter and asks the fragment to fetch history
 * bounded by that date.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.oepay.mportal.misc.list.EndlessScrollListener;

import java.util.Date;

class DateLoadMoreListener extends EndlessScrollListener {
    DateLoadMoreListener(OwnerTransactionDetailFragment owner, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.owner = owner;
    }

    final OwnerTransactionDetailFragment owner;

    /**
     * The page and item counts and the view passed in are ignored, so paging depends only on the
     * adapter's newest date.
     */
    @Override
    public void onLoadMore(int i, int i1, RecyclerView recyclerView) {
        Date latestTxnDate = owner.txnAdapter.findLatestTxnDate();
        OwnerTransactionDetailFragment.loadMoreTxnDetails(owner, latestTxnDate);
    }
}

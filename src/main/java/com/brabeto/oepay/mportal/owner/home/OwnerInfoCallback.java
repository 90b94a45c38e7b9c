/*
 * Success callback for the owner-info request. It first ends both loading indicators, then stores
 * the response on the fragment, sorts it and notifies the subclass hook and the host activity.
 */
package com.brabeto.oepay.mportal.owner.home;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.OwnerInfoVo;

public final class OwnerInfoCallback extends CodeBlock<OwnerInfoVo> {
    @Override
    public void run(OwnerInfoVo response) {
        OwnerHomeFragment.runHideProgress(this.fragment);
        this.fragment.getSwipeRefreshLayout().setRefreshing(false);
        this.fragment.setOwnerInfo(response);
        // Sorting happens after the info is stored and before onOwnerInfoLoaded, so the subclass
        // and the activity both see the ordered per-POS totals.
        OwnerHomeFragment.runSortPosTodayTxnTotals(this.fragment);
        this.fragment.onOwnerInfoLoaded();
        OwnerHomeFragment.OwnerHomeListener listener = this.fragment.getListener();
        // The listener is null after detach, in which case only the fragment's own state is
        // updated.
        if (listener != null) {
            listener.onOwnerInfoFetched(response);
        }

    }

    OwnerInfoCallback(OwnerHomeFragment fragment) {
        this.fragment = fragment;
    }

    final OwnerHomeFragment fragment;
}

/*
 * Handles a swipe-to-refresh gesture on the owner home. It notifies the linkage cards and then
 * reloads owner info and notices.
 */
package com.brabeto.oepay.mportal.owner.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    public final void onRefresh() {
        this.fragment.resumeCards();
        // The spinner stays on until OwnerInfoCallback or OwnerInfoErrorCallback sets refreshing
        // to false.
        this.fragment.loadOwnerInfo();
        this.fragment.getFragmentViewModel().refreshNotices();
    }

    SwipeRefreshListener(OwnerHomeFragment fragment) {
        this.fragment = fragment;
    }

    final OwnerHomeFragment fragment;
}

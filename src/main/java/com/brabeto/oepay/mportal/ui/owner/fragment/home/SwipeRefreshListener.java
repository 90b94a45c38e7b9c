/*
 * Connects the pull gesture on the tablet owner home to its owner info load.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh listener that reloads owner info for the fragment.
 */
class SwipeRefreshListener
implements SwipeRefreshLayout.OnRefreshListener {
    final OwnerTabletHomeFragment fragment;

    SwipeRefreshListener(OwnerTabletHomeFragment ownerTabletHomeFragment) {
        this.fragment = ownerTabletHomeFragment;
    }

    @Override
    public void onRefresh() {
        // The spinner this gesture starts is stopped by OwnerInfoSuccessBlock or
        // OwnerInfoErrorBlock, whichever path loadOwnerInfo takes.
        this.fragment.loadOwnerInfo();
    }
}

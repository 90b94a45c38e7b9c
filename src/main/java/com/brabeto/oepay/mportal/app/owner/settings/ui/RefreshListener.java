/*
 * Connects the swipe-to-refresh gesture on OwnerAppLinkageFragment to a reload in its view model.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final OwnerAppLinkageFragment fragment;

    @Override
    public final void onRefresh() {
        // Passes true, unlike the initial load, and the swipe spinner keeps LoadingStateObserver
        // from hiding the list.
        OwnerAppLinkageFragment.access$getViewModel$p(fragment).refreshAppLinkages(true);
    }

    RefreshListener(OwnerAppLinkageFragment fragment) {
        this.fragment = fragment;
    }
}

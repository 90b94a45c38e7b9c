/*
 * Answers each swipe-to-refresh gesture on the device list by asking DeviceViewModel to load the
 * devices again. RefreshStateObserver later stops the spinner.
 */
package com.brabeto.oepay.mportal.app.owner.device.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final DeviceListFragment fragment;

    @Override
    public final void onRefresh() {
        DeviceListFragment.getViewModel(this.fragment).loadDevices();
    }

    SwipeRefreshListener(DeviceListFragment fragment) {
        this.fragment = fragment;
    }
}

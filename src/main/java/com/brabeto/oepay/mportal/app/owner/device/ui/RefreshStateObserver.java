/*
 * Stops the device list's swipe-refresh spinner when the view model's saved flag emits false. True
 * and null leave the spinner unchanged.
 */
package com.brabeto.oepay.mportal.app.owner.device.ui;

import androidx.lifecycle.Observer;

final class RefreshStateObserver<T> implements Observer<Boolean> {
    final DeviceListFragment fragment;

    @Override
    public final void onChanged(Boolean value) {
        if (value != null) {
            boolean result = value;
            if (!result) DeviceListFragment.getSwipeRefreshLayout(this.fragment).setRefreshing(false);
        }
    }

    RefreshStateObserver(DeviceListFragment fragment) {
        this.fragment = fragment;
    }
}

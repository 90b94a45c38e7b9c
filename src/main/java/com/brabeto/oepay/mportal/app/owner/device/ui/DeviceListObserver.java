/*
 * Receives DeviceViewModel's device list for DeviceListFragment, hands it to the adapter and
 * switches between the list and the empty state.
 */
package com.brabeto.oepay.mportal.app.owner.device.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.devicemanagement.Device;

import java.util.List;

final class DeviceListObserver<T> implements Observer {
    final DeviceListFragment fragment;

    public final void onDevicesChanged(List<Device> deviceList) {
        // A null list is ignored. An empty list shows the empty-state text and image and hides the
        // list; otherwise the reverse.
        if (deviceList != null) {
            // The adapter receives every non-null list, including an empty one, so earlier rows
            // are replaced before the visibility changes.
            DeviceListFragment.getDeviceAdapter(this.fragment).setDevices(deviceList);
            boolean hasData = !deviceList.isEmpty();
            DeviceListFragment.getEmptyStateTextView(this.fragment).setVisibility(hasData ? View.GONE : View.VISIBLE);
            DeviceListFragment.getEmptyStateImageView(this.fragment).setVisibility(hasData ? View.GONE : View.VISIBLE);
            DeviceListFragment.getRecyclerView(this.fragment).setVisibility(hasData ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onChanged(Object value) {
        onDevicesChanged((List) value);
    }

    DeviceListObserver(DeviceListFragment fragment) {
        this.fragment = fragment;
    }
}

package com.brabeto.oepay.mportal.app.owner.device.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.devicemanagement.Device;

import java.util.List;

final class DeviceListObserver<T> implements Observer {
    final DeviceListFragment fragment;

    public final void onDevicesChanged(List<Device> deviceList) {
        // A null list is ignored. An empty list shows the empty-state text and image and hides the
        // list; otherwise the reverse. 8 is View.GONE and 0 is View.VISIBLE.
        if (deviceList != null) {
            DeviceListFragment.getDeviceAdapter(this.fragment).setDevices(deviceList);
            boolean hasData = !deviceList.isEmpty();
            DeviceListFragment.getEmptyStateTextView(this.fragment).setVisibility(hasData ? 8 : 0);
            DeviceListFragment.getEmptyStateImageView(this.fragment).setVisibility(hasData ? 8 : 0);
            DeviceListFragment.getRecyclerView(this.fragment).setVisibility(hasData ? 0 : 8);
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

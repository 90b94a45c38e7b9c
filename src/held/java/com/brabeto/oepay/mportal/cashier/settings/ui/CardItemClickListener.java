/*
 * Turns a click on a discovered-device row into a pair request: it fetches the holder's current
 * item, takes its device and hands it to onPairClick of the adapter's listener. The lookups happen
 * on each click, so a rebound holder reports its new item; any null stops the call.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import android.view.View;

import com.brabeto.oepay.mportal.app.cashier.settings.data.BluetoothReaderDevice;

final class CardItemClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        BluetoothReaderSettingsAdapter.DiscoveredDeviceAdapterObject item = BluetoothReaderSettingsAdapter.DiscoveredDeviceViewHolder.getItem(this.holder);
        if (item != null) {
            BluetoothReaderDevice device = item.getDevice();
            if (device != null) {
                BluetoothReaderSettingsAdapter.DeviceActionListener listener = this.holder.adapter.getListener();
                if (listener != null) {
                    listener.onPairClick(device);
                }
            }

        }
    }

    CardItemClickListener(BluetoothReaderSettingsAdapter.DiscoveredDeviceViewHolder holder) {
        this.holder = holder;
    }

    final BluetoothReaderSettingsAdapter.DiscoveredDeviceViewHolder holder;
}

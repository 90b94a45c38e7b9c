/*
 * Forwards a click on a paired-device row to the adapter's DeviceActionListener as an unpair
 * request for that row's device. The item, its device and the listener are each looked up at click
 * time, and a null at any step ends the click silently.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import android.view.View;

import com.brabeto.oepay.mportal.app.cashier.settings.data.BluetoothReaderDevice;

final class CardItemActionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        BluetoothReaderSettingsAdapter.PairedDeviceAdapterObject item = BluetoothReaderSettingsAdapter.PairedDeviceViewHolder.getItem(this.holder);
        if (item != null) {
            BluetoothReaderDevice device = item.getDevice();
            if (device != null) {
                BluetoothReaderSettingsAdapter.DeviceActionListener listener = this.holder.adapter.getListener();
                if (listener != null) {
                    listener.onUnpairClick(device);
                }
            }

        }
    }

    CardItemActionClickListener(BluetoothReaderSettingsAdapter.PairedDeviceViewHolder holder) {
        this.holder = holder;
    }

    final BluetoothReaderSettingsAdapter.PairedDeviceViewHolder holder;
}

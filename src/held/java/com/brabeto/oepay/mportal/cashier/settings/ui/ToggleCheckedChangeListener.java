/*
 * Handles a checked change on a paired-device row's switch: it stores the new checked flag in the
 * row's item, then reports the device and the choice to the adapter's listener as a pair result.
 * The item and device are fetched per event, and a null item or device skips both steps.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import android.widget.CompoundButton;

import com.brabeto.oepay.mportal.app.cashier.settings.data.BluetoothReaderDevice;
import com.brabeto.oepay.mportal.localization.Selection;

import kotlin.NoWhenBranchMatchedException;

final class ToggleCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        BluetoothReaderSettingsAdapter.PairedDeviceAdapterObject item = BluetoothReaderSettingsAdapter.PairedDeviceViewHolder.getItem(this.holder);
        if (item != null) {
            BluetoothReaderDevice device = item.getDevice();
            if (device != null) {
                // The flag is saved before the listener check, so the item matches the switch even
                // when no listener is set.
                item.setChecked(isChecked);
                BluetoothReaderSettingsAdapter.DeviceActionListener listener = this.holder.adapter.getListener();
                if (listener != null) {
                    Selection selection;
                    // Checked maps to FirstOption and unchecked to ThirdOption, the same two
                    // values the card payment and NFC actions use.
                    if (isChecked) {
                        selection = Selection.FirstOption.INSTANCE;
                    } else {
                        if (isChecked) {
                            throw new NoWhenBranchMatchedException();
                        }

                        selection = Selection.ThirdOption.INSTANCE;
                    }

                    listener.onPairResult(device, selection);
                }
            }

        }
    }

    ToggleCheckedChangeListener(BluetoothReaderSettingsAdapter.PairedDeviceViewHolder holder) {
        this.holder = holder;
    }

    final BluetoothReaderSettingsAdapter.PairedDeviceViewHolder holder;
}

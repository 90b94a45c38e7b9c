/*
 * Sends a click on the search row to the adapter's listener as onSearchClick, looking the listener
 * up on each click and doing nothing when none is set.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import android.view.View;

final class SettingsClickListener implements View.OnClickListener {
    SettingsClickListener(BluetoothReaderSettingsAdapter.SearchViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        BluetoothReaderSettingsAdapter.DeviceActionListener listener = this.holder.adapter.getListener();
        if (listener != null) {
            listener.onSearchClick();
        }

    }

    final BluetoothReaderSettingsAdapter.SearchViewHolder holder;
}

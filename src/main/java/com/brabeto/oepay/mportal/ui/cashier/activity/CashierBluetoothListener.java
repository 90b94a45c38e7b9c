/*
 * Receives reader events from BluetoothReaderController and mirrors them onto the status bar of
 * the CashierMainActivity it was built with. The bar is fetched through a static accessor on each
 * event. Four callbacks change the bar: screen changes set the battery status, selected-device
 * changes set visibility, and Bluetooth being disabled or the connected device changing set the
 * Bluetooth status. The other callbacks do nothing beyond null checks on their arguments.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity;

import android.view.View;

import com.brabeto.oepay.mportal.app.cashier.settings.data.BluetoothReaderDevice;
import com.brabeto.oepay.mportal.app.cashier.settings.data.ReaderState;
import com.brabeto.oepay.mportal.app.cashier.ui.BluetoothReaderStatusBar;
import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener of the Bluetooth reader
 *
 */
public final class CashierBluetoothListener implements BluetoothReaderController.BluetoothReaderListener {
    final CashierMainActivity activity;

    CashierBluetoothListener(CashierMainActivity cashierMainActivity) {
        this.activity = cashierMainActivity;
    }

    @Override
    public void onDeviceAdded(BluetoothReaderDevice bluetoothReaderDevice) {
        // Throws if device is null; otherwise the addition is ignored.
        Intrinsics.checkParameterIsNotNull(bluetoothReaderDevice, "device");
    }

    @Override
    public void onDeviceLost() {
    }

    @Override
    public void onDevicesChanged(List<BluetoothReaderDevice> list) {
        // Throws if the list is null; the list itself is not used.
        Intrinsics.checkParameterIsNotNull(list, "pairedDevices");
    }

    @Override
    public void onDiscoveryFinished() {
    }

    @Override
    public void onDiscoveryStarted() {
    }

    @Override
    public void onScreenChanged(ReaderState readerState) {
        // A null reader state is shown as ReaderState.Unknown instead of being passed through.
        CashierMainActivity.getBluetoothReaderStatusBar(this.activity).setBatteryStatus(readerState != null ? readerState : ReaderState.Unknown.INSTANCE);
    }

    @Override
    public void onSelectedDeviceChanged(BluetoothReaderDevice bluetoothReaderDevice) {
        // With no selected device the bar is hidden, taking no layout space.
        // Any selected device shows it.
        CashierMainActivity.getBluetoothReaderStatusBar(this.activity).setVisibility(bluetoothReaderDevice == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBluetoothDisabled() {
        // In this listener only onConnectedDeviceChanged sets a different Bluetooth status
        // afterwards.
        CashierMainActivity.getBluetoothReaderStatusBar(this.activity).setBluetoothStatus(BluetoothReaderStatusBar.BluetoothStatus.Unavailable.INSTANCE);
    }

    @Override
    public void onConnectedDeviceChanged(BluetoothReaderDevice bluetoothReaderDevice) {
        // A null connected device shows Connecting; any non-null device shows Connected.
        BluetoothReaderStatusBar.BluetoothStatus bluetoothStatus = bluetoothReaderDevice == null
                ? BluetoothReaderStatusBar.BluetoothStatus.Connecting.INSTANCE
                : BluetoothReaderStatusBar.BluetoothStatus.Connected.INSTANCE;
        CashierMainActivity.getBluetoothReaderStatusBar(this.activity).setBluetoothStatus(bluetoothStatus);
    }

    @Override
    public void onPausedChanged(boolean z) {
    }
}

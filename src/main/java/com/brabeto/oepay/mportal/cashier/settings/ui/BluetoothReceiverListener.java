/*
 * Turns BluetoothReaderController callbacks into writes on the fragment's view model LiveData.
 * Each callback fetches the view model through the fragment's static accessor, so a callback
 * arriving before initViewModel throws. Bluetooth-disabled, screen-change and connected-device
 * callbacks are ignored.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import com.brabeto.oepay.mportal.app.cashier.settings.data.BluetoothReaderDevice;
import com.brabeto.oepay.mportal.app.cashier.settings.data.ReaderState;
import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothReceiverListener implements BluetoothReaderController.BluetoothReaderListener {
   final BluetoothReaderSettingsFragment fragment;

   @Override
   public void onBluetoothDisabled() {
   }

   @Override
   public void onScreenChanged(ReaderState screenState) {
   }

   @Override
   public void onConnectedDeviceChanged(BluetoothReaderDevice device) {
   }

   @Override
   public void onDeviceLost() {
      // Setting loading to true makes ScanStateObserver call setScanning, which shows the progress
      // dialog.
      BluetoothReaderSettingsFragment.getFragmentViewModel(this.fragment).getLoading().setValue(true);
   }

   @Override
   public void onDevicesChanged(List<BluetoothReaderDevice> pairedDevices) {
      Intrinsics.checkParameterIsNotNull(pairedDevices, "pairedDevices");
      BluetoothReaderSettingsFragment.getFragmentViewModel(this.fragment).getPairedDevices().setValue(pairedDevices);
   }

   @Override
   public void onDeviceAdded(BluetoothReaderDevice device) {
      Intrinsics.checkParameterIsNotNull(device, "device");
      BluetoothReaderSettingsFragmentViewModel viewModel = BluetoothReaderSettingsFragment.getFragmentViewModel(this.fragment);
      // A single new device is wrapped in a one-element list for addDevices.
      viewModel.addDevices(CollectionsKt.listOf(device));
   }

   @Override
   public void onSelectedDeviceChanged(BluetoothReaderDevice device) {
      BluetoothReaderSettingsFragment.getFragmentViewModel(this.fragment).selectDevice(device);
   }

   @Override
   public void onPausedChanged(boolean paused) {
      BluetoothReaderSettingsFragmentViewModel viewModel = BluetoothReaderSettingsFragment.getFragmentViewModel(this.fragment);
      viewModel.getLoading().setValue(false);
      viewModel = BluetoothReaderSettingsFragment.getFragmentViewModel(this.fragment);
      viewModel.loadPairedDevices();
      viewModel = BluetoothReaderSettingsFragment.getFragmentViewModel(this.fragment);
      viewModel.loadSelectedDevice();
   }

   @Override
   public void onDiscoveryStarted() {
      BluetoothReaderSettingsFragmentViewModel viewModel = BluetoothReaderSettingsFragment.getFragmentViewModel(this.fragment);
      viewModel.getEnabled().setValue(true);
   }

   @Override
   public void onDiscoveryFinished() {
      BluetoothReaderSettingsFragmentViewModel viewModel = BluetoothReaderSettingsFragment.getFragmentViewModel(this.fragment);
      viewModel.getEnabled().setValue(false);
   }

   BluetoothReceiverListener(BluetoothReaderSettingsFragment fragment) {
      this.fragment = fragment;
   }
}

/*
 * Bridges Bluetooth reader events to the payment screen. Only a change of connected device has an
 * effect: the device is copied into the view model's connectedDevice value, which
 * PaymentReadyState needs to be non-null. Every other event is ignored.
 */
package com.brabeto.oepay.mportal.app.payment;

import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController;
import com.brabeto.oepay.mportal.app.cashier.settings.data.BluetoothReaderDevice;
import com.brabeto.oepay.mportal.app.cashier.settings.data.ReaderState;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothDeviceCallback implements BluetoothReaderController.BluetoothReaderListener {
   final AcceptPaymentFragment2 fragment;

   BluetoothDeviceCallback(AcceptPaymentFragment2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onBluetoothDisabled() {
   }

   @Override
   public void onConnectedDeviceChanged(BluetoothReaderDevice device) {
      // A null device clears connectedDevice, which makes PaymentReadyState report not ready.
      this.fragment.getViewModel().getConnectedDevice().setValue(device);
   }

   @Override
   public void onDeviceAdded(BluetoothReaderDevice device) {
      // The device itself is unused, and passing null throws from the Kotlin parameter check.
      Intrinsics.checkNotNullParameter(device, "device");
   }

   @Override
   public void onDeviceLost() {
   }

   @Override
   public void onDevicesChanged(List<BluetoothReaderDevice> pairedDevices) {
      // Likewise, this only rejects a null list.
      Intrinsics.checkNotNullParameter(pairedDevices, "pairedDevices");
   }

   @Override
   public void onDiscoveryFinished() {
   }

   @Override
   public void onDiscoveryStarted() {
   }

   @Override
   public void onPausedChanged(boolean paused) {
   }

   @Override
   public void onScreenChanged(ReaderState state) {
   }

   @Override
   public void onSelectedDeviceChanged(BluetoothReaderDevice device) {
   }
}

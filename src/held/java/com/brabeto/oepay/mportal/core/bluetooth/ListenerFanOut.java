/*
 * Forwards discovery events from the receiver to every listener the controller holds, calling them
 * in the collection's iteration order; a found device is passed on as onDeviceAdded. With no
 * listeners registered, each event is simply dropped.
 */
package com.brabeto.oepay.mportal.core.bluetooth;

import java.util.Iterator;

import com.brabeto.oepay.mportal.bluetooth.BluetoothDiscoveryReceiver;
import com.brabeto.oepay.mportal.app.cashier.settings.data.BluetoothReaderDevice;

public final class ListenerFanOut implements BluetoothDiscoveryReceiver.DiscoveryListener {
   final BluetoothReaderController controller;

   @Override
   public void onDiscoveryStarted() {
      // Reads the listener collection anew on each event, so listeners added after construction
      // still receive it.
      Iterator iterator = BluetoothReaderController.getListeners(this.controller).iterator();

      while (iterator.hasNext()) {
         ((BluetoothReaderController.BluetoothReaderListener) iterator.next()).onDiscoveryStarted();
      }

   }

   @Override
   public void onDiscoveryFinished() {
      Iterator iterator = BluetoothReaderController.getListeners(this.controller).iterator();

      while (iterator.hasNext()) {
         ((BluetoothReaderController.BluetoothReaderListener) iterator.next()).onDiscoveryFinished();
      }

   }

   @Override
   public void onDeviceFound(BluetoothReaderDevice device) {
      // The device object is handed to each listener unchanged, so all listeners see the same
      // instance.
      Iterator iterator = BluetoothReaderController.getListeners(this.controller).iterator();

      while (iterator.hasNext()) {
         ((BluetoothReaderController.BluetoothReaderListener) iterator.next()).onDeviceAdded(device);
      }

   }

   ListenerFanOut(BluetoothReaderController controller) {
      this.controller = controller;
   }
}

/*
 * Receives the SDK's disconnect callback and passes it on as onStateChanged to the service's
 * current listener, doing nothing while no listener is set.
 */
package com.brabeto.oepay.mportal.core.bluetooth;

import pos.controller.PosController;

final class BluetoothStateCallback implements PosController.DisconnectListener {
   final BluetoothReaderService controller;

   @Override
   public final void onDisconnect() {
      BluetoothReaderService.Listener listener = this.controller.getListener();
      if (listener != null) {
         listener.onStateChanged();
      }
   }

   BluetoothStateCallback(BluetoothReaderService controller) {
      this.controller = controller;
   }
}

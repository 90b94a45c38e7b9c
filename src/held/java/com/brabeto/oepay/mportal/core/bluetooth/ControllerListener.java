/*
 * Bridges service state changes to the controller: each onStateChanged call starts a coroutine in
 * the controller's scope, on its background context, that runs BluetoothReaderDeviceDisconnected.
 */
package com.brabeto.oepay.mportal.core.bluetooth;

public final class ControllerListener implements BluetoothReaderService.Listener {
   final BluetoothReaderController controller;

   @Override
   public void onStateChanged() {
      kotlinx.coroutines.BuildersKt.launch(BluetoothReaderController.getScope(this.controller),
            BluetoothReaderController.getAppExecutors(this.controller).getBackgroundContext(), null,
            new BluetoothReaderDeviceDisconnected(this, null), 2, null);
   }

   ControllerListener(BluetoothReaderController controller) {
      this.controller = controller;
   }
}

/*
 * State object for notifyDeviceDisconnected, which suspends at two points. It stores the device
 * and the value each resume delivers, and d hands itself back to the controller to continue.
 */
package com.brabeto.oepay.mportal.core.bluetooth;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController",
   f = "BluetoothReaderController.kt",
   l = {314, 315},
   m = "notifyDeviceDisconnected"
)
final class NotifyDeviceDisconnectedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object device;
   Object result;
   final BluetoothReaderController controller;
   // Holds the resume position. After d runs it is negative because the sign bit is set, while the
   // low bits are unchanged.
   int label;

   NotifyDeviceDisconnectedContinuation(BluetoothReaderController controller, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.controller = controller;
   }

   @Override
   public final Object d(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-enters notifyDeviceDisconnected with only this object, which carries the device and the
      // resumed value.
      return this.controller.notifyDeviceDisconnected(this);
   }
}

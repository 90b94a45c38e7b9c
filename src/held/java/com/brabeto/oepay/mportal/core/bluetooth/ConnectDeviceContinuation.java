/*
 * Carries connectDevice's locals across its four suspension points: the device, the saved state,
 * the wasConnected flag and the last resumed value. d re-enters the controller when the coroutine
 * resumes.
 */
package com.brabeto.oepay.mportal.core.bluetooth;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController",
   f = "BluetoothReaderController.kt",
   l = {287, 291, 293, 295},
   m = "connectDevice"
)
final class ConnectDeviceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object device;
   Object savedState;
   boolean wasConnected;
   Object result;
   final BluetoothReaderController controller;
   // d sets only the sign bit here, so a label of 2 becomes Integer.MIN_VALUE | 2 and the low
   // value is kept.
   int label;

   ConnectDeviceContinuation(BluetoothReaderController controller, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.controller = controller;
   }

   @Override
   public final Object d(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-enters connectDevice with a null device. The device and the wasConnected flag travel in
      // this object's fields instead.
      return this.controller.connectDevice(null, this);
   }
}

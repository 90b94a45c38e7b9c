/*
 * Keeps disconnectDevice's device and resumed value alive across its three suspension points. d
 * passes this object back to the controller so the function continues where it stopped.
 */
package com.brabeto.oepay.mportal.core.bluetooth;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController",
   f = "BluetoothReaderController.kt",
   l = {305, 306, 307},
   m = "disconnectDevice"
)
final class DisconnectDeviceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object device;
   Object result;
   final BluetoothReaderController controller;
   // OR-ing Integer.MIN_VALUE in d sets the top bit without touching the lower bits; for example,
   // 1 becomes -2147483647.
   int label;

   DisconnectDeviceContinuation(BluetoothReaderController controller, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.controller = controller;
   }

   @Override
   public final Object d(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-enters disconnectDevice with only this object, which keeps the resumed value in result
      // for it to read.
      return this.controller.disconnectDevice(this);
   }
}

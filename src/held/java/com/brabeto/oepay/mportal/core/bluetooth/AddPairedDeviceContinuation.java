/*
 * Holds the suspended state of BluetoothReaderController.addPairedDevice between its two
 * suspension points, so the Kotlin coroutine machinery can resume it. d is the resume entry and
 * hands this object back to the controller.
 */
package com.brabeto.oepay.mportal.core.bluetooth;

import com.brabeto.oepay.mportal.app.cashier.settings.data.BluetoothReaderDevice;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController",
   f = "BluetoothReaderController.kt",
   l = {330, 332},
   m = "addPairedDevice"
)
final class AddPairedDeviceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object device;
   Object savedState;
   Object result;
   final BluetoothReaderController controller;
   // d ORs in the sign bit, so the lower bits that hold the resume position are left as they were.
   int label;

   AddPairedDeviceContinuation(BluetoothReaderController controller, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.controller = controller;
   }

   @Override
   public final Object d(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Resumes addPairedDevice with a null device argument, so the device has to come from the
      // fields saved in this object.
      return this.controller.addPairedDevice((BluetoothReaderDevice) null, (kotlin.coroutines.Continuation) this);
   }
}

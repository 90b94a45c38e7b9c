package com.brabeto.oepay.mportal.core.bluetooth;

@kotlin.c.b.a.f_2(
   c = "com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController",
   f = "BluetoothReaderController.kt",
   l = {287, 291, 293, 295},
   m = "connectDevice"
)
final class ConnectDeviceContinuation extends kotlin.c.b.a.d_2 {
   Object device;
   Object savedState;
   boolean wasConnected;
   Object result;
   final BluetoothReaderController controller;
   int label;

   ConnectDeviceContinuation(BluetoothReaderController controller, kotlin.c.e_2 continuation) {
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

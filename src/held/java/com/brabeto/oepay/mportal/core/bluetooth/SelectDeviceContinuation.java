/*
 * Resumption state for selectDevice, which suspends at two points; invokeSuspend saves the
 * incoming value, flags label and calls selectDevice again with this object.
 */
package com.brabeto.oepay.mportal.core.bluetooth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of BluetoothReaderController.selectDevice
@DebugMetadata(c="com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController", f="BluetoothReaderController.kt", l={276, 278}, m="selectDevice")
final class SelectDeviceContinuation
  extends ContinuationImpl
{
  Object result;
  Object intermediateValue;
  Object secondaryValue;
  int label;
  final BluetoothReaderController controller;
  
  SelectDeviceContinuation(BluetoothReaderController controller, Continuation completion)
  {
    super(completion);
    this.controller = controller;
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;
    // Without the top bit set, the controller method would treat the call as a fresh one rather
    // than a continuation of the suspended call.
    label |= 0x80000000;
    return controller.selectDevice(null, this);
  }
}

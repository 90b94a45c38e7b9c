/*
 * Keeps removePairedDevice's progress between its two suspension points; when the awaited call
 * finishes, invokeSuspend records its value and re-enters the controller method with this object.
 */
package com.brabeto.oepay.mportal.core.bluetooth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of BluetoothReaderController.removePairedDevice
@DebugMetadata(c="com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController", f="BluetoothReaderController.kt", l={340, 342}, m="removePairedDevice")
final class RemovePairedDeviceContinuation
  extends ContinuationImpl
{
  Object result;
  Object intermediateValue;
  Object secondaryValue;
  int label;
  final BluetoothReaderController controller;
  
  RemovePairedDeviceContinuation(BluetoothReaderController controller, Continuation completion)
  {
    super(completion);
    this.controller = controller;
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;
    label |= 0x80000000;
    // Re-entry passes null for the first argument; flagging label beforehand tells the method, in
    // the usual coroutine scheme, to continue from the state held in this continuation.
    return controller.removePairedDevice(null, this);
  }
}

/*
 * Stores saveSelectedDevice's progress across its two suspension points and, on resume, feeds the
 * awaited value back into BluetoothReaderController.
 */
package com.brabeto.oepay.mportal.core.bluetooth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of BluetoothReaderController.saveSelectedDevice
@DebugMetadata(c="com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController", f="BluetoothReaderController.kt", l={350, 352}, m="saveSelectedDevice")
final class SaveSelectedDeviceContinuation
  extends ContinuationImpl
{
  Object result;
  Object intermediateValue;
  Object secondaryValue;
  int label;
  final BluetoothReaderController controller;
  
  SaveSelectedDeviceContinuation(BluetoothReaderController controller, Continuation completion)
  {
    super(completion);
    this.controller = controller;
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;
    // Marking label with the top bit before the call lets saveSelectedDevice reuse this
    // continuation and jump to its saved step; the first argument is passed as null here.
    label |= 0x80000000;
    return controller.saveSelectedDevice(null, this);
  }
}

/*
 * Resumption state for syncScreen, which has a single suspension point and so keeps just one value
 * slot besides the result and label.
 */
package com.brabeto.oepay.mportal.core.bluetooth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of BluetoothReaderController.syncScreen
@DebugMetadata(c="com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController", f="BluetoothReaderController.kt", l=443, m="syncScreen")
final class SyncScreenContinuation
  extends ContinuationImpl
{
  Object result;
  Object intermediateValue;
  int label;
  final BluetoothReaderController controller;
  
  SyncScreenContinuation(BluetoothReaderController controller, Continuation completion)
  {
    super(completion);
    this.controller = controller;
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;
    // As with the controller's other continuations, the flagged label tells syncScreen to resume
    // from this object instead of starting over.
    label |= 0x80000000;
    return controller.syncScreen(this);
  }
}

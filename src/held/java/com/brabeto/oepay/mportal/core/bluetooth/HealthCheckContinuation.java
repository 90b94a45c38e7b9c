/*
 * Holds the resumable state of performHealthCheck across its four suspension points, including a
 * boolean slot named healthy, and hands control back to BluetoothReaderController on resume.
 */
package com.brabeto.oepay.mportal.core.bluetooth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of BluetoothReaderController.performHealthCheck
@DebugMetadata(c="com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController", f="BluetoothReaderController.kt", l={377, 381, 388, 390}, m="performHealthCheck")
final class HealthCheckContinuation
  extends ContinuationImpl
{
  boolean healthy;
  Object result;
  Object intermediateValue;
  Object secondaryValue;
  int label;
  final BluetoothReaderController controller;
  
  HealthCheckContinuation(BluetoothReaderController controller, Continuation completion)
  {
    super(completion);
    this.controller = controller;
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;
    // The top bit tags the label as resumed, so performHealthCheck, given this object, picks up at
    // its saved step instead of beginning again.
    label |= 0x80000000;
    return controller.performHealthCheck(this);
  }
}

/*
 * Carries performBatteryLevelEnquiry's progress across its four suspension points, so the
 * coroutine can resume inside BluetoothReaderController where it stopped.
 */
package com.brabeto.oepay.mportal.core.bluetooth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of BluetoothReaderController.performBatteryLevelEnquiry
@DebugMetadata(c = "com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController", f = "BluetoothReaderController.kt", l = {401, 404, 406, 408}, m = "performBatteryLevelEnquiry")
final class BatteryLevelEnquiryContinuation extends ContinuationImpl {
  Object result;
  
  Object intermediateValue;
  Object secondaryValue;
  int label;
  final BluetoothReaderController controller;
  
  
  BatteryLevelEnquiryContinuation(BluetoothReaderController controller, Continuation completion)
  {
    super(completion);
    this.controller = controller;
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;
    // Setting the top bit of label marks this call as a resumption; in the Kotlin coroutine scheme
    // the controller method checks that bit and continues from this object instead of starting
    // anew.
    label |= 0x80000000;
    return controller.performBatteryLevelEnquiry(this);
  }
}

/*
 * Holds the state of the suspending SafetyNetChecker.checkSafetyNet between suspensions: the
 * resume label, the value it was resumed with and one saved intermediate value.
 */
package com.brabeto.oepay.mportal.play.safetynet;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.play.safetynet.SafetyNetManager", f = "SafetyNetManager.kt", l=16, m="hasPassedSafetyNet")
final class HasPassedSafetyNetContinuation extends ContinuationImpl {
  final SafetyNetChecker safetyNetManager;
  int label;
  Object result;
  Object savedResult;

  HasPassedSafetyNetContinuation(SafetyNetChecker safetyNetManager, Continuation continuation) {
    super(continuation);
    this.safetyNetManager = safetyNetManager;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Under the Kotlin coroutine convention, setting the sign bit of label flags a resumption, so
    // checkSafetyNet re-enters with this same state object instead of starting fresh.
    this.label |= Integer.MIN_VALUE;
    return safetyNetManager.checkSafetyNet(this);
  }
}

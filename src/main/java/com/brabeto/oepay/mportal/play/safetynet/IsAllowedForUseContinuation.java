/*
 * Holds the state of the suspending SafetyNetChecker.isSafetyNetPassed across suspensions: the
 * resume label, the value it was resumed with and two saved slots for locals.
 */
package com.brabeto.oepay.mportal.play.safetynet;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.play.safetynet.SafetyNetManager", f = "SafetyNetManager.kt", l=33, m="isAllowedForUse")
final class IsAllowedForUseContinuation extends ContinuationImpl {
  final SafetyNetChecker safetyNetManager;
  int label;
  Object result;
  Object savedResult, savedData;

  IsAllowedForUseContinuation(SafetyNetChecker safetyNetManager, Continuation continuation) {
    super(continuation);
    this.safetyNetManager = safetyNetManager;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks a resumption, so isSafetyNetPassed continues from label with this state
    // object rather than wrapping a new one.
    this.label |= Integer.MIN_VALUE;
    return safetyNetManager.isSafetyNetPassed(this);
  }
}

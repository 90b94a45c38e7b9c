/*
 * Holds the state of SafetyNetRepository.getSafetyNetResult across its suspension points: the
 * resume label, the last resumed value and three saved slots for the completion, a result and a
 * data source.
 */
package com.brabeto.oepay.mportal.play.safetynet;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.play.safetynet.SafetyNetRepository", f = "SafetyNetRepository.kt", l={16, 24, 27}, m="getSafetyNetResult")
final class SafetyNetRepositoryContinuation extends ContinuationImpl {
  final SafetyNetRepository repository;
  int label;
  Object result;
  Object savedCompletion, savedResult, savedDataSource;

  SafetyNetRepositoryContinuation(SafetyNetRepository repository, Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit tells getSafetyNetResult it is resuming with this state object rather than
    // being called afresh.
    this.label |= Integer.MIN_VALUE;
    return repository.getSafetyNetResult(this);
  }
}

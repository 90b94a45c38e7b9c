/*
 * Resume point for RegistrationRepository.getHawkerType. The repository method fills savedState
 * before it suspends; when resumed, invokeSuspend stores the delivered value in result and
 * re-enters getHawkerType with this object.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {336},
   m = "getHawkerType"
)
final class HawkerTypeContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object savedState;
   final RegistrationRepository repository;

   HawkerTypeContinuation(RegistrationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only bit 31 is set, so label 0 becomes -2147483648 while the step in the lower bits is
      // unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getHawkerType(this);
   }
}

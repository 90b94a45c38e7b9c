/*
 * Holds the paused state of RegistrationRepository.refreshRegistrationState, which can suspend at
 * two points. After each one, invokeSuspend records the resumed value and re-enters the method
 * with this object, so savedState and savedLocal1 persist between the two stages.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {1819, 1821},
   m = "refreshRegistrationState"
)
final class RefreshRegistrationStateContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object savedState;
   Object savedLocal1;
   final RegistrationRepository repository;

   RefreshRegistrationStateContinuation(RegistrationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only bit 31 is set; label 1 becomes -2147483647 and the lower bits still tell the method
      // which suspension point it is returning from.
      this.label |= Integer.MIN_VALUE;
      return this.repository.refreshRegistrationState(this);
   }
}

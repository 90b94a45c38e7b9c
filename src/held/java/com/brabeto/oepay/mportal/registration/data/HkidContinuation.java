/*
 * Holds the paused state of RegistrationRepository.getHkid. invokeSuspend records the resumed
 * value and calls getHkid(0, this).
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {1567},
   m = "getHkid"
)
final class HkidContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object savedState;
   // Like savedState, this int is written and read only by getHkid; this class itself sets nothing
   // but result and label.
   int savedLocal1;
   final RegistrationRepository repository;

   HkidContinuation(RegistrationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // MIN_VALUE has only the sign bit set, so the OR keeps the step bits, e.g. 1 becomes
      // -2147483647.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getHkid(0, this);
   }
}

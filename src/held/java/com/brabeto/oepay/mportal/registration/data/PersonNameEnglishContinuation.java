/*
 * Holds the paused state of RegistrationRepository.getPersonNameEnglish. invokeSuspend saves the
 * resumed value and calls getPersonNameEnglish(0, this), handing back the same object that already
 * holds savedState and savedLocal1.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {1471},
   m = "getPersonNameEnglish"
)
final class PersonNameEnglishContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object savedState;
   int savedLocal1;
   final RegistrationRepository repository;

   PersonNameEnglishContinuation(RegistrationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR changes only bit 31, so the step number in the low bits survives, e.g. 1 becomes
      // -2147483647.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getPersonNameEnglish(0, this);
   }
}

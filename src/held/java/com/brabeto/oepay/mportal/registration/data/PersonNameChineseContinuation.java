/*
 * Holds the paused state of RegistrationRepository.getPersonNameChinese. On resume, invokeSuspend
 * stores the value and calls getPersonNameChinese(0, this).
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {1483},
   m = "getPersonNameChinese"
)
final class PersonNameChineseContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object savedState;
   // This int, like savedState, is filled and read only by getPersonNameChinese; this class writes
   // only result and label.
   int savedLocal1;
   final RegistrationRepository repository;

   PersonNameChineseContinuation(RegistrationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the top bit is turned on; label 0 becomes -2147483648 and the lower bits keep the
      // step.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getPersonNameChinese(0, this);
   }
}

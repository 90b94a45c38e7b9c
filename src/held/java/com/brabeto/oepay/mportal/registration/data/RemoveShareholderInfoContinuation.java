/*
 * Holds the paused state of RegistrationRepository.removeShareholderInfo across its four
 * suspension points. The object and int locals in savedState, savedLocal1, savedLocal2 and
 * savedLocal3 live here between steps, and invokeSuspend resumes with removeShareholderInfo(0,
 * this).
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {1377, 1381, 1384, 1393},
   m = "removeShareholderInfo"
)
final class RemoveShareholderInfoContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object savedState;
   Object savedLocal1;
   Object savedLocal2;
   int savedLocal3;
   final RegistrationRepository repository;

   RemoveShareholderInfoContinuation(RegistrationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is added; label 3 becomes -2147483645 and the step bits stay intact.
      this.label |= Integer.MIN_VALUE;
      return this.repository.removeShareholderInfo(0, this);
   }
}

/*
 * Holds the paused state of RegistrationRepository.getBrExpiryDate between suspensions. When the
 * awaited value arrives, invokeSuspend stores it and calls getBrExpiryDate again with this same
 * object, so the method resumes where it stopped instead of starting over.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {1035},
   m = "getBrExpiryDate"
)
final class BrExpiryDateContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object tempValue;
   final RegistrationRepository repository;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the call as resumed so the repository continues from the saved label.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getBrExpiryDate(this);
   }

   // completion is the caller's continuation, handed to ContinuationImpl so the final value
   // reaches the caller when getBrExpiryDate finishes.
   BrExpiryDateContinuation(RegistrationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }
}

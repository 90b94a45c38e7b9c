/*
 * Saves the suspended progress of RegistrationRepository.getHawkerLicenseImage. When the suspended
 * work completes, invokeSuspend keeps its value in result and reenters getHawkerLicenseImage with
 * this object, letting the method continue from the step held in label.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {533},
   m = "getHawkerLicenseImage"
)
final class HawkerLicenseImageContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object tempValue;
   final RegistrationRepository repository;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the call as resumed so the repository continues from the saved label.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getHawkerLicenseImage(this);
   }

   // The caller's continuation is passed to ContinuationImpl so that the image result travels back
   // to the caller once getHawkerLicenseImage returns.
   HawkerLicenseImageContinuation(RegistrationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }
}

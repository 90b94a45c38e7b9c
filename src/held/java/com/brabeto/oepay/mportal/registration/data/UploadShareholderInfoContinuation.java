/*
 * Suspended frame for the repository's uploadShareholderInfo coroutine, the largest of these state
 * machines. It suspends at many points in sequence and carries nineteen object values and one int
 * between them. Each resume hands this same frame back to the method so it continues after the
 * last completed step.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {1344, 1347, 1348, 1349, 1350, 1351, 1352, 1353, 1354, 1355, 1357, 1358, 1359, 1360, 1361, 1362, 1363, 1364, 1366, 1369},
   m = "uploadShareholderInfo"
)
final class UploadShareholderInfoContinuation extends ContinuationImpl {
   // Resume state selecting the next suspension point of uploadShareholderInfo; its sign bit is
   // set on each resume.
   int label;
   Object result;
   // Spill slots for object locals that must survive each suspension.
   Object savedState;
   Object savedLocal1;
   Object savedLocal2;
   Object savedLocal3;
   Object savedLocal4;
   Object savedLocal5;
   Object savedLocal6;
   Object savedLocal7;
   Object savedLocal8;
   Object savedLocal9;
   Object savedLocal10;
   Object savedLocal11;
   Object savedLocal12;
   Object savedLocal13;
   Object savedLocal14;
   Object savedLocal15;
   Object savedLocal16;
   Object savedLocal17;
   Object savedLocal18;
   // Carries the method's int local across suspensions.
   int savedIndex;
   final RegistrationRepository repository;

   // completion receives uploadShareholderInfo's final value.
   UploadShareholderInfoContinuation(RegistrationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks that the call resumes from a suspension point
      this.label |= Integer.MIN_VALUE;
      return this.repository.uploadShareholderInfo(0, this);
   }
}

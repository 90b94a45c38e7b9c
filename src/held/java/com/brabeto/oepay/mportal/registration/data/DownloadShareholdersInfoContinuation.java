/*
 * Holds the suspended frame of the repository's downloadShareholdersInfo coroutine: its resume
 * state, the value it resumes with and its spilled locals. When the awaited work completes, it
 * hands itself back to that method so the method continues where it stopped.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {1312, 1317, 1318, 1319, 1320, 1321, 1322, 1323, 1324, 1325, 1326, 1327, 1328, 1329, 1330, 1331, 1332, 1333, 1334},
   m = "downloadShareholdersInfo"
)
final class DownloadShareholdersInfoContinuation extends ContinuationImpl {
   // Resume state for downloadShareholdersInfo. invokeSuspend sets the sign bit before re-entry so
   // the frame is reused rather than replaced.
   int label;
   Object result;
   // Spill slots for object values the method keeps alive across its suspension points.
   Object savedState;
   Object savedLocal1;
   Object savedLocal2;
   Object savedLocal3;
   Object savedLocal4;
   Object savedLocal5;
   // Keeps an int local alive across suspension.
   int savedIndex;
   final RegistrationRepository repository;

   // completion is the caller's continuation, resumed once downloadShareholdersInfo produces its
   // final value.
   DownloadShareholdersInfoContinuation(RegistrationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks that the call resumes from a suspension point
      this.label |= Integer.MIN_VALUE;
      return this.repository.downloadShareholdersInfo(this);
   }
}

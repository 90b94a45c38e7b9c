/*
 * Holds the resume state for the suspending loadData of RegistrationPhoneVerificationViewModel:
 * the value it resumes with, its step label and one saved value. On resumption, invokeSuspend
 * stores that value, marks the label and calls loadData again with this same object. loadData then
 * picks up from the step recorded in label instead of starting over.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationPhoneVerificationFragmentViewModel",
   f = "RegistrationPhoneVerificationFragmentViewModel.kt",
   l = {36},
   m = "loadData"
)
final class LoadDataContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object savedState;
   final RegistrationPhoneVerificationViewModel viewModel;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Flags the call as a resumption of the suspended loadData.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.loadData(this);
   }

   LoadDataContinuation(RegistrationPhoneVerificationViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }
}

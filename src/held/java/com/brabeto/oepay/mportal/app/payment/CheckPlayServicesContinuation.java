/*
 * Resumption state for the suspending checkPlayServices call of AcceptPaymentFragmentViewModel: it
 * holds the resume result, a label and spilled values, and each resume re-enters that method with
 * itself as the continuation.
 */
package com.brabeto.oepay.mportal.app.payment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.app.payment.AcceptPaymentFragmentViewModel",
   f = "AcceptPaymentFragmentViewModel.kt",
   l = {643},
   m = "checkPlayServices"
)
final class CheckPlayServicesContinuation extends ContinuationImpl {
   int label;
   Object result;
   // Values kept across the suspension point
   Object firstSpill;
   Object secondSpill;
   final AcceptPaymentFragmentViewModel viewModel;

   CheckPlayServicesContinuation(AcceptPaymentFragmentViewModel viewModel, Continuation continuation) {
      super(continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, the Kotlin coroutine marker that this continuation is being
      // resumed rather than freshly created.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.checkPlayServices(this);
   }
}

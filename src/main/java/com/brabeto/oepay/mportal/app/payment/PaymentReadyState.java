/*
 * Decides whether a card payment can proceed by checking four view model values in turn and
 * returning false at the first that fails: readyFlag exactly true, a connected reader device, a
 * non-null cardPaymentInfo, and paymentAllowed exactly true.
 */
package com.brabeto.oepay.mportal.app.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PaymentReadyState extends Lambda<Boolean> implements Function0<Boolean> {
   final AcceptPaymentFragmentViewModel viewModel;

   PaymentReadyState(AcceptPaymentFragmentViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Boolean invoke() {
      return isPaymentReady();
   }

   public final boolean isPaymentReady() {
      boolean ready;
      if (Intrinsics.areEqual(this.viewModel.getReadyFlag().getValue(), true)) {
         ready = true;
      } else {
         ready = false;
      }

      if (ready) {
         // Example: with readyFlag true and a device connected but cardPaymentInfo cleared, as
         // ResetPaymentClickHandler does, the result is false even if paymentAllowed is true.
         if (this.viewModel.getConnectedDevice().getValue() != null) {
            ready = true;
         } else {
            ready = false;
         }

         if (ready) {
            if (this.viewModel.getCardPaymentInfo().getValue() != null) {
               ready = true;
            } else {
               ready = false;
            }

            if (ready) {
               if (Intrinsics.areEqual(this.viewModel.getPaymentAllowed().getValue(), true)) {
                  ready = true;
               } else {
                  ready = false;
               }

               return ready;
            }
         }
      }

      return false;
   }
}

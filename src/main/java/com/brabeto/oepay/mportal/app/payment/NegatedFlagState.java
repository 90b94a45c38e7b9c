/*
 * Negates the view model's flag value: true whenever flag is not exactly true, so both false and
 * null yield true.
 */
package com.brabeto.oepay.mportal.app.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NegatedFlagState extends Lambda<Boolean> implements Function0<Boolean> {
   final AcceptPaymentFragmentViewModel viewModel;

   NegatedFlagState(AcceptPaymentFragmentViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Boolean invoke() {
      return isFlagNotSet();
   }

   public final boolean isFlagNotSet() {
      // XOR with true inverts the comparison.
      return Intrinsics.areEqual(this.viewModel.getFlag().getValue(), true) ^ true;
   }
}

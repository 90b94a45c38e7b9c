/*
 * Observer that enables the merchant reference input on the tablet side fragment's amount card
 * only when the value is exactly true; both null and false disable it.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

final class MerchantReferenceObserver<T> implements androidx.lifecycle.Observer<Boolean> {

   final CashierTabletSideFragment fragment;


   @Override
   public final void onChanged(Boolean it) {
      CashierTabletSideFragment.inputAmountCardViewFor(this.fragment).setMerchantReferenceEnabled(kotlin.jvm.internal.Intrinsics.areEqual(it, Boolean.valueOf(true)));
   }

   MerchantReferenceObserver(CashierTabletSideFragment fragment) {
      this.fragment = fragment;
   }
}

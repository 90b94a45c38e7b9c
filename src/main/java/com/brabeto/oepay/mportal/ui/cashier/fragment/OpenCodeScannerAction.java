/*
 * Opens the code scanner activity in merchant reference mode from the tablet side fragment and
 * waits for its result.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.content.Intent;

import com.brabeto.oepay.mportal.ui.cashier.activity.CodeScannerActivity;

final class OpenCodeScannerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

   final CashierTabletSideFragment fragment;


   @Override
   public Object invoke() {
      this.openScanner();
      return kotlin.Unit.INSTANCE;
   }

   public final void openScanner() {
      Intent intent = CodeScannerActivity.intentFactory.createIntent(this.fragment.requireContext(), CodeScannerActivity.ScannerType.MERCHANT_REFERENCE);
      // The result comes back to the fragment's onActivityResult with request code 5811, the same
      // code the create-payment fragment's scanner action uses.
      this.fragment.startActivityForResult(intent, 5811);
   }


   OpenCodeScannerAction(CashierTabletSideFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}

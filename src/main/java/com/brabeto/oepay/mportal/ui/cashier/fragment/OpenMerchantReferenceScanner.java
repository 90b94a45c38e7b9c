/*
 * Opens the code scanner activity in merchant reference mode from the create-payment fragment and
 * waits for the scanned value.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.content.Intent;

import com.brabeto.oepay.mportal.ui.cashier.activity.CodeScannerActivity;

final class OpenMerchantReferenceScanner extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

   final CashierCreatePaymentFragment fragment;


   @Override
   public Object invoke() {
      this.openMerchantScanner();
      return kotlin.Unit.INSTANCE;
   }

   public final void openMerchantScanner() {
      Intent intent = CodeScannerActivity.intentFactory.createIntent(this.fragment.requireContext(), CodeScannerActivity.ScannerType.MERCHANT_REFERENCE);
      // The scan returns to the fragment's onActivityResult under request code 5811, the same code
      // the tablet side fragment uses for its scanner.
      this.fragment.startActivityForResult(intent, 5811);
   }


   OpenMerchantReferenceScanner(CashierCreatePaymentFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}

/*
 * On click, asks the create-payment fragment's URI manager for its Play Store URI and starts a
 * view intent for that URI through IntentHelper.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brabeto.oepay.mportal.locale.IntentHelper;

final class OpenUriClickListener implements View.OnClickListener {

   final CashierCreatePaymentFragment fragment;


   @Override
   public final void onClick(View it) {
      Uri uri = this.fragment.getUriManager().getPlayStoreUri();
      Intent intent = IntentHelper.INSTANCE.createViewIntent(uri);
      this.fragment.startActivity(intent);
   }

   OpenUriClickListener(CashierCreatePaymentFragment fragment) {
      this.fragment = fragment;
   }
}

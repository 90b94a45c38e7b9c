/*
 * Opens the system NFC settings screen from the create-payment fragment by starting the
 * android.settings.NFC_SETTINGS action.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.content.Intent;
import android.view.View;

final class OpenNfcSettingsClickListener implements View.OnClickListener {

   final CashierCreatePaymentFragment fragment;


   @Override
   public final void onClick(View it) {
      Intent intent = new Intent("android.settings.NFC_SETTINGS");
      // startActivity throws ActivityNotFoundException if no installed app handles the action.
      this.fragment.startActivity(intent);
   }

   OpenNfcSettingsClickListener(CashierCreatePaymentFragment fragment) {
      this.fragment = fragment;
   }
}

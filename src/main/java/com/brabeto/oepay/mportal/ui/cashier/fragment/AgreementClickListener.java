/*
 * On click, opens the business service agreement document in whatever app handles the URL intent,
 * choosing the document address by the device's current language.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.content.Intent;
import android.view.View;

import com.brabeto.mpcore.util.constantsmap.Language;
import com.brabeto.oepay.mportal.locale.DeviceUtil;
import com.brabeto.oepay.mportal.locale.IntentHelper;

final class AgreementClickListener implements View.OnClickListener {

   final TncDialogSetupAction parent;


   @Override
   public final void onClick(View it) {
      String url = "https://www.payments.example/en/document/business_service_agreement.pdf";
      // A null language keeps the default English address, as does any language other than ZH_HK.
      // Only ZH_HK switches to the alternative document address.
      Language language = DeviceUtil.getCurrentLanguage();
      if(language != null) {
         switch(language) {
         case ZH_HK:
            url = "https://www.payments.example/tc/document/business_service_agreement.pdf";
            break;
         default:
            break;
         }
      }

      Intent intent = IntentHelper.INSTANCE.openUrlIntent(url);
      // The activity is started from the outer fragment reached through the TncDialogSetupAction
      // parent.
      this.parent.outer.startActivity(intent);
   }

   AgreementClickListener(TncDialogSetupAction parent) {
      this.parent = parent;
   }
}

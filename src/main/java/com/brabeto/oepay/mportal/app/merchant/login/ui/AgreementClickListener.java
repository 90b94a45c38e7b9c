/*
 * Click handler that opens the business service agreement document in an external viewer, picking
 * the language variant from the device language.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import android.content.Intent;
import android.view.View;

import com.brabeto.mpcore.util.constantsmap.Language;
import com.brabeto.oepay.mportal.locale.DeviceUtil;
import com.brabeto.oepay.mportal.locale.IntentHelper;

final class AgreementClickListener implements View.OnClickListener {
   final TermsDialogInitializer $dialog;

   AgreementClickListener(TermsDialogInitializer dialog) {
      this.$dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Language language = DeviceUtil.getCurrentLanguage();
      String url = "https://www.merchant-portal.example/en/document/business_service_agreement.pdf";
      // Only ZH_HK switches to the other document; a null language and every other language keep
      // the English default.
      if(language != null) {
         switch(language) {
         case ZH_HK:
            url = "https://www.merchant-portal.example/tc/document/business_service_agreement.pdf";
            break;
         default:
            break;
         }
      }

      Intent intent = IntentHelper.INSTANCE.openUrlIntent(url);
      // The activity comes from the dialog initializer that created this listener.
      this.$dialog.getActivity().startActivity(intent);
   }
}

/*
 * Reflects an account termination availability value on the fragment's termination row: the
 * availability message in the app's resolved language becomes the row subtitle, and the row is
 * enabled only when termination is allowed. Null updates are ignored.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.app.owner.accterm.model.AccountTerminationAvailability;
import com.brabeto.oepay.mportal.core.locale.Language2;
import com.brabeto.oepay.mportal.localization.Localizable;
import com.brabeto.oepay.mportal.ui.owner.view.ListItemView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

final class AccountTerminationStateObserver implements Observer<AccountTerminationAvailability> {
   final OwnerSettingsFragment fragment;

   AccountTerminationStateObserver(OwnerSettingsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(AccountTerminationAvailability availability) {
      if(availability != null) {
         ListItemView view = OwnerSettingsFragment.getAccountTerminationSettingView(this.fragment);
         Language2 language = this.fragment.getAppLanguageManager().resolveLanguage();
         // Stays null when the availability carries no message, and null is then passed as the
         // subtitle.
         String subtitle = null;
         if(Intrinsics.areEqual(language, Language2.English.INSTANCE)) {
            Localizable message = availability.getMessage();
            if(message != null) {
               subtitle = message.getEnglish();
            }
         } else if(Intrinsics.areEqual(language, Language2.Chinese.INSTANCE)) {
            Localizable message = availability.getMessage();
            if(message != null) {
               subtitle = message.getChinese();
            }
         } else {
            // Only English and Chinese are handled; any other resolved language throws here before
            // the row is changed.
            throw new NoWhenBranchMatchedException();
         }

         view.setSubtitleText(subtitle);
         OwnerSettingsFragment.getAccountTerminationSettingView(this.fragment).setEnabled(availability.isCanTerminate());
      }

   }
}

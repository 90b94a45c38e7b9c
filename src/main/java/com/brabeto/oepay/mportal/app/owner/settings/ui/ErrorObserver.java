/*
 * Forwards each non-null application error posted to the observed stream to the owning settings
 * fragment's error display; null values are dropped.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.error.ApplicationError;

final class ErrorObserver implements Observer<ApplicationError> {
   final OwnerSettingsFragment fragment;

   ErrorObserver(OwnerSettingsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(ApplicationError error) {
      if(error != null) {
         OwnerSettingsFragment.showError(this.fragment, error);
      }

   }
}

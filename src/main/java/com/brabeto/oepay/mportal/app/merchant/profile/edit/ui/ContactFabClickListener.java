package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.view.View;

/**
 * On click, asks the owning fragment's contact info activity to set up its floating action button.
 */
final class ContactFabClickListener implements View.OnClickListener {
   final NewEmailInputFragment owner;

   @Override
   public final void onClick(View view) {
      UpdateContactInfoActivity activity = this.owner.getUpdateContactInfoActivity();
      // When no activity is returned, the click does nothing.
      if(activity != null) {
         activity.setupFab();
      }

   }

   ContactFabClickListener(NewEmailInputFragment owner) {
      this.owner = owner;
   }
}

/*
 * Invokes a no-argument action when the profile edit button is clicked; a null action turns clicks
 * into no-ops. MerchantProfileView installs it.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui.view;

import android.view.View;

final class ProfileEditClickListener implements View.OnClickListener {
   final kotlin.jvm.functions.Function0 action;

   @Override
   public final void onClick(View it) {
      kotlin.jvm.functions.Function0 action = this.action;
      if (action != null) {
         action.a();
      }

   }

   ProfileEditClickListener(kotlin.jvm.functions.Function0 action) {
      this.action = action;
   }
}

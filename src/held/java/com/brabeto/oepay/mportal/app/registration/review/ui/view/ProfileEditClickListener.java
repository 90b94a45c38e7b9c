package com.brabeto.oepay.mportal.app.registration.review.ui.view;

import android.view.View;

/**
 * Runs the profile edit action on tap. A null action makes taps do nothing.
 */
final class ProfileEditClickListener implements View.OnClickListener {
   final kotlin.e.a.a_2 action;

   @Override
   public final void onClick(View it) {
      kotlin.e.a.a_2 action = this.action;
      if (action != null) {
         action.a();
      }

   }

   ProfileEditClickListener(kotlin.e.a.a_2 action) {
      this.action = action;
   }
}

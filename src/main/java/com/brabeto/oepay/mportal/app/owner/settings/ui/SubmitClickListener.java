/*
 * Click listener for the refund password fragment's submit control; each click asks the fragment
 * to attempt the password change, with no checks of its own.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
   final OwnerSetRefundPasswordFragment fragment;

   SubmitClickListener(OwnerSetRefundPasswordFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      OwnerSetRefundPasswordFragment.triggerAttemptChangePassword(this.fragment);
   }
}

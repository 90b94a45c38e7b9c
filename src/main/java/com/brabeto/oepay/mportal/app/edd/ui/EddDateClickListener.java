/*
 * Opens a date picker when a view in EddDonationFragment is clicked, titled with the date-from
 * question string, and passes EddDateTextSetter, built from this listener and the clicked view, as
 * the dialog's callback.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Intrinsics;

final class EddDateClickListener implements View.OnClickListener {
   EddDateClickListener(EddDonationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(final View v) {
      DialogFactory<MaterialDialog> dialogManager = this.fragment.getDialogManager();
      Integer titleResId = R.string.edd_short_term_event_question_date_from;
      FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
      Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
      // The picker is shown through the fragment's child fragment manager, so it is attached to
      // the fragment rather than the activity.
      DialogFactory.DefaultArgs.createDatePickDialog$default(dialogManager, (String)null, titleResId, null, null, null, childFragmentManager, new EddDateTextSetter(this, v), null, false, 413, null);
   }

   final EddDonationFragment fragment;
}

/*
 * Opens a date picker when a view is clicked, titled with the short-term event "date to" question
 * and shown through the fragment's child fragment manager. The picked result goes to an
 * EddDateTextSetter2 built from this listener and the clicked view.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

final class DateToClickListener implements View.OnClickListener {
    final EddDonationFragment fragment;

    @Override
    public final void onClick(View it) {
        DialogFactory<com.afollestad.materialdialogs.MaterialDialog> dialogManager = this.fragment.getDialogManager();
        Integer titleRes = R.string.edd_short_term_event_question_date_to;
        // Fetched on every click rather than stored, so each dialog uses the fragment's child
        // manager as it is at that moment.
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        // 413 marks the arguments that take their default values.
        DialogFactory.DefaultArgs.createDatePickDialog$default(dialogManager, null, titleRes, null, null, null, childFragmentManager, new EddDateTextSetter2(this, it), null, false, 413, null);
    }

    DateToClickListener(EddDonationFragment fragment) {
        this.fragment = fragment;
    }
}

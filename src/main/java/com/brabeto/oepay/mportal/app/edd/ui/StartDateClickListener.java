/*
 * On a tap, builds a date picker through DialogFactory with the fragment's dialog manager, titled
 * by the start-date string and shown on the child fragment manager. ServicePropertiesDateBinder
 * receives this listener and the tapped view. The end-date listener differs from this one only in
 * its title and its binder.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import android.view.View;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

/** Opens the date picker for the short-term event's start date; the picked date goes into the tapped field. */
final class StartDateClickListener implements View.OnClickListener {
    final EddShortTermEventFragment fragment;

    StartDateClickListener(EddShortTermEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DialogFactory.DefaultArgs.createDatePickDialog$default(fragment.getDialogManager(), null, R.string.edd_short_term_event_question_date_from, null, null, null,
                fragment.getChildFragmentManager(), new ServicePropertiesDateBinder(this, v), null, false, 413, null);
    }
}

/*
 * On a tap, asks DialogFactory for a date picker built through the fragment's dialog manager,
 * titled by the end-date string and shown on the fragment's child fragment manager. ShopDateBinder
 * receives this listener and the tapped view.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import android.view.View;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

/** Opens the date picker for the short-term event's end date; the picked date goes into the tapped field. */
final class EndDateClickListener implements View.OnClickListener {
    final EddShortTermEventFragment fragment;

    EndDateClickListener(EddShortTermEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DialogFactory.DefaultArgs.createDatePickDialog$default(fragment.getDialogManager(), null, R.string.edd_short_term_event_question_date_to, null, null, null,
                fragment.getChildFragmentManager(), new ShopDateBinder(this, v), null, false, 413, null);
    }
}

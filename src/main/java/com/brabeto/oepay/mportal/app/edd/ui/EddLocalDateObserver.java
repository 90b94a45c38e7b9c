/*
 * Rebuilds the fragment's message text whenever the observed date changes, inserting the formatted
 * date into the introduction message string.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.R;

final class EddLocalDateObserver<T> implements Observer<org.threeten.bp.LocalDate> {
    final EddTmIntroductionFragment fragment;

    @Override
    public final void onChanged(org.threeten.bp.LocalDate it) {
        // A null date skips the parser and passes null as the format argument.
        String formattedDate = it != null?this.fragment.getDateTimeParser().formatLocalDate(it):null;
        this.fragment.getMessageTextView().setText(this.fragment.getString(R.string.edd_tm_introduction_message, formattedDate));
    }

    EddLocalDateObserver(EddTmIntroductionFragment fragment) {
        this.fragment = fragment;
    }
}

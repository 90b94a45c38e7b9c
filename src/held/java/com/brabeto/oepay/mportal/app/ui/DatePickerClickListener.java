package com.brabeto.oepay.mportal.app.ui;

import android.view.View;

import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

/**
 * Opens a date picker bounded by start and end on the fragment's child fragment manager. The
 * clicked view is handed to the result handler.
 */
final class DatePickerClickListener implements View.OnClickListener {

    final BaseDateFragment fragment;

    final org.threeten.bp.k end;

    final org.threeten.bp.k start;

    DatePickerClickListener(BaseDateFragment baseDateFragment, org.threeten.bp.k start, org.threeten.bp.k end) {
        this.fragment = baseDateFragment;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void onClick(View view) {
        DialogFactory<c.a.a.c_2> dialogManager = this.fragment.getDialogManager();
        org.threeten.bp.k startDate = this.start;
        org.threeten.bp.k endDate = this.end;
        androidx.fragment.app.C childFragmentManager = this.fragment.getChildFragmentManager();
        kotlin.e.b.m.a((Object) childFragmentManager, "childFragmentManager");
        // Mask 403 sets bits 0, 1, 4, 7 and 8, so the null and false slots take their defaults.
        // Only the date range, fragment manager and text setter are passed in.
        DialogFactory.DefaultArgs.createDatePickDialog$default(dialogManager, null, null, startDate, endDate, null, childFragmentManager, new LocalDateTextSetter(this, view), null, false, 403, null);
    }
}

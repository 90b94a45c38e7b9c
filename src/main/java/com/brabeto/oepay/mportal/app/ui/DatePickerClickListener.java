/*
 * Opens a date-picker dialog when a field is clicked, limited by the start and end dates given at
 * construction, either of which may be null. The dialog is created through the fragment's dialog
 * manager on the fragment's child fragment manager. LocalDateTextSetter receives this listener and
 * the clicked view, and handles the chosen date.
 */
package com.brabeto.oepay.mportal.app.ui;

import android.view.View;

import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

final class DatePickerClickListener implements View.OnClickListener {

    final BaseDateFragment fragment;

    final org.threeten.bp.LocalDate end;

    final org.threeten.bp.LocalDate start;

    DatePickerClickListener(BaseDateFragment baseDateFragment, org.threeten.bp.LocalDate start, org.threeten.bp.LocalDate end) {
        this.fragment = baseDateFragment;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void onClick(View view) {
        DialogFactory<com.afollestad.materialdialogs.MaterialDialog> dialogManager = this.fragment.getDialogManager();
        org.threeten.bp.LocalDate startDate = this.start;
        org.threeten.bp.LocalDate endDate = this.end;
        androidx.fragment.app.FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        DialogFactory.DefaultArgs.createDatePickDialog$default(dialogManager, null, null, startDate, endDate, null, childFragmentManager, new LocalDateTextSetter(this, view), null, false, 403, null);
    }
}

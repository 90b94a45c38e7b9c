/*
 * Opens the date picker for one field when its text field is clicked. The picker is built by the
 * activity's DialogFactory, limited to dates from 90 days ago through today, and titled with the
 * field's title. The chosen date goes to a DateSelectedCallback, which writes it back into the
 * layout held here.
 */
package com.brabeto.oepay.mportal.ui.owner.activity.tablet;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

import com.afollestad.materialdialogs.MaterialDialog;

import org.threeten.bp.LocalDate;

final class DatePickerClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        DialogFactory<MaterialDialog> dialogManager = this.setup.parent.activity.getDialogManager();
        String messageText = this.title;
        // LocalDate.now() uses the system default time zone, so the 90-day window follows the
        // device's local calendar date.
        LocalDate minDate = LocalDate.now().minusDays(90L);
        LocalDate currentDate = LocalDate.now();
        DateSelectedCallback onDateSelected = new DateSelectedCallback(this);
        FragmentManager supportFragmentManager = this.setup.parent.activity.getSupportFragmentManager();
        DialogFactory.DefaultArgs.createDatePickDialog$default(dialogManager, messageText, null, minDate, currentDate, null, supportFragmentManager, onDateSelected,
                null, false, 402, null);
    }

    final DatePickerSetupAction setup;
    final String title;
    final TextInputLayout layout;

    DatePickerClickListener(DatePickerSetupAction setup, String title, TextInputLayout layout) {
        this.setup = setup;
        this.title = title;
        this.layout = layout;
    }
}

package com.brabeto.oepay.mportal.ui.owner.activity.tablet;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

import c.a.a.c_2;

import org.threeten.bp.k;

/**
 * Opens a new date picker on every click, titled for its field. The chosen date returns through
 * DateSelectedCallback into this listener's layout.
 */
final class DatePickerClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        DialogFactory<c_2> dialogManager = this.setup.parent.activity.getDialogManager();
        String messageText = this.title;
        // Both dates are computed anew on each click, not when the listener is created.
        k maxDate = k.g().a(90L);
        k currentDate = k.g();
        DateSelectedCallback onDateSelected = new DateSelectedCallback(this);
        FragmentManager supportFragmentManager = this.setup.parent.activity.getSupportFragmentManager();
        DialogFactory.DefaultImpls.createDatePickDialog$default(dialogManager, messageText, null, maxDate, currentDate, null, supportFragmentManager, onDateSelected,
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

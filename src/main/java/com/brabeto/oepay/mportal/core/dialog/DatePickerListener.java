/*
 * Converts a date chosen in the date-picker dialog to a threeten LocalDate and passes it to the
 * stored callback, if one is set.
 */
package com.brabeto.oepay.mportal.core.dialog;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.threeten.bp.LocalDate;

import kotlin.jvm.functions.Function1;

final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    final Function1 onDateSet;

    @Override
    public final void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based
        LocalDate localDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth);
        // For example, monthOfYear 11 becomes month 12 above; LocalDate.of throws for an
        // impossible day before the callback is reached.
        Function1 onDateSet = this.onDateSet;
        if (onDateSet != null) {
            onDateSet.invoke(localDate);
        }
    }

    DatePickerListener(Function1 onDateSet) {
        this.onDateSet = onDateSet;
    }
}

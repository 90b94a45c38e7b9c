/*
 * Receives the picked closing time and formats it as a zero-padded HH:mm string. It stores the
 * string on the ShopAddFragment, reached through the click listener, and shows it in the
 * closing-hour field.
 */
package com.brabeto.oepay.mportal.pos;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Locale;

class ClosingTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    final ClosingTimeClickListener fragment;

    ClosingTimeSetListener(ClosingTimeClickListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSet(TimePickerDialog scrollView, int hourOfDay, int minute, int second) {
        // For example, 9 and 5 give "09:05". Seconds are dropped, and the digits follow the
        // default locale.
        this.fragment.fragment.closingHour = String.format(Locale.getDefault(), "%02d:%02d", new Object[]{hourOfDay, minute});
        this.fragment.fragment.closingHourLayout.getEditText().setText(this.fragment.fragment.closingHour);
    }
}

/*
 * Receives the picked opening time and formats it as a zero-padded HH:mm string. It stores the
 * string in the fragment's openingHour field and shows it in the opening-hour field.
 */
package com.brabeto.oepay.mportal.pos;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Locale;

class OpeningTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    final OpeningTimeClickListener fragment;

    OpeningTimeSetListener(OpeningTimeClickListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // For example, 14 and 30 give "14:30" and 7 and 0 give "07:00". Seconds are dropped, and
        // the digits follow the default locale.
        this.fragment.fragment.openingHour = String.format(Locale.getDefault(), "%02d:%02d", new Object[]{hourOfDay, minute});
        this.fragment.fragment.openingHourLayout.getEditText().setText(this.fragment.fragment.openingHour);
    }

}

/*
 * Receives the year, 0-based month and day chosen in a picker opened with no preset. It writes
 * them as zero-padded, dash-separated text into the fragment's hawker registration date field.
 */
package com.brabeto.oepay.mportal.app.registration.businessinfo.ui;

import com.wdullaer.materialdatetimepicker.date.d_2;

import java.util.Arrays;
import java.util.Locale;

import kotlin.e.b.B;
import kotlin.e.b.m;

final class DateSetListener implements d_2.b_2 {

    final DatePickerClickListener owner;

    DateSetListener(DatePickerClickListener datePickerClickListener) {
        this.owner=datePickerClickListener;
    }

    @Override
    public final void a(d_2 dialog, int year, int month, int day) {
        B mStatic = B.a;
        // Adding 1 restores the 1-based month, so month index 0 is written as 01, and a day of 7
        // pads to 07.
        Object[] objArr = new Object[]{year, Integer.valueOf(month + 1), day};
        String format = String.format(Locale.getDefault(), "%04d-%02d-%02d", Arrays.copyOf(objArr, objArr.length));
        m.b(format, "java.lang.String.format(locale, format, *args)");
        RegistrationShareholderFragment.getHawkerRegistrationDateLayout(this.owner.fragment).setText(format);
    }


}

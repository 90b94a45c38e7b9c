/*
 * Handles a click by building a picker preset from the other-document date stored on the fetched
 * business info entry. It builds one with no preset when that entry, its date or any of the year,
 * month or day parts is missing. A preset picker reports through InitialDateSetListener and one
 * with no preset through DateSetListener; both write the chosen value into the fragment's hawker
 * registration date field.
 */
package com.brabeto.oepay.mportal.app.registration.businessinfo.ui;

import android.view.View;

import com.brabeto.oepay.mportal.registration2.RegistrationBusinessInfo;
import com.wdullaer.materialdatetimepicker.date.d_2;

import java.util.Calendar;
import java.util.List;

import kotlin.e.b.m;

final class DatePickerClickListener implements android.view.View.OnClickListener {

    final RegistrationShareholderFragment fragment;

    DatePickerClickListener(RegistrationShareholderFragment registrationShareholderFragment) {
        this.fragment=registrationShareholderFragment;
    }

    @Override
    public final void onClick(View view) {
        RegistrationBusinessInfo registrationBusinessInfo = kotlin.a.k.a(RegistrationShareholderFragment.getRegistrationDataOf(this.fragment).getBusinessInfoList(), 1);
        Integer day = null;
        String str;
        // A null entry leaves the text null, and so every part below stays null as well.
        if (registrationBusinessInfo != null) {
            str = registrationBusinessInfo.getOtherDocumentDate();
        } else {
            str = null;
        }
        // The stored date is split into year, month and day to preset the picker; the picker's month is 0-based
        List yearParts;
        String yearText;
        Integer year;
        // Each part is reparsed from the same text. Integer.parseInt throws NumberFormatException
        // on a non-numeric part, so the stored text must keep the numeric year-month-day dash
        // layout that the set listeners write.
        if (str != null && (yearParts = kotlin.l.t.a(str, new String[]{"-"}, false, 0, 6, null)) != null
                && (yearText = (String) yearParts.get(0)) != null) {
            year = Integer.parseInt(yearText);
        } else {
            year = null;
        }
        List monthParts;
        String monthText;
        Integer month;
        if (str != null && (monthParts = kotlin.l.t.a(str, new String[]{"-"}, false, 0, 6, null)) != null
                && (monthText = (String) monthParts.get(1)) != null) {
            // Subtracting 1 turns a stored month part of "12" into 11, the 0-based month that the
            // set listeners later raise by 1 again.
            month = Integer.parseInt(monthText) - 1;
        } else {
            month = null;
        }
        if (str != null) {
            List dayParts = kotlin.l.t.a(str, new String[]{"-"}, false, 0, 6, null);
            if (dayParts != null) {
                String dayText = (String) dayParts.get(2);
                if (dayText != null) {
                    day = Integer.parseInt(dayText);
                }
            }
        }
        d_2 datePickerDialog;
        // All three parts are needed; one null part is enough to fall back to the picker with no
        // preset.
        if (year != null && month != null && day != null) {
            datePickerDialog = d_2.b(new InitialDateSetListener(this), year.intValue(), month.intValue(),
                    day.intValue());
        } else {
            datePickerDialog = d_2.a(new DateSetListener(this));
        }
        datePickerDialog.f(true);
        m.a(datePickerDialog, "dialog");
        datePickerDialog.a(Calendar.getInstance());
        datePickerDialog.a(this.fragment.getChildFragmentManager(), "");
    }


}

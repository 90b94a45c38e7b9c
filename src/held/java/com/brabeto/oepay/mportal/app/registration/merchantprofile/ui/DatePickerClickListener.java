/*
 * Opens the expiry-date picker on click, preset to the date saved in the fragment's profile.
 * onClick splits the stored text on "-" into year, month and day, and falls back to all-null when
 * the text is missing or malformed. It then asks the fragment to build the dialog from those
 * parts, a calendar one week ahead and a DatePickedLambda that writes the chosen date back.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.view.View;

import java.util.Calendar;
import java.util.List;

import kotlin.text.StringsKt;

final class DatePickerClickListener implements View.OnClickListener {
    final MerchantDetailFragment2 fragment;
    /**
     * Passed unchanged to createDatePickerDialog; this class never reads it.
     */
    final String dateText;

    DatePickerClickListener(MerchantDetailFragment2 merchantDetailFragment2, String str) {
        this.fragment = merchantDetailFragment2;
        this.dateText = str;
    }

    @Override
    public final void onClick(View view) {
        // Stored date is "yyyy-MM-dd"; each part is read separately
        String storedDate = MerchantDetailFragment2.getProfile(this.fragment).getBrExpiryDate();
        Integer day = null;
        List yearParts;
        String yearText;
        Integer year;
        Integer month;
        // The stored date is split once per part. If it has fewer than three parts or a
        // non-numeric part, year, month and day all stay null.
        try {
            if (storedDate != null && (yearParts = StringsKt.split$default(storedDate, new String[]{"-"}, false, 0, 6, null)) != null
                    && (yearText = (String) yearParts.get(0)) != null) {
                year = Integer.parseInt(yearText);
            } else {
                year = null;
            }
            List monthParts;
            String monthText;
            if (storedDate != null && (monthParts = StringsKt.split$default(storedDate, new String[]{"-"}, false, 0, 6, null)) != null
                    && (monthText = (String) monthParts.get(1)) != null) {
                // The month is parsed as written, so "03" gives 3; no offset is applied on this
                // side.
                month = Integer.parseInt(monthText);
            } else {
                month = null;
            }
            if (storedDate != null) {
                List dayParts = StringsKt.split$default(storedDate, new String[]{"-"}, false, 0, 6, null);
                if (dayParts != null) {
                    String dayText = (String) dayParts.get(2);
                    if (dayText != null) {
                        day = Integer.parseInt(dayText);
                    }
                }
            }
        } catch (IndexOutOfBoundsException | NumberFormatException e) {
            // All three are reset together, so a late failure also discards parts already parsed:
            // "2024-xx-05" parses 2024 as the year, then fails on "xx", and year, month and day
            // all end up null.
            year = null;
            month = null;
            day = null;
        }
        // One week from today
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 7);
        // A new DatePickedLambda is made per click and captures this listener, so the picked value
        // reaches the same fragment.
        MerchantDetailFragment2.createDatePickerDialog(this.fragment, this.dateText, year, month, day, calendar, null,
                new DatePickedLambda(this)).a(this.fragment.getChildFragmentManager(), "");
    }
}

/*
 * Turns the date chosen in a picker into zero-padded year-month-day text and writes it into the
 * fragment's commencement date field. SecondDatePickerClickListener creates it as the picker's
 * callback, and the fragment is reached through that listener's fragment field.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

final class SecondDatePickedFormatter extends Lambda<Unit>
        implements Function4<com.wdullaer.materialdatetimepicker.date.d_2, Integer, Integer, Integer, Unit> {
    final SecondDatePickerClickListener owner;

    SecondDatePickedFormatter(SecondDatePickerClickListener listener) {
        super(4);
        this.owner = listener;
    }

    @Override
    public Unit invoke(com.wdullaer.materialdatetimepicker.date.d_2 picker, Integer year, Integer month, Integer day) {
        // Unboxing throws NullPointerException if a null number is ever passed in.
        formatDate(picker, year.intValue(), month.intValue(), day.intValue());
        return Unit.INSTANCE;
    }

    public final void formatDate(com.wdullaer.materialdatetimepicker.date.d_2 picker, int year, int month, int day) {
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Locale locale = Locale.getDefault();
        // The month is raised by one before formatting, so year 1, month 0, day 9 gives
        // "0001-01-09". Widths 4, 2 and 2 pad with zeros but never cut longer numbers.
        Object[] args = {Integer.valueOf(year), Integer.valueOf(month + 1), Integer.valueOf(day)};
        String result = String.format(locale, "%04d-%02d-%02d", Arrays.copyOf(args, args.length));
        MerchantDetailFragment2.getCommencementDateLayout(this.owner.fragment).setText(result);
    }
}

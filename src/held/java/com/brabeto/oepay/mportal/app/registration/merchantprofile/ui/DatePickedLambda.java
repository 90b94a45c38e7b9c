/*
 * Turns the four values a date picker reports into a zero-padded year-month-day string and writes
 * it into the fragment's expiry field. DatePickerClickListener creates one of these per click and
 * hands it to the dialog. invoke unboxes the three numbers and passes them on to updateDateText,
 * which reaches the field through the listener's fragment.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

final class DatePickedLambda extends Lambda implements Function4 {
    final DatePickerClickListener listener;

    DatePickedLambda(DatePickerClickListener datePickerClickListener) {
        super(4);
        this.listener = datePickerClickListener;
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3, Object o4) {
        updateDateText((com.wdullaer.materialdatetimepicker.date.d_2) o1, ((Number) o2).intValue(),
                ((Number) o3).intValue(), ((Number) o4).intValue());
        return Unit.INSTANCE;
    }

    public final void updateDateText(com.wdullaer.materialdatetimepicker.date.d_2 dialog, int year, int monthOfYear, int dayOfMonth) {
        Intrinsics.checkParameterIsNotNull(dialog, "<anonymous parameter 0>");
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        Locale locale = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
        // month from the picker is zero-based
        String format = String.format(locale, "%04d-%02d-%02d", Arrays.copyOf(new Object[]{Integer.valueOf(year), Integer.valueOf(monthOfYear + 1), Integer.valueOf(dayOfMonth)}, 3));
        // Only the field's text changes here; the profile's stored expiry date, which
        // DatePickerClickListener reads to preset the picker, stays as it was. Example: year 7,
        // month 0, day 5 gives 0007-01-05.
        MerchantDetailFragment2.getBrExpiryLayout(this.listener.fragment).setText(format);
    }
}

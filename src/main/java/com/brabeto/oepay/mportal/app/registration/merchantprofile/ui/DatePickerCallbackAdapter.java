/*
 * Adapts the date picker dialog's OnDateSetListener to a four-argument Kotlin function. It
 * forwards the dialog together with the boxed year, month and day, unchanged.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import kotlin.jvm.functions.Function4;

final class DatePickerCallbackAdapter implements DatePickerDialog.OnDateSetListener {
    /**
     * A raw Function4, so argument types are not checked at compile time. The function receives
     * the DatePickerDialog and then three Integers, in that order.
     */
    private final Function4 callback;

    DatePickerCallbackAdapter(Function4 function) {
        callback = function;
    }

    @Override
    public final void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        callback.invoke(view, Integer.valueOf(year), Integer.valueOf(monthOfYear), Integer.valueOf(dayOfMonth));
    }
}

/*
 * Writes a picked date into the given view, formatted by the owner fragment's date parser; the
 * view is cast to EditText.
 */
package com.brabeto.oepay.mportal.app.ui

import android.view.View
import android.widget.EditText
import org.threeten.bp.LocalDate

private class LocalDateTextSetter(
        private val owner: DatePickerClickListener,
        private val view: View?
) : (LocalDate) -> Unit {

    override fun invoke(localDate: LocalDate) {
        (view as EditText).setText(owner.fragment.dateTimeParser.formatLocalDate(localDate))
    }
}

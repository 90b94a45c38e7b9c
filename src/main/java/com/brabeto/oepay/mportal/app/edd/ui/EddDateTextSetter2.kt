/*
 * Writes a picked LocalDate into the given view as text, formatted by the owner fragment's date
 * parser; the view must be a non-null EditText, or the cast throws.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import android.view.View
import android.widget.EditText
import org.threeten.bp.LocalDate as k

internal class EddDateTextSetter2(
        private val owner: DateToClickListener,
        private val view: View?
) : (k) -> Unit {
    override fun invoke(date: k) {
        view.bindDate(date)
    }

    private fun View?.bindDate(date: k) {
        (this as EditText).setText(owner.fragment.dateTimeParser.formatLocalDate(date))
    }
}

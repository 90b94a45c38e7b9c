/*
 * Date-picker callback that writes the chosen date into the given view as text, formatted by the
 * owner fragment's dateTimeParser.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import android.view.View
import android.widget.EditText
import org.threeten.bp.LocalDate as k

private class EddDateTextSetter(
    private val owner: EddDateClickListener,
    private val view: View?
) : (k) -> Unit {
    override fun invoke(date: k) {
        setDateText(date)
    }

    private fun setDateText(it: k) {
        (view as EditText).setText(owner.fragment.dateTimeParser.formatLocalDate(it))
    }
}

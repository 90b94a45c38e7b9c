/*
 * Fills the given view, which must be an EditText, with a picked date formatted by the owner
 * fragment's dateTimeParser.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import android.view.View
import android.widget.EditText
import org.threeten.bp.LocalDate

internal class ServicePropertiesDateBinder(private val owner: StartDateClickListener, private val view: View?) : (LocalDate) -> Unit {
    override fun invoke(localDate: LocalDate) {
        (view as EditText).setText(owner.fragment.dateTimeParser.formatLocalDate(localDate))
    }
}

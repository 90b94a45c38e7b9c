/*
 * Acts as the setup function of the export dialog and runs once per dialog. invoke finds both date
 * layouts in the dialog's custom view and passes each, with its own title, to setupDatePicker.
 * setupDatePicker attaches the click handler to the edit field inside the layout.
 */
package com.brabeto.oepay.mportal.ui.owner.activity

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.extensions.LocalDateExtensionsKt
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout
import org.threeten.bp.LocalDate

/**
 * Prepares the export dialog's two date fields: a tap opens a date picker over the last 90 days,
 * and the picked day is shown and kept as a Calendar in the field's tag, where
 * OwnerTransactionExportDialog reads it.
 */
class DateFieldsInitializer(val activity: OwnerTransactionDetailActivity) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        val customView = dialog.getCustomView()
        // The found views are cast to OctopusTextInputLayout, so a layout of any other type fails
        // here with a ClassCastException.
        setupDatePicker(customView.findViewById(R.id.textinputlayout_start_date), R.string.owner_transaction_detail_export_csv_dialog_start_date_title)
        setupDatePicker(customView.findViewById(R.id.textinputlayout_end_date), R.string.owner_transaction_detail_export_csv_dialog_end_date_title)
    }

    private fun setupDatePicker(layout: OctopusTextInputLayout, titleRes: Int) {
        val editText = layout.editText ?: return
        editText.customSelectionActionModeCallback = OwnerTransactionDetailActivity.accessActionModeCallback(activity)
        editText.setOnClickListener(View.OnClickListener {
            // Both bounds are taken when the field is tapped, not when the dialog opens: a tap on
            // day D offers D minus 90 through D.
            activity.dialogManager.createDatePickDialog(activity.getString(titleRes), null, LocalDate.now().minusDays(90L), LocalDate.now(), null,
                activity.supportFragmentManager, { date ->
                    layout.tag = LocalDateExtensionsKt.toCalendar(date)
                    // Each pick overwrites both the tag and the text; the text is the ISO
                    // year-month-day form.
                    editText.setText(date.toString())
                }, null, true)
        })
    }
}

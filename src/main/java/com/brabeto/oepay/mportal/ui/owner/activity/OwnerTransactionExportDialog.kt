package com.brabeto.oepay.mportal.ui.owner.activity

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout
import java.util.Calendar

/**
 * We verify the start and end dates picked in the MaterialDialog's custom view.
 * We present appropriate error messages and finally dismiss the dialog and start
 * the CSV export for the selected dates.
 */
class OwnerTransactionExportDialog(val activity: OwnerTransactionDetailActivity) : (MaterialDialog) -> Unit {

    /**
     * The export CSV dialog has been confirmed so we now check the selected dates
     * and, if they are valid, export the CSV for them.
     */
    fun onExportConfirmed(materialDialog: MaterialDialog) {
        val startDateInputLayout: OctopusTextInputLayout = materialDialog.getCustomView().findViewById(
                R.id.textinputlayout_start_date)
        val endDateInputLayout: OctopusTextInputLayout = materialDialog.getCustomView().findViewById(
                R.id.textinputlayout_end_date)

        // The picked dates live in the view tags. Null means nothing was picked yet, and a tag of
        // another type throws ClassCastException.
        val startDate = startDateInputLayout.tag as Calendar?
        val endDate = endDateInputLayout.tag as Calendar?

        if (startDate == null) {
            startDateInputLayout.error = activity.getString(R.string.general_please_fill_in)
            return
        }

        if (endDate == null) {
            endDateInputLayout.error = activity.getString(R.string.general_please_fill_in)
            return
        }

        // The comparison is strict, so a start date equal to the end date passes. For example, a
        // single-day export is allowed.
        if (startDate.after(endDate)) {
            endDateInputLayout.error = activity.getString(R.string.owner_transaction_detail_export_csv_dialog_end_date_error)
            return
        }

        // Dismissal happens only after every check passes. On any error the dialog stays open with
        // the error shown.
        materialDialog.dismiss()
        OwnerTransactionDetailActivity.accessRequestCsvExport(activity, startDate, endDate)
    }


    override fun invoke(dialog: MaterialDialog) {
        onExportConfirmed(dialog)
    }
}

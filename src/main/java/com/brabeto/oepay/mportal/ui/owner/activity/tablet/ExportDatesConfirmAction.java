/*
 * Validates the export date range when the dialog's confirm action runs. It reads the Calendar
 * tags the pickers stored on the start and end layouts and flags the first problem on the matching
 * field. Only when both dates are present and in order does it dismiss the dialog and start the
 * CSV export for that range.
 */
package com.brabeto.oepay.mportal.ui.owner.activity.tablet;

import android.view.View;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExportDatesConfirmAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {

    public final void confirmDates(MaterialDialog it) {
        View customView = DialogCustomViewExtKt.getCustomView(it);
        View findViewById = customView.findViewById(R.id.textinputlayout_start_date);
        OctopusTextInputLayout startDateLayout = (OctopusTextInputLayout) findViewById;
        View findViewById2 = customView.findViewById(R.id.textinputlayout_end_date);
        OctopusTextInputLayout endDateLayout = (OctopusTextInputLayout) findViewById2;
        Calendar startDate = (Calendar) startDateLayout.getTag();
        Calendar endDate = (Calendar) endDateLayout.getTag();
        // Checks run in order and stop at the first failure, so with both dates empty only the
        // start field shows an error.
        if (startDate == null) {
            startDateLayout.setError(this.activity.getString(R.string.general_please_fill_in));
        } else if (endDate == null) {
            endDateLayout.setError(this.activity.getString(R.string.general_please_fill_in));
        } else if (startDate.after(endDate)) {
            endDateLayout.setError(this.activity.getString(R.string.owner_transaction_detail_export_csv_dialog_end_date_error));
        } else {
            it.dismiss();
            OwnerMainTabletActivity.exportCsvFor(this.activity, startDate, endDate);
        }
    }

    @Override
    public Unit invoke(MaterialDialog p1) {
        confirmDates(p1);
        return Unit.INSTANCE;
    }

    final OwnerMainTabletActivity activity;

    ExportDatesConfirmAction(OwnerMainTabletActivity activity) {
        super(1);
        this.activity = activity;
    }
}

/*
 * Runs on the export-CSV date-range dialog. It finds the start and end date layouts in the
 * dialog's custom view and wires each one, through a single shared DatePickerSetupAction, so that
 * a click opens a date picker titled with that field's string resource. The picked dates end up as
 * Calendar tags on these layouts, which ExportDatesConfirmAction later reads.
 */
package com.brabeto.oepay.mportal.ui.owner.activity.tablet;

import android.view.View;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DateFieldsSetupAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {

    public final void setupDateFields(MaterialDialog it) {
        DatePickerSetupAction setup = new DatePickerSetupAction(this);
        // The custom view must hold both layout IDs with this layout class. A missing view passes
        // null into setupDatePicker, which fails there, and a view of another type makes the cast
        // throw.
        View customView = DialogCustomViewExtKt.getCustomView(it);
        View findViewById = customView.findViewById(R.id.textinputlayout_start_date);
        OctopusTextInputLayout startDateLayout = (OctopusTextInputLayout) findViewById;
        View findViewById2 = customView.findViewById(R.id.textinputlayout_end_date);
        OctopusTextInputLayout endDateLayout = (OctopusTextInputLayout) findViewById2;
        String string = this.activity.getString(R.string.owner_transaction_detail_export_csv_dialog_start_date_title);
        setup.setupDatePicker(startDateLayout, string);
        String string2 = this.activity.getString(R.string.owner_transaction_detail_export_csv_dialog_end_date_title);
        setup.setupDatePicker(endDateLayout, string2);
    }

    @Override
    public Unit invoke(MaterialDialog p1) {
        setupDateFields(p1);
        return Unit.INSTANCE;
    }

    final OwnerMainTabletActivity activity;

    DateFieldsSetupAction(OwnerMainTabletActivity activity) {
        super(1);
        this.activity = activity;
    }
}

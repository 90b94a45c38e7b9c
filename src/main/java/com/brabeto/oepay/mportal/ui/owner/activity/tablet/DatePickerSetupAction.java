/*
 * Prepares one date field of the export dialog. It installs the activity's action-mode callback on
 * the field's EditText and makes a click on that EditText open a picker through
 * DatePickerClickListener. Either step is skipped when the layout has no EditText.
 */
package com.brabeto.oepay.mportal.ui.owner.activity.tablet;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DatePickerSetupAction extends Lambda implements Function2 {

    public final void setupDatePicker(TextInputLayout textInputLayout, String datePickerDialogTitle) {
        EditText editText = textInputLayout.getEditText();
        if (editText != null) {
            editText.setCustomSelectionActionModeCallback(OwnerMainTabletActivity.getActionModeCallback(this.parent.activity));
        }
        EditText editText2 = textInputLayout.getEditText();
        if (editText2 != null) {
            // One instance is shared by both fields; the title and layout travel in each new
            // listener, not in this object.
            editText2.setOnClickListener(new DatePickerClickListener(this, datePickerDialogTitle, textInputLayout));
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        setupDatePicker((TextInputLayout) p1, (String) p2);
        return Unit.INSTANCE;
    }

    final DateFieldsSetupAction parent;

    DatePickerSetupAction(DateFieldsSetupAction parent) {
        super(2);
        this.parent = parent;
    }
}

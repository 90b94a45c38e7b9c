/*
 * Receives the date picked for one field. It stores the date as a Calendar in the layout's tag,
 * where the confirm step reads it, and shows the date in the EditText formatted by the activity's
 * DateTimeFormatHelper.
 */
package com.brabeto.oepay.mportal.ui.owner.activity.tablet;

import android.widget.EditText;

import com.brabeto.oepay.mportal.extensions.LocalDateExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalDate;

final class DateSelectedCallback extends Lambda implements Function1 {

    public final void onDateSelected(LocalDate it) {
        // The tag, not the displayed text, carries the value, so formatting never affects the
        // export range.
        this.picker.layout.setTag(LocalDateExtensionsKt.toCalendar(it));
        EditText editText = this.picker.layout.getEditText();
        if (editText != null) {
            editText.setText(this.picker.setup.parent.activity.getDateTimeFormatHelper().formatLocalDate(it));
        }
    }

    @Override
    public Object invoke(Object p1) {
        onDateSelected((LocalDate) p1);
        return Unit.INSTANCE;
    }

    final DatePickerClickListener picker;

    DateSelectedCallback(DatePickerClickListener picker) {
        super(1);
        this.picker = picker;
    }
}

/*
 * Observer that passes each observed value through a mapper returning an ApiResult and writes a
 * successful String result into an EditText. A Failure, a null value or text that already matches
 * leaves the field untouched.
 */
package com.brabeto.oepay.mportal.app.ui;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class EditTextBinder<T> implements Observer<T> {
    final Function1 mapper;
    final EditText editText;

    @Override
    public final void onChanged(final T content) {
        String result = null;
        // The mapper must return an ApiResult whose Success value is a String or null; any other
        // type throws ClassCastException here or at the cast below.
        ApiResult map = (ApiResult) mapper.invoke(content);
        if (map instanceof ApiResult.Success) {
            String value = (String) ((ApiResult.Success) map).getValue();
            // only update the text when it differs, to avoid moving the cursor while typing
            if (!Intrinsics.areEqual(value, editText.getText().toString())) {
                result = value;
            }
            // result stays null both when the text already matches and when the mapped value
            // itself is null, so a Success holding null never clears the field.
            if (result == null) {
                return;
            }

            editText.setText(result);
        } else if (map instanceof ApiResult.Failure) {
            // a failed mapping leaves the text unchanged
        }
    }

    EditTextBinder(final Function1 mapper, final EditText editText) {
        this.mapper = mapper;
        this.editText = editText;
    }
}

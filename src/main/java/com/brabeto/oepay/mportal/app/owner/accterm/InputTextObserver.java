package com.brabeto.oepay.mportal.app.owner.accterm;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the observed value to a result and copies a successful text value into the EditText.
 */
/* package */ final class InputTextObserver<T> implements Observer<T> {

    final Function1<T,Object> callback;
    final EditText editText;

    @SuppressWarnings("unchecked")
    InputTextObserver(Function1<? super T, ?> callback, EditText editText) {
        this.callback = (Function1<T, Object>) callback;
        this.editText = editText;
    }

    @Override
    public final void onChanged(T t) {
        // A null result matches neither branch and leaves the text alone. A value that is not an
        // ApiResult fails this cast.
        ApiResult<String> result = (ApiResult<String>) callback.invoke(t);
        if (result instanceof ApiResult.Success) {
            String value = ((ApiResult.Success<String>) result).getValue();

            // Only update when the value differs from the current text.
            value = Intrinsics.areEqual(value, editText.getText().toString()) ? null : value;
            // Returns both when the text already matches and when the success value itself is
            // null.
            if (value == null) return;

            // Runs only for a new, non-null value, so text watchers are not notified when the
            // value is unchanged.
            editText.setText(value);
        } else if (result instanceof ApiResult.Failure) {
            // Just do nothing...
        }
    }

}

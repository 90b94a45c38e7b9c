/*
 * TextWatcher that runs the full current text through a mapper on every edit and, when the mapper
 * returns ApiResult.Success, stores its value in a MutableLiveData. The before and after callbacks
 * do nothing.
 */
package com.brabeto.oepay.mportal.app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.jvm.functions.Function1;

public final class TextValidationWatcher implements TextWatcher {
    final Function1 mapper;
    final MutableLiveData liveData;

    TextValidationWatcher(final Function1 mapper, final MutableLiveData liveData) {
        this.mapper = mapper;
        this.liveData = liveData;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // A null sequence reaches the mapper as null rather than an empty string; the mapper must
        // return an ApiResult or the cast throws.
        ApiResult result = (ApiResult) mapper.invoke(s != null ? s.toString() : null);
        if (result instanceof ApiResult.Success) {
            // MutableLiveData.setValue must run on the main thread, which is where TextWatcher
            // callbacks arrive for edits made in the UI.
            liveData.setValue(((ApiResult.Success) result).getValue());
        } else if (result instanceof ApiResult.Failure) {
            // a failed mapping leaves the current value unchanged
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }
}

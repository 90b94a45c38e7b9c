/*
 * Feeds an EditText's changes into a MutableLiveData. Only onTextChanged does anything: it passes
 * the new text, or null, through the stringToObject converter. A Success result sets the LiveData
 * to the converted value. Any other result leaves the LiveData unchanged, so it keeps the last
 * value that converted successfully.
 */
package com.brabeto.oepay.mportal.app.owner.accterm;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.jvm.functions.Function1;

public final class LiveDataTextWatcher implements TextWatcher {
    final Function1 stringToObject;
    final MutableLiveData liveData;

    LiveDataTextWatcher(Function1 lVar, MutableLiveData v) {
        this.stringToObject = lVar;
        this.liveData = v;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ApiResult apiResult = (ApiResult) this.stringToObject.invoke(charSequence != null ? charSequence.toString() : null);
        // setValue requires the main thread, which is where TextWatcher callbacks run.
        if (apiResult instanceof ApiResult.Success) {
            this.liveData.setValue(((ApiResult.Success) apiResult).getValue());
        } else {
            boolean isFailure = apiResult instanceof ApiResult.Failure;
        }
    }
}

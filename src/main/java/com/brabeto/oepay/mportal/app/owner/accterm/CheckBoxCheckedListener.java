/*
 * Copies every change in a checkbox's checked state into a MutableLiveData. Because it uses
 * setValue, it must be called on the main thread, where widget callbacks run.
 */
package com.brabeto.oepay.mportal.app.owner.accterm;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

final class CheckBoxCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final MutableLiveData liveData;

    CheckBoxCheckedListener(MutableLiveData v) {
        this.liveData = v;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.liveData.setValue(Boolean.valueOf(z));
    }
}

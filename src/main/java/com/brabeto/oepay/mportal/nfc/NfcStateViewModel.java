/*
 * ViewModel that exposes the device's NFC state as LiveData. It sets the state once, in the
 * constructor, from DeviceFeatureChecker, and nothing in this class changes it afterwards.
 */
package com.brabeto.oepay.mportal.nfc;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brabeto.oepay.mportal.locale.DeviceFeatureChecker;

import kotlin.jvm.internal.Intrinsics;

public final class NfcStateViewModel extends AndroidViewModel {

    private final MutableLiveData<NfcState> state;

    public NfcStateViewModel(Application application) {
        super(application);
        state = new MutableLiveData<>();

        Intrinsics.checkNotNullParameter(application, "application");

        NfcState temp;

        // Support is checked before the enabled flag, so a device without NFC always reports
        // UNAVAILABLE rather than OFF.
        if (!DeviceFeatureChecker.isNfcSupported(application)) {
            temp = NfcState.UNAVAILABLE;
        } else if (!DeviceFeatureChecker.isNfcEnabled(application)) {
            temp = NfcState.OFF;
        } else {
            temp = NfcState.ON;
        }

        // setValue requires the main thread, so this ViewModel must be constructed there.
        this.state.setValue(temp);
    }

    public final MutableLiveData<NfcState> getState() {
        return state;
    }
}

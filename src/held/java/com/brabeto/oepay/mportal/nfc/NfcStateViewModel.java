package com.brabeto.oepay.mportal.nfc;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.V;

import com.brabeto.oepay.mportal.locale.DeviceFeatureChecker;

import kotlin.e.b.m;

/**
 * Holds one NfcState, worked out once when the view model is constructed.
 */
public final class NfcStateViewModel extends AndroidViewModel {

    private final V<NfcState> state;

    public NfcStateViewModel(Application application) {
        super(application);
        state = new V<>();

        m.d(application, "application");

        NfcState temp;

        // Availability is tested before the enabled check, so a device without the feature reports
        // UNAVAILABLE, never OFF.
        if (!DeviceFeatureChecker.Companion.isAvailable(application)) {
            temp = NfcState.UNAVAILABLE;
        } else if (!DeviceFeatureChecker.Companion.isEnabled(application)) {
            temp = NfcState.OFF;
        } else {
            temp = NfcState.ON;
        }

        // Only UNAVAILABLE, OFF or ON is ever set here. TURNING_ON and TURNING_OFF are never
        // produced by this class.
        this.state.b(temp);
    }

    public final V<NfcState> getState() {
        return state;
    }
}

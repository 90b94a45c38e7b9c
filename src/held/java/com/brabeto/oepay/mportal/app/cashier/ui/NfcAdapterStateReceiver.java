/*
 * Listens for NFC adapter state broadcasts and turns the integer state extra into an NfcState
 * posted to the activity's view model availability data. Broadcasts with any other action, or a
 * null intent, are ignored. Nothing is posted when the view model or its availability data is
 * null.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.brabeto.oepay.mportal.nfc.NfcState;
import com.brabeto.oepay.mportal.cashier.viewmodel.CashierLocationViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class NfcAdapterStateReceiver extends BroadcastReceiver {
    final AcceptPaymentNfcActivity activity;

    NfcAdapterStateReceiver(AcceptPaymentNfcActivity activity) {
        this.activity = activity;
    }

    /**
     * TargetApi(19) only silences lint's API-level check for this method; it adds no runtime
     * version check.
     */
    @Override
    @TargetApi(19)
    public void onReceive(Context context, Intent intent) {
        // Comparing through Intrinsics.areEqual lets a null intent or null action count as no
        // match instead of throwing.
        if(Intrinsics.areEqual(intent != null?intent.getAction():null, "android.nfc.action.ADAPTER_STATE_CHANGED")) {
            // A missing extra defaults to 1, which takes the TURNING_OFF branch below.
            int adapterState = intent.getIntExtra("android.nfc.extra.ADAPTER_STATE", 1);
            CashierLocationViewModel viewModel = AcceptPaymentNfcActivity.access$getViewModel$p(this.activity);
            MutableLiveData<NfcState> availability;
            if(viewModel != null && (availability = viewModel.getAvailabilityData())!= null) {
                MutableLiveData<NfcState> stateData = availability;
                // Maps the adapter state extra to an NfcState
                NfcState state;
                // Worked cases: 1 and 4 both give TURNING_OFF, 2 and 3 both give TURNING_ON, and
                // any other value, such as 0 or 5, gives UNAVAILABLE.
                switch(adapterState) {
                    case 1:
                        state = NfcState.TURNING_OFF;
                        break;
                    case 2:
                        state = NfcState.TURNING_ON;
                        break;
                    case 3:
                        state = NfcState.TURNING_ON;
                        break;
                    case 4:
                        state = NfcState.TURNING_OFF;
                        break;
                    default:
                        state = NfcState.UNAVAILABLE;
                }

                // b is called once for each matching broadcast, whatever the previous state was.
                stateData.b(state);
            }
        }

    }
}

package com.brabeto.oepay.mportal.ui.cashier.activity;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brabeto.oepay.mportal.nfc.NfcState;

/**
 * Turns NFC adapter state broadcasts into NfcState values posted to CashierMainActivity's NFC
 * state view model. Null intents and any other action are ignored.
 */
public final class NfcStateReceiver extends BroadcastReceiver {
  final CashierMainActivity activity;

  @Override
  @TargetApi(19)
  public void onReceive(Context context, Intent intent) {
    if (kotlin.jvm.internal.Intrinsics.areEqual(intent != null ? intent.getAction() : null,
        (Object) "android.nfc.action.ADAPTER_STATE_CHANGED")) {
      // A missing extra reads as 1 and so posts TURNING_OFF. Values 1 and 4 give TURNING_OFF, 2
      // and 3 give TURNING_ON, and any other value gives UNAVAILABLE.
      int adapterState = intent.getIntExtra("android.nfc.extra.ADAPTER_STATE", 1);
      NfcState nfcState;
      switch(adapterState) {
      case 1:
        nfcState = NfcState.TURNING_OFF;
        break;
      case 2:
        nfcState = NfcState.TURNING_ON;
        break;
      case 3:
        nfcState = NfcState.TURNING_ON;
        break;
      case 4:
        nfcState = NfcState.TURNING_OFF;
        break;
      default:
        nfcState = NfcState.UNAVAILABLE;
      }

      // setValue must be called on the main thread, which is where a receiver registered without a
      // handler gets onReceive.
      CashierMainActivity.getNfcStateViewModel(activity).getState().setValue(nfcState);
    }

  }

  NfcStateReceiver(CashierMainActivity activity) {
    super();
    this.activity = activity;
  }
}

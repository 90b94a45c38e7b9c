/*
 * On any broadcast it shows a toast with the stored push message and resets the notification
 * counter. Then, if the intent carries extras and the activity's container holds a fragment, it
 * runs a transaction on that fragment through b, c and a, and finishes the activity. Without
 * extras, or with an empty container, the activity stays open.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.O;

import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.util.Logger;

public final class PushMessageReceiver extends BroadcastReceiver {
    final AcceptPaymentNfcActivity activity;

    PushMessageReceiver(AcceptPaymentNfcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AcceptPaymentNfcActivity owner = this.activity;
        ApplicationData appData = ApplicationData.getInstance();
        String pushMsg = appData.getPushMsg();
        // The toast and the counter reset come before the extras check, so they run even for a
        // null intent.
        AcceptPaymentNfcActivity.access$showToastFor(owner, pushMsg);
        ApplicationData.getInstance().resetNotificationCounter(context);
        if(intent != null && intent.getExtras() != null) {
            Logger.logDebug("gcmbug GeneratePaymentQrActivity finish");
            Fragment fragment = this.activity.getSupportFragmentManager().a(R.id.framelayout_container);
            if(fragment != null) {
                O transaction = this.activity.getSupportFragmentManager().b();
                transaction.c(fragment);
                transaction.a();
                // finish is only reached when a fragment was found in the container.
                this.activity.finish();
            }
        }

    }
}

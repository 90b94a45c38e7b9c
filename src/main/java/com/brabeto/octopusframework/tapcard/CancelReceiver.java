/*
 * When the cancel broadcast arrives, runs the base receiver's handling, then closes the enquiry
 * fragment's activity with the cancel result code.
 */
package com.brabeto.octopusframework.tapcard;

import android.content.Context;
import android.content.Intent;

import com.brabeto.octopusframework.CancelBroadcastReceiver;
import com.brabeto.octopusframework.b.PrefKeys;

import octopus.card.util.AppLog;

public final class CancelReceiver extends CancelBroadcastReceiver {
    final BaseEnquiryFragment fragment;

    CancelReceiver(BaseEnquiryFragment baseEnquiryFragment) {
        this.fragment = baseEnquiryFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        AppLog.info("cancelBroadcastReceiver");
        // The result is set before finish so that the caller receives the cancel code;
        // requireActivity throws if the fragment is no longer attached.
        this.fragment.requireActivity().setResult(PrefKeys.helper.getCancelResultCode());
        this.fragment.requireActivity().finish();
    }
}

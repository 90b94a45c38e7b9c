/*
 * Handles an EDD deep-link event by opening EddActivity in EddMode.ThirdMode and then finishing
 * the entrance activity. The event's own data is not used.
 */
package com.brabeto.oepay.mportal.ui.main.activity;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.app.edd.data.EddMode;
import com.brabeto.oepay.mportal.app.edd.ui.EddActivity;
import com.brabeto.oepay.mportal.deeplink.DeepLink;

final class EddObserver<T> implements Observer<DeepLink.EddqDeepLink> {

    final DeepLinkEntranceActivity activity;

    @Override
    public final void onChanged(DeepLink.EddqDeepLink eddqDeepLink) {

        // The mode is fixed, so every event reaching this observer opens the same EDD flow.
        Intent intent = EddActivity.Companion.createIntent(
                activity,
                EddMode.ThirdMode.INSTANCE
        );

        activity.startActivity(intent);
        // Finishing removes the entrance screen, so back from EddActivity does not return to it.
        activity.finish();

    }

    EddObserver(DeepLinkEntranceActivity deepLinkEntranceActivity) {
        this.activity = deepLinkEntranceActivity;
    }

}

/*
 * Zero-argument action bound to OwnerNewDeviceSignInActivity. Each time it is invoked, it builds
 * the intent from IntentHelper.createPlayStoreIntent using that activity and launches the intent
 * from the same activity.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import android.app.Activity;

import com.brabeto.oepay.mportal.locale.IntentHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StartActivityAction extends Lambda implements Function0 {

    public final void startActivity() {
        Activity activity = this.activity;
        activity.startActivity(IntentHelper.INSTANCE.createPlayStoreIntent(activity));
    }

    @Override
    public Object invoke() {
        startActivity();
        return Unit.INSTANCE;
    }

    final OwnerNewDeviceSignInActivity activity;

    StartActivityAction(OwnerNewDeviceSignInActivity activity) {
        super(0);
        this.activity = activity;
    }
}

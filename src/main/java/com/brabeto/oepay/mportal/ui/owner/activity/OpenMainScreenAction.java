/*
 * Last step of the new-device sign-in: it picks the owner main screen that suits the device
 * orientation, starts it, and closes the sign-in activity. It runs as the success action of the
 * activity's version check.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import android.content.Intent;

import com.brabeto.oepay.mportal.ui.owner.activity.tablet.OwnerMainTabletActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenMainScreenAction extends Lambda implements Function0 {
    final OwnerNewDeviceSignInActivity activity;

    @Override
    public Object invoke() {
        openMainScreen();
        return Unit.INSTANCE;
    }

    public final void openMainScreen() {
        if (activity.isLandscape()) {
            Intent intent = new Intent(activity, OwnerMainTabletActivity.class);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, OwnerMainActivity.class);
            activity.startActivity(intent);
        }
        // Finishing after the start removes the sign-in screen, so pressing back from the main
        // screen does not return to it.
        activity.finish();
    }

    OpenMainScreenAction(OwnerNewDeviceSignInActivity activity) {
        super(0);
        this.activity = activity;
    }
}

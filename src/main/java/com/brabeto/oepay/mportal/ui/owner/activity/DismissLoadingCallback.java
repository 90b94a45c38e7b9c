/*
 * Function0 callback that, when invoked, dismisses the sign-in activity's loading dialog through
 * its static accessor. The sign-in activity passes one to its version check.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissLoadingCallback extends Lambda implements Function0 {
    final OwnerNewDeviceSignInActivity activity;

    @Override
    public Object invoke() {
        dismissLoading();
        return Unit.INSTANCE;
    }

    public final void dismissLoading() {
        OwnerNewDeviceSignInActivity.accessDismissLoadingDialog(activity);
    }

    DismissLoadingCallback(OwnerNewDeviceSignInActivity activity) {
        super(0);
        this.activity = activity;
    }
}

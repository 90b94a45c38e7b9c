/*
 * Function0 handed to the version check to start loading. Invoking it shows the sign-in activity's
 * loading dialog as non-cancelable, so the user cannot dismiss it.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowLoadingCallback extends Lambda implements Function0 {
    final OwnerNewDeviceSignInActivity activity;

    @Override
    public Object invoke() {
        showLoading();
        return Unit.INSTANCE;
    }

    public final void showLoading() {
        OwnerNewDeviceSignInActivity.accessShowLoadingDialog(activity, false);
    }

    ShowLoadingCallback(OwnerNewDeviceSignInActivity activity) {
        super(0);
        this.activity = activity;
    }
}

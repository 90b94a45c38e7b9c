/*
 * Failure action of the version check. It unboxes the Boolean argument and shows the sign-in
 * activity's error dialog only when the value is true; false does nothing.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VersionCheckFailedCallback extends Lambda implements Function1 {
    final OwnerNewDeviceSignInActivity activity;

    @Override
    public Object invoke(Object value) {
        invoke(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean showError) {
        if (showError) {
            OwnerNewDeviceSignInActivity.accessShowErrorDialog(activity);
        }
    }

    VersionCheckFailedCallback(OwnerNewDeviceSignInActivity activity) {
        super(1);
        this.activity = activity;
    }
}

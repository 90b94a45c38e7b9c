/*
 * Terms-required action of the version check. It holds the activity and the success action so the
 * accept and decline callbacks it creates can reach them.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TncRequiredCallback extends Lambda implements Function1 {
    final OwnerNewDeviceSignInActivity activity;
    final Function0 onSuccess;

    @Override
    public Object invoke(Object value) {
        // A null argument fails the unboxing with a NullPointerException.
        invoke(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean required) {
        OwnerNewDeviceSignInActivity.accessShowAcceptTncDialog(activity, new TncAcceptedCallback(this), new TncDeclinedCallback(this));
    }

    TncRequiredCallback(OwnerNewDeviceSignInActivity activity, Function0 onSuccess) {
        super(1);
        this.activity = activity;
        this.onSuccess = onSuccess;
    }
}

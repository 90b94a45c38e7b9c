/*
 * Decline action of the terms dialog. Through its parent's activity and accessSignOutAndFinish, it
 * clears the stored user info and finishes the sign-in activity.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TncDeclinedCallback extends Lambda implements Function0 {
    final TncRequiredCallback parent;

    @Override
    public Object invoke() {
        signOut();
        return Unit.INSTANCE;
    }

    public final void signOut() {
        OwnerNewDeviceSignInActivity.accessSignOutAndFinish(parent.activity);
    }

    TncDeclinedCallback(TncRequiredCallback parent) {
        super(0);
        this.parent = parent;
    }
}

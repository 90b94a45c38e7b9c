/*
 * Wraps a Dexter PermissionToken as a no-argument Kotlin function, so a dialog action can resume
 * the paused permission request; invoke calls continuePermissionRequest and returns Unit.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.karumi.dexter.PermissionToken;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ContinuePermissionRequestAction extends Lambda implements Function0 {
    final /* synthetic */ PermissionToken permissionToken;

    ContinuePermissionRequestAction(PermissionToken permissionToken) {
        // Arity 0 for Kotlin's Lambda base class, matching Function0.
        super(0);
        this.permissionToken = permissionToken;
    }

    @Override
    public Object invoke() {
        continueRequest();
        return Unit.INSTANCE;
    }

    public final void continueRequest() {
        this.permissionToken.continuePermissionRequest();
    }
}

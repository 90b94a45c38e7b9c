/*
 * Wraps a Dexter permission token as a no-argument Kotlin function, so dialog code can continue a
 * paused permission request just by invoking it.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.karumi.dexter.PermissionToken;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ContinuePermissionAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final PermissionToken token;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        continuePermission();
        return Unit.INSTANCE;
    }

    public final void continuePermission() {
        this.token.continuePermissionRequest();
    }

    ContinuePermissionAction(PermissionToken permissionToken) {
        // Arity 0 matches Function0, and invoke returns Unit.INSTANCE as a Unit-returning Kotlin
        // lambda must.
        super(0);
        this.token = permissionToken;
    }
}

/*
 * Wraps a Dexter PermissionToken, so that running this Function0 continues the pending permission
 * request held by that token.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.karumi.dexter.PermissionToken;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PermissionContinueAction extends Lambda implements Function0 {
    final PermissionToken token;

    PermissionContinueAction(PermissionToken permissionToken) {
        super(0);
        this.token = permissionToken;
    }

    public final void continuePermission() {
        // Each token belongs to one request, so this action is only meaningful for the request it
        // was built with.
        this.token.continuePermissionRequest();
    }

    @Override
    public Object invoke() {
        continuePermission();
        return Unit.INSTANCE;
    }
}

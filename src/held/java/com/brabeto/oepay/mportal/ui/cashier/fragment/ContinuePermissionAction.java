package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.karumi.dexter.PermissionToken;

import kotlin.e.a.a_2;
import kotlin.e.b.n;
import kotlin.p;

/**
 * Wraps a Dexter token. Running it resumes the pending permission request after the rationale
 * dialog.
 */
final class ContinuePermissionAction extends n implements a_2 {
    final PermissionToken token;

    @Override // kotlin.e.a.a_2
    public Object a() {
        continuePermission();
        return p.a;
    }

    public final void continuePermission() {
        this.token.continuePermissionRequest();
    }

    ContinuePermissionAction(PermissionToken permissionToken) {
        super(0);
        this.token = permissionToken;
    }
}

package com.brabeto.oepay.mportal.core.permission;

import com.karumi.dexter.PermissionToken;

import c.a.a.c_2;

import kotlin.e.a.l;
import kotlin.e.b.m;
import kotlin.e.b.n;
import kotlin.p;

final class ContinueRequestAction
extends n
implements l {
    final PermissionToken token;

    @Override
    public Object a(Object object) {
        this.continueRequest((c_2)object);
        return p.a;
    }

    /**
     * Passed to the rationale dialog as its action. It resumes the held permission request, and
     * does nothing when the token is null.
     */
    public final void continueRequest(c_2 dialog) {
        m.d(dialog, "it");
        if (this.token != null) {
            this.token.continuePermissionRequest();
        }
    }

    ContinueRequestAction(PermissionToken permissionToken) {
        super(1);
        this.token = permissionToken;
    }
}

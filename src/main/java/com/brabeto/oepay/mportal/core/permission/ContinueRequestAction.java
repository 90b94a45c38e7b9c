/*
 * One-argument callback that takes a dialog, tells a Dexter permission token to go on with its
 * pending request, and returns Unit.
 */
package com.brabeto.oepay.mportal.core.permission;

import com.karumi.dexter.PermissionToken;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ContinueRequestAction
extends Lambda
implements Function1 {
    final PermissionToken token;

    @Override
    public Object invoke(Object object) {
        this.continueRequest((MaterialDialog)object);
        return Unit.INSTANCE;
    }

    /**
     * The dialog must be non-null but is otherwise ignored, and a null token makes the call do
     * nothing.
     */
    public final void continueRequest(MaterialDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "it");
        if (this.token != null) {
            this.token.continuePermissionRequest();
        }
    }

    ContinueRequestAction(PermissionToken permissionToken) {
        super(1);
        this.token = permissionToken;
    }
}

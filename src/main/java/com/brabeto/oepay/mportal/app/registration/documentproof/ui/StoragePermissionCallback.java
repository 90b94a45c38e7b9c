/*
 * Handles a denied storage permission in the image options flow: when the denial is permanent it
 * asks the fragment's dialog manager for a permission-denied dialog whose action is a
 * StorageSettingsAction; a denial that is not permanent does nothing.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StoragePermissionCallback extends Lambda
implements Function2 {
    final ImageOptionCallback host;

    StoragePermissionCallback(ImageOptionCallback imageOptionCallback) {
        super(2);
        this.host = imageOptionCallback;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        this.onPermissionResult((String) object, (Boolean) object2);
        return Unit.INSTANCE;
    }

    public final void onPermissionResult(String permission, boolean deniedPermanently) {
        Intrinsics.checkParameterIsNotNull(permission, "permission");
        if (deniedPermanently) {
            // host.host.fragment walks from ImageOptionCallback to its
            // ShowImageOptionsClickListener and on to the fragment that owns the dialog manager.
            DialogFactory.DefaultArgs.buildPermissionDeniedPermanentlyDialog$default(this.host.host.fragment.getDialogManager(), permission, new StorageSettingsAction(this), null, 4, null);
        }
    }
}

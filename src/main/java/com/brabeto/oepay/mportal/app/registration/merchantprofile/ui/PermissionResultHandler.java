/*
 * Two-argument callback for a permission outcome, taking the permission name and a
 * permanently-denied flag. Only on permanent denial does it ask the owning fragment's dialog
 * manager for a dialog whose action opens the app settings through OpenSettingsAction.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PermissionResultHandler extends Lambda implements Function2 {
    final ImageSourceHandler owner;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The raw arguments are cast to String and Boolean; unboxing a null second argument throws
        // NullPointerException.
        onPermissionResult((String) obj, ((Boolean) obj2).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onPermissionResult(String permission, boolean permanentlyDenied) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        // A denial that is not permanent produces nothing here, so no dialog appears.
        if (permanentlyDenied) {
            // Mask 4 leaves the last argument unset, so the null passed for it is ignored and the
            // builder's default is used.
            DialogFactory.DefaultArgs.buildPermissionDeniedPermanentlyDialog$default(this.owner.owner.getDialogManager(), permission, new OpenSettingsAction(this), null, 4, null);
        }
    }

    PermissionResultHandler(ImageSourceHandler owner) {
        super(2);
        this.owner = owner;
    }
}

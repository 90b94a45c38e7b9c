/*
 * Answers permission questions for the app through Dexter and the platform permission check.
 * requestPermission starts a Dexter check, and its listener then calls onGranted or onDenied or
 * shows the rationale through the held dialog factory, which it reaches via getDialogManager.
 * isGranted only reads the current state, and runIfGranted uses it to run a callback without ever
 * prompting.
 */
package com.brabeto.oepay.mportal.core.permission;

import com.karumi.dexter.Dexter;
import android.app.Application;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DexterPermissionGate
implements PermissionGate {
    private final Application application;
    private final DialogFactory<MaterialDialog> dialogManager;

    public DexterPermissionGate(Application androidApplication, DialogFactory<MaterialDialog> dialogFactory) {
        Intrinsics.checkNotNullParameter(androidApplication, "app");
        Intrinsics.checkNotNullParameter(dialogFactory, "dialogManager");
        this.application = androidApplication;
        this.dialogManager = dialogFactory;
    }

    public static final DialogFactory getDialogManager(DexterPermissionGate dexterPermissionGate) {
        return dexterPermissionGate.dialogManager;
    }

    @Override
    public void requestPermission(String permission, String rationale, kotlin.jvm.functions.Function0<kotlin.Unit> onGranted, Function2<? super String, ? super Boolean, kotlin.Unit> onDenied) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        // Only permission is checked for null, so rationale and both callbacks may be null. The
        // listener handles each of those null cases.
        Dexter.withContext(this.application).withPermission(permission).withListener(new PermissionListenerImpl(this, onGranted, rationale, onDenied)).check();
    }

    @Override
    public void runIfGranted(String permission, kotlin.jvm.functions.Function0<kotlin.Unit> onGranted) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        if (this.isGranted(permission) && onGranted != null) {
            onGranted.invoke();
        }
    }

    @Override
    public boolean isGranted(String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        // 0 is the platform's granted result.
        return androidx.core.content.ContextCompat.checkSelfPermission(this.application, permission) == 0;
    }
}

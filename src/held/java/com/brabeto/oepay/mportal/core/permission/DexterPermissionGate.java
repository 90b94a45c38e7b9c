package com.brabeto.oepay.mportal.core.permission;

import com.karumi.dexter.Dexter;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

import c.a.a.c_2;

import kotlin.e.a.p;
import kotlin.e.b.m;

/**
 * PermissionGate built on Dexter. Requests go through a fresh listener each time, while isGranted
 * only checks the current state and never prompts.
 */
public final class DexterPermissionGate
implements PermissionGate {
    private final AndroidApplication application;
    private final DialogFactory<c_2> dialogManager;

    public DexterPermissionGate(AndroidApplication androidApplication, DialogFactory<c_2> dialogFactory) {
        m.d(androidApplication, "app");
        m.d(dialogFactory, "dialogManager");
        this.application = androidApplication;
        this.dialogManager = dialogFactory;
    }

    /**
     * Static accessor that lets PermissionListenerImpl reach the private dialog factory when it
     * shows the rationale dialog.
     */
    public static final DialogFactory getDialogManager(DexterPermissionGate dexterPermissionGate) {
        return dexterPermissionGate.dialogManager;
    }

    @Override
    public void requestPermission(String permission, String rationale, kotlin.e.a.a_2<kotlin.p> onGranted, p<? super String, ? super Boolean, kotlin.p> onDenied) {
        m.d(permission, "permission");
        Dexter.withContext(this.application).withPermission(permission).withListener(new PermissionListenerImpl(this, onGranted, rationale, onDenied)).check();
    }

    @Override
    public void runIfGranted(String permission, kotlin.e.a.a_2<kotlin.p> onGranted) {
        m.d(permission, "permission");
        if (this.isGranted(permission) && onGranted != null) {
            onGranted.a();
        }
    }

    @Override
    public boolean isGranted(String permission) {
        m.d(permission, "permission");
        return androidx.core.content.a_2.a(this.application, permission) == 0;
    }
}

/*
 * Opens the system settings page for this app from the document proof fragment; it is the action
 * given to the permanently-denied dialog built by StoragePermissionCallback.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.brabeto.oepay.mportal.locale.IntentHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StorageSettingsAction extends Lambda
implements Function0 {
    final StoragePermissionCallback host;

    StorageSettingsAction(StoragePermissionCallback storagePermissionCallback) {
        super(0);
        this.host = storagePermissionCallback;
    }

    @Override
    public Object invoke() {
        this.openSettings();
        return Unit.INSTANCE;
    }

    public final void openSettings() {
        IntentHelper intentHelper = IntentHelper.INSTANCE;
        // Three host hops reach the fragment: StoragePermissionCallback, then ImageOptionCallback,
        // then ShowImageOptionsClickListener. requireActivity throws if the fragment is no longer
        // attached, so the dialog action must run while it is.
        FragmentActivity fragmentActivity = this.host.host.host.fragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(fragmentActivity, "requireActivity()");
        Intent intent = intentHelper.createAppSettingsIntent(fragmentActivity);
        this.host.host.host.fragment.startActivity(intent);
    }
}

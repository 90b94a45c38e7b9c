/*
 * Opens this app's details page in system settings from the permission-denied dialog. It reaches
 * the fragment through PermissionResultHandler and LocationPermissionRequester and starts the
 * intent that IntentHelper.appDetailsIntent builds for the host activity.
 */
package com.brabeto.oepay.mportal.app.payment;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.brabeto.oepay.mportal.locale.IntentHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenAppSettingsAction extends Lambda implements Function0 {

    final PermissionResultHandler handler;

    @Override
    public Object invoke() {
        openAppSettings();
        return Unit.INSTANCE;
    }

    public final void openAppSettings() {
        IntentHelper intentHelper = IntentHelper.INSTANCE;
        // requireActivity throws IllegalStateException once the fragment is detached, so this
        // action only works while the dialog's fragment is still attached.
        FragmentActivity requireActivity = handler.requester.fragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        Intent appDetailsIntent = intentHelper.appDetailsIntent(requireActivity);

        handler.requester.fragment.startActivity(appDetailsIntent);
    }

    OpenAppSettingsAction(PermissionResultHandler handler) {
        super(0);
        this.handler = handler;
    }
}

/*
 * Receives the result of a denied location permission request. When the denial is permanent it
 * first shows a dialog whose action is OpenAppSettingsAction. In both cases it then delivers false
 * to the suspension it shares with ResumeWithTrueAction.
 */
package com.brabeto.oepay.mportal.app.payment;

import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.event.SingleLiveEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PermissionResultHandler extends Lambda implements Function2 {

    final LocationPermissionRequester requester;
    final SingleLiveEvent suspension;

    public final void onPermissionResult(String permission, boolean permanentlyDenied) {
        Intrinsics.checkParameterIsNotNull(permission, "permission");

        if (permanentlyDenied) {
            // The dialog gets this handler through OpenAppSettingsAction, which reaches the
            // fragment through requester.
            DialogFactory.DefaultArgs.buildPermissionDeniedPermanentlyDialog$default(requester.fragment.getDialogManager(), permission, new OpenAppSettingsAction(this), null, 4, null);
        }

        // Delivered right after the dialog is shown, not after the user leaves settings, so the
        // waiting caller goes on as if permission were not granted.
        suspension.deliver(false);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The Boolean is unboxed here, so a null second argument throws NullPointerException
        // before onPermissionResult runs.
        onPermissionResult((String) p1, (Boolean) p2);
        return Unit.INSTANCE;
    }

    PermissionResultHandler(LocationPermissionRequester requester, SingleLiveEvent suspension) {
        super(2);
        this.requester = requester;
        this.suspension = suspension;
    }
}

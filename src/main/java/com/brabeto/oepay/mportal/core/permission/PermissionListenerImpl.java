/*
 * Dexter listener created per request that turns Dexter's three outcomes into the gate's
 * callbacks. A grant runs onGranted, and a denial passes the permission name and the permanent
 * flag to onDenied. A rationale request either shows the rationale in a notify dialog or resumes
 * the request at once. Callbacks and the token may each be null, and a null one is skipped.
 */
package com.brabeto.oepay.mportal.core.permission;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class PermissionListenerImpl
implements PermissionListener {
    final DexterPermissionGate gate;
    final kotlin.jvm.functions.Function0 onGranted;
    final String rationale;
    final Function2 onDenied;

    PermissionListenerImpl(DexterPermissionGate dexterPermissionGate, kotlin.jvm.functions.Function0 onGranted, String rationale, Function2 onDenied) {
        this.gate = dexterPermissionGate;
        this.onGranted = onGranted;
        this.rationale = rationale;
        this.onDenied = onDenied;
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        Function2 deniedCallback;
        // A null response counts as not permanently denied and its name becomes the empty string,
        // so onDenied always receives a non-null name.
        boolean permanentlyDenied = permissionDeniedResponse != null && permissionDeniedResponse.isPermanentlyDenied();
        Object permissionName = permissionDeniedResponse != null ? permissionDeniedResponse.getPermissionName() : null;
        if (permissionName == null) {
            permissionName = "";
        }
        if ((deniedCallback = this.onDenied) != null) {
            deniedCallback.invoke(permissionName, permanentlyDenied);
        }
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        kotlin.jvm.functions.Function0 grantedCallback = this.onGranted;
        if (grantedCallback != null) {
            grantedCallback.invoke();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        String text = this.rationale;
        boolean blank = text == null || StringsKt.isBlank(text);
        // A rationale that is null, empty or only whitespace shows no dialog and the token is
        // resumed directly. Otherwise the notify dialog gets a ContinueRequestAction holding the
        // token, which resumes the request when invoked.
        if (!blank) {
            DialogFactory.DefaultArgs.createNotifyDialog$default(DexterPermissionGate.getDialogManager(this.gate), null, null, this.rationale, null, new ContinueRequestAction(permissionToken), false, 43, null);
        } else if (permissionToken != null) {
            permissionToken.continuePermissionRequest();
        }
    }
}

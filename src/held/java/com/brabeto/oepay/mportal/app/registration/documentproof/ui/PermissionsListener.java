package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionsListener implements MultiplePermissionsListener {
    final RegistrationDocumentProofFragment fragment;

    PermissionsListener(final RegistrationDocumentProofFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This only checks its arguments for null and does nothing with the token.
     */
    @Override
    public void onPermissionRationaleShouldBeShown(final List<PermissionRequest> list, final PermissionToken permissionToken) {
        Intrinsics.checkParameterIsNotNull(list, "permissions");
        Intrinsics.checkParameterIsNotNull(permissionToken, "token");
    }

    /**
     * The fragment is called only when every requested permission is granted. A partial grant or a
     * denial is silently ignored.
     */
    @Override
    public void onPermissionsChecked(final MultiplePermissionsReport multiplePermissionsReport) {
        Intrinsics.checkParameterIsNotNull(multiplePermissionsReport, "report");
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            RegistrationDocumentProofFragment.callNoOp(this.fragment);
        }
    }

}

/*
 * Dexter listener for a multi-permission request made for RegistrationDocumentProofFragment: a
 * rationale prompt is skipped by continuing the request, and the fragment's callNoOp helper runs
 * only after every permission is granted.
 */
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
     * Checks its arguments for null and continues the request. No rationale is shown from here.
     */
    @Override
    public void onPermissionRationaleShouldBeShown(final List<PermissionRequest> list, final PermissionToken permissionToken) {
        Intrinsics.checkParameterIsNotNull(list, "permissions");
        Intrinsics.checkParameterIsNotNull(permissionToken, "token");
        permissionToken.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(final MultiplePermissionsReport multiplePermissionsReport) {
        // A null report throws here before any check.
        Intrinsics.checkParameterIsNotNull(multiplePermissionsReport, "report");
        // If even one permission is denied, including permanently, nothing happens and the
        // fragment gets no signal.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            RegistrationDocumentProofFragment.callNoOp(this.fragment);
        }
    }

}

/*
 * Handles the outcome of a multi-permission request made with Dexter for the merchant profile
 * screen: rationale prompts are passed straight through, and the fragment is called only once
 * every permission has been granted.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionsListener implements MultiplePermissionsListener {

    final MerchantProfileFragment fragment;

    
    PermissionsListener(final MerchantProfileFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * Checks its arguments and continues the request. No rationale is shown from here.
     */
    @Override
    public void onPermissionRationaleShouldBeShown(final List<PermissionRequest> list, final PermissionToken permissionToken) {
        Intrinsics.checkParameterIsNotNull((Object) list, "permissions");
        Intrinsics.checkParameterIsNotNull((Object) permissionToken, "token");
        // Resuming through the token lets the request go on; this listener never cancels it.
        permissionToken.continuePermissionRequest();
    }
    
    @Override
    public void onPermissionsChecked(final MultiplePermissionsReport multiplePermissionsReport) {
        Intrinsics.checkParameterIsNotNull((Object) multiplePermissionsReport, "report");
        // A report with any denied permission leaves the fragment untouched.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            MerchantProfileFragment.onImageFlowCancelled(this.fragment);
        }
    }
}

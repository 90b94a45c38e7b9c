/*
 * Reacts to the outcome of a Dexter camera permission request for the device activation fragment.
 * When a rationale is needed, it shows a basic dialog whose action continues the pending request
 * through the token. A denial swaps the QR scanner for the denied placeholder, and a grant does
 * the reverse and then resumes the scanner. All three callbacks reach the fragment's views through
 * its static accessors.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.view.View;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

import kotlin.jvm.internal.Intrinsics;

public final class CameraPermissionListener3 implements PermissionListener {
    /**
     * Fragment whose dialog manager and scanner views every callback acts on; it is set once in
     * the constructor.
     */
    final CashierDeviceActivationFragment fragment;

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        Intrinsics.checkNotNullParameter(permissionRequest, "permission");
        Intrinsics.checkNotNullParameter(permissionToken, "token");
        // Shows the rationale text with an OK label. The token is wrapped in
        // ContinuePermissionAction so that running the dialog's action calls
        // continuePermissionRequest and the system prompt can follow.
        DialogFactory.DefaultArgs.createBasicDialog$default(this.fragment.getDialogManager(), null, null, null, Integer.valueOf(R.string.cashier_sign_in_camera_permission_rationale), null, Integer.valueOf(R.string.general_ok), null, null, null, null, null, null, null, false, false, false, new ContinuePermissionAction(permissionToken), null, false, 458711, null);
    }

    CameraPermissionListener3(CashierDeviceActivationFragment cashierDeviceActivationFragment) {
        this.fragment = cashierDeviceActivationFragment;
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        Intrinsics.checkNotNullParameter(permissionDeniedResponse, "response");
        // GONE for the scanner and VISIBLE for the placeholder. Denial hides the camera
        // area completely instead of leaving blank space.
        CashierDeviceActivationFragment.getQrScannerView(this.fragment).setVisibility(View.GONE);
        CashierDeviceActivationFragment.getCameraDeniedPlaceholder(this.fragment).setVisibility(View.VISIBLE);
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        Intrinsics.checkNotNullParameter(permissionGrantedResponse, "response");
        CashierDeviceActivationFragment.getQrScannerView(this.fragment).setVisibility(View.VISIBLE);
        CashierDeviceActivationFragment.getCameraDeniedPlaceholder(this.fragment).setVisibility(View.GONE);
        // Resumes the scanner only after it has been made visible again, so the preview runs in a
        // shown view.
        CashierDeviceActivationFragment.getQrScannerView(this.fragment).resume();
    }
}

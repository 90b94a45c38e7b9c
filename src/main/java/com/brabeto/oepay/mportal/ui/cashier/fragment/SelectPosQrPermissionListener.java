/*
 * Dexter camera-permission listener for CashierSelectPosQrFragment. It switches between the
 * scanner and the denied placeholder and, when a rationale is needed, shows a dialog whose action
 * continues the pending request.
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

public final class SelectPosQrPermissionListener implements PermissionListener {
    final /* synthetic */ CashierSelectPosQrFragment fragment;

    SelectPosQrPermissionListener(CashierSelectPosQrFragment cashierSelectPosQrFragment) {
        this.fragment = cashierSelectPosQrFragment;
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        // Denied: hide the scanner and show the placeholder, whose click listener is set in
        // initDeniedPlaceholder.
        CashierSelectPosQrFragment.getQrScannerView(fragment).setVisibility(View.GONE);
        CashierSelectPosQrFragment.getCameraDeniedPlaceholder(fragment).setVisibility(View.VISIBLE);
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        // Granted: show the scanner, hide the placeholder and resume decoding; this can follow
        // each permission check that onStart starts.
        CashierSelectPosQrFragment.getQrScannerView(fragment).setVisibility(View.VISIBLE);
        CashierSelectPosQrFragment.getCameraDeniedPlaceholder(fragment).setVisibility(View.GONE);
        CashierSelectPosQrFragment.getQrScannerView(fragment).resume();
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // Shows the camera rationale with an OK button, passing ContinuePermissionRequestAction so
        // that the dialog's action resumes the pending Dexter request.
        DialogFactory.DefaultArgs.createBasicDialog$default(fragment.getDialogManager(), null, null, null,
                Integer.valueOf(R.string.cashier_sign_in_camera_permission_rationale), null,
                Integer.valueOf(R.string.general_ok), null, null, null, null, null,
                null, null, false, false,
                false, new ContinuePermissionRequestAction(permissionToken), null, false, 458711, null);
    }
}

/*
 * Reacts to the outcome of a Dexter camera permission request for the merchant reference scanner.
 * Granting runs the supplied callback and then shows the barcode view in place of the denied
 * placeholder, while denial does the reverse swap. When Dexter asks for a rationale, a basic
 * dialog with the camera-denied message and an OK button is shown, and its continuation action is
 * handed the permission token.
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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CameraPermissionListener implements PermissionListener {

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");

        // Hiding the scanner and showing the placeholder together keep only one of the two
        // visible.
        MerchantReferenceScannerFragment.getBarcodeView(this.fragment).setVisibility(View.GONE);
        MerchantReferenceScannerFragment.getCameraDeniedPlaceholder(this.fragment).setVisibility(View.VISIBLE);
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");

        // The callback runs before the views are swapped, so any setup it does happens while the
        // barcode view still has its previous visibility.
        this.callback.invoke();

        MerchantReferenceScannerFragment.getBarcodeView(this.fragment).setVisibility(View.VISIBLE);
        MerchantReferenceScannerFragment.getCameraDeniedPlaceholder(this.fragment).setVisibility(View.GONE);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
        PermissionToken token) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        Intrinsics.checkNotNullParameter(token, "token");

        // Only the message, the OK label and the continuation are supplied here; the other
        // arguments are passed as null or false, and the token goes to PermissionContinueAction.
        DialogFactory.DefaultArgs.createBasicDialog$default(this.fragment.getDialogManager(), null,
            null, null, Integer.valueOf(
                R.string.cashier_create_payment_merchant_reference_camera_denied_message), null,
            Integer.valueOf(R.string.general_ok), null, null, null, null, null, null, null, false,
            false, false, new PermissionContinueAction(token), null, false, 458711, null);
    }


    CameraPermissionListener(MerchantReferenceScannerFragment fragment, Function0 callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    private final MerchantReferenceScannerFragment fragment;

    private final Function0 callback;
}

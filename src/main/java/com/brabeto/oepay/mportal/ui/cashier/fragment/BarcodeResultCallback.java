/*
 * Scanner callback that writes the text of each decoded barcode into the scanner fragment's view
 * model, through that model's text holder.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;

public final class BarcodeResultCallback implements BarcodeCallback {

    /**
     * Intermediate result points are ignored; only finished decodes are used.
     */
    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        // A null result writes null instead of being skipped, so the stored text is cleared rather
        // than left at the previous scan.
        MerchantReferenceScannerFragment.getCodeScannerViewModel(this.fragment).getText()
            .setValue(result != null ? result.getText() : null);
    }


    BarcodeResultCallback(MerchantReferenceScannerFragment fragment) {
        this.fragment = fragment;
    }

    private final MerchantReferenceScannerFragment fragment;
}

/*
 * Arms one barcode decode each time the host calls refresh, once bindViews has found the scanner
 * view. The camera pauses on clearItems and on onPause. The decoded text goes to authorize, which
 * opens a progress dialog and sends it through the merchant API manager that ServiceLocator holds.
 * On success it closes the page with a toast; on failure the page stays open and shows the error.
 */
package com.brabeto.oepay.mportal.deviceadd;

import android.view.View;
import android.widget.Toast;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.ui.view.ItemListView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * The add-device page's second tab: the owner scans the code the new device shows, and the
 * back-end authorises that device (authorizeOtherDevice); the page then goes back to the list.
 */
public final class DeviceAddScannerFragment extends BaseFragment implements ItemListView {

    /**
     * Lets callers write DeviceAddScannerFragment.Companion.newInstance(), the way Kotlin code
     * reaches a companion object.
     */
    public static final Companion Companion = new Companion();

    private DecoratedBarcodeView scannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_add_scanner;
    }

    @Override
    public String getScreenName() {
        return "DeviceAddScannerFragment";
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        scannerView = view.findViewById(R.id.barcode_scanner);
    }

    /** Scans one code; a new scan starts each time the tab is selected again. */
    @Override
    public void refresh() {
        // refresh can run before bindViews has set the view; it then returns without arming a
        // decode.
        if (scannerView == null) return;
        // decodeSingle hands over one result and then stops decoding, so after a failed
        // authorisation a new scan needs another refresh.
        scannerView.decodeSingle(result -> authorize(result.getText()));
        scannerView.resume();
    }

    @Override
    public void clearItems() {
        if (scannerView != null) scannerView.pause();
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here stops the camera whenever the page leaves the foreground, not only when the
        // host clears it.
        clearItems();
    }

    final void authorize(String authCode) {
        // Both callbacks below dismiss this dialog before doing anything else, so it never
        // outlives the request.
        showProgressDialog(false);
        ServiceLocator.getInstance().getMerchantApiManager().authorizeOtherDevice(authCode,
                new CodeBlock<Void>() {
                    @Override
                    public void run(Void result) {
                        dismissProgressDialog();
                        Toast.makeText(requireContext(), R.string.owner_device_management_add_device_success, Toast.LENGTH_SHORT).show();
                        requireActivity().onBackPressed();
                    }
                },
                new CodeBlock<ApplicationError>() {
                    @Override
                    public void run(ApplicationError error) {
                        dismissProgressDialog();
                        showError(error);
                    }
                });
    }

    public static final class Companion {

        private Companion() {
        }

        public static DeviceAddScannerFragment newInstance() {
            return new DeviceAddScannerFragment();
        }
    }
}

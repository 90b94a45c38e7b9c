/*
 * Lets a cashier pick a POS by scanning a QR code. setupViews starts continuous QR decoding into
 * QrScanResultCallback and sets the denied placeholder's click listener. onStart checks camera
 * permission through Dexter and SelectPosQrPermissionListener, which swaps the scanner and the
 * placeholder and resumes scanning, while onPause and onResume pause and resume the scanner. A
 * valid scan stops decoding and goes to CashierPosViewModel.scanQrCode, whose error and posLoaded
 * values are observed for the view's lifetime.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.karumi.dexter.Dexter;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.cashier.viewmodel.CashierPosViewModel;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Fragment for screen to scan a QR code as POS selection.
 *
 * Should be launched using `newInstance()`.
 */
public final class CashierSelectPosQrFragment extends BaseFragment {
    private DecoratedBarcodeView qrScannerView;
    private ViewGroup cameraDeniedPlaceholder;
    /**
     * Host context, cast in onAttach and nulled in onDetach; helper classes reach it through
     * getListener.
     */
    private PosSelectionListener listener;
    /**
     * Created in initViewModel; observeViewModel and QrScanResultCallback use it without a null
     * check, so initViewModel must run first.
     */
    private CashierPosViewModel viewModel;

    private HashMap viewCache;

    public static final Companion Companion = new Companion(null);

    /**
     * Callback when a QR Code is scanned.
     */
    private final QrScanResultCallback scanCallback = new QrScanResultCallback(this);

    @Override
    public String getScreenName() {
        return "CashierSelectPosQrFragment";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cashier_select_pos_qr;
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        initQrScanner();
        initDeniedPlaceholder();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // Casts the context argument; a host that does not implement PosSelectionListener
            // makes attach fail with a ClassCastException.
            listener = (PosSelectionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement FragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The scanner is set up unconditionally in setupViews, so it is paused unconditionally
        // here.
        qrScannerView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes what onPause paused when the screen was paused without being stopped; after a
        // stop, onStart resumes it once the permission is checked again.
        getPermissionManager().runIfGranted(Manifest.permission.CAMERA, () -> {
            qrScannerView.resume();
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        Dexter.withActivity(getActivity()).withPermission(Manifest.permission.CAMERA).withListener(new SelectPosQrPermissionListener(this)).check();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        View findViewById = view.findViewById(R.id.barcodeview_qr);
        qrScannerView = (DecoratedBarcodeView) findViewById;

        View findViewById2 = view.findViewById(R.id.viewgroup_camera_denied_placeholder);
        cameraDeniedPlaceholder = (ViewGroup) findViewById2;
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Scoped to this fragment through the BaseFragment factory, so the same instance survives
        // configuration changes for as long as the fragment lives.
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(CashierPosViewModel.class);
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();

        // With the view lifecycle owner, both observers are removed when the view is destroyed, so
        // a recreated view does not collect duplicate observers.
        viewModel.getError().observe(getViewLifecycleOwner(), new ErrorObserver(this));
        viewModel.getPosLoaded().observe(getViewLifecycleOwner(), new PosLoadedObserver(this));
    }

    /**
     * Initialize QR Code Scanner with the QR code scan options.
     */
    private final void initQrScanner() {
        com.google.zxing.integration.android.IntentIntegrator promptAndOrientation = new com.google.zxing.integration.android.IntentIntegrator(getActivity());
        promptAndOrientation.setDesiredBarcodeFormats(com.google.zxing.integration.android.IntentIntegrator.QR_CODE);
        promptAndOrientation.setPrompt("");

        qrScannerView.initializeFromIntent(promptAndOrientation.createScanIntent());
        // Results keep arriving until QrScanResultCallback stops decoding after a non-empty scan.
        qrScannerView.decodeContinuous(scanCallback);
    }

    /**
     * Sets the click listener of the camera denied placeholder.
     */
    private final void initDeniedPlaceholder() {
        cameraDeniedPlaceholder.setOnClickListener(new OpenHelpClickListener2(this));
    }

    /**
     * Only null and empty are rejected: null and "" give false, while " " gives true.
     */
    private final boolean isNonBlank(String str) {
        return !(str == null || str.length() == 0);
    }

    /**
     * Static bridges from here on open private fields to the package's helper classes, such as
     * QrScanResultCallback and SelectPosQrPermissionListener.
     */
    public static final ViewGroup getCameraDeniedPlaceholder(CashierSelectPosQrFragment fragment) {
        return fragment.cameraDeniedPlaceholder;
    }

    public static final PosSelectionListener getListener(CashierSelectPosQrFragment fragment) {
        return fragment.listener;
    }

    public static final DecoratedBarcodeView getQrScannerView(CashierSelectPosQrFragment fragment) {
        return fragment.qrScannerView;
    }

    public static final CashierPosViewModel getViewModel(CashierSelectPosQrFragment fragment) {
        return fragment.viewModel;
    }

    public static final void handleError(CashierSelectPosQrFragment fragment, ApplicationError error) {
        fragment.showError(error);
    }

    public static final boolean checkValidToken(CashierSelectPosQrFragment fragment, String str) {
        return fragment.isNonBlank(str);
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public interface PosSelectionListener {
        void onPosSelected();
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Takes no arguments, so the fragment is built with no argument bundle.
         */
        public final CashierSelectPosQrFragment newInstance() {
            return new CashierSelectPosQrFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Runs cashier device activation in one of two modes chosen from the fragment arguments. With an
 * activation token, it hides the content, shows a progress bar and sends the setup request at
 * once. Without a token, it shows a QR scanner, checks camera permission in onStart, and pauses
 * and resumes the scanner with the lifecycle. Setup requests go through the authenticate API
 * manager with callback objects that end in handleSetupResult or in the error handler. The outcome
 * reaches the host activity through DeviceActivationListener, which onAttach binds and onDetach
 * clears.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.karumi.dexter.Dexter;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.pojo.authenticate.SetupNewDeviceResultPojo;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.config.AppConfiguration;
import com.brabeto.oepay.mportal.errorhandling.ApplicationErrorHandler;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.l.a.ArgumentDelegate;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Fragment for screen where a cashier device is activated.
 *
 * Should be launched using `newInstance()`.
 */
public final class CashierDeviceActivationFragment extends BaseFragment {
    /**
     * Content container; it is hidden in token mode, where only the progress bar is shown.
     */
    private ViewGroup rootViewGroup;
    /**
     * Bound in bindViews, but only initialized, paused and resumed in scan mode, that is, when
     * hasActivationToken() is false.
     */
    private DecoratedBarcodeView qrScannerView;
    /**
     * Tapping it runs OpenSettingsClickListener; helper classes reach it through
     * getCameraDeniedPlaceholder.
     */
    private ViewGroup cameraDeniedPlaceholder;
    private ProgressBar loadingProgressBar;

    /**
     * Host activity, set in onAttach and nulled in onDetach; handleSetupResult skips the callback
     * when this is null, so a result that arrives after detach is dropped.
     */
    private DeviceActivationListener deviceActivationListener;

    private HashMap viewCache;

    public static final Companion Companion = new Companion(null);

    /**
     * A cashier activation token passed in the fragment arguments.
     */
    private final ArgumentDelegate.StringArgument activationTokenDelegate = new ArgumentDelegate.StringArgument("cashierActivationToken");

    /**
     * Callback to listen to QR Code Scan results.
     */
    private final ScanResultCallback scanCallback = new ScanResultCallback(this);

    @Override
    public String getScreenName() {
        return "CashierDeviceActivationFragment";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cashier_device_activation;
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        // Token mode skips the scanner entirely: with a non-empty token, the request starts
        // straight from setupViews and initQrScanner is never called.
        if (hasActivationToken()) {
            rootViewGroup.setVisibility(View.GONE);
            loadingProgressBar.setVisibility(View.VISIBLE);

            String tokenValue = getActivationToken();
            if (tokenValue == null) return;

            setupNewDevice(tokenValue);

        } else {
            // Scan mode: the scanner is set to decode continuously into scanCallback, and the
            // denied placeholder gets its click listener.
            rootViewGroup.setVisibility(View.VISIBLE);
            loadingProgressBar.setVisibility(View.GONE);

            initQrScanner();
            bindCameraDeniedClick();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The cast uses getActivity(), not the context argument; a host that does not
            // implement DeviceActivationListener makes attach fail with a ClassCastException.
            deviceActivationListener = (DeviceActivationListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity() + " must implement FragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a late network callback cannot reach a detached activity through
        // handleSetupResult.
        deviceActivationListener = null;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Only scan mode sets up the scanner in setupViews, so token mode leaves it untouched here
        // and in onResume.
        if (!hasActivationToken()) {
            qrScannerView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes what onPause paused when the screen was paused without being stopped; after a
        // stop, onStart resumes it once the permission is checked again.
        if (!hasActivationToken()) {
            getPermissionManager().runIfGranted(Manifest.permission.CAMERA, () -> {
                qrScannerView.resume();
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (!hasActivationToken()) {
            // Camera permission is checked on every start in scan mode, and the result goes to
            // CameraPermissionListener3.
            Dexter.withActivity(getActivity()).withPermission(Manifest.permission.CAMERA).withListener(new CameraPermissionListener3(this)).check();
        }
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        // setupViews and the lifecycle methods use these four fields without null checks, so they
        // rely on bindViews having run; a layout whose views have other types makes these casts
        // throw.
        View findViewById = view.findViewById(R.id.viewgroup_root);
        rootViewGroup = (ViewGroup) findViewById;

        View findViewById2 = view.findViewById(R.id.barcodeview_qr);
        qrScannerView = (DecoratedBarcodeView) findViewById2;

        View findViewById3 = view.findViewById(R.id.viewgroup_camera_denied_placeholder);
        cameraDeniedPlaceholder = (ViewGroup) findViewById3;

        View findViewById4 = view.findViewById(R.id.progressbar_loading);
        loadingProgressBar = (ProgressBar) findViewById4;
    }

    private final String getActivationToken() {
        // Reads the "cashierActivationToken" argument, the same key newInstance writes, by passing
        // the delegate the property reference built in the static block.
        return activationTokenDelegate.getValue(this, $$delegatedProperties[0]);
    }

    private final boolean hasActivationToken() {
        CharSequence tokenValue = getActivationToken();
        // False for null and for an empty string, so newInstance(null) and newInstance("") both
        // lead to scan mode, while newInstance("abc") leads to token mode.
        return !(tokenValue == null || tokenValue.length() == 0);
    }

    /**
     * Initialize QR Code Scanner with the QR code scan options.
     */
    private final void initQrScanner() {
        // IntentIntegrator only builds a scan intent that carries the QR-only format option, which
        // initializeFromIntent then applies to the view.
        com.google.zxing.integration.android.IntentIntegrator promptAndOrientation = new com.google.zxing.integration.android.IntentIntegrator(getActivity());
        promptAndOrientation.setDesiredBarcodeFormats(com.google.zxing.integration.android.IntentIntegrator.QR_CODE);
        promptAndOrientation.setPrompt("");

        qrScannerView.initializeFromIntent(promptAndOrientation.createScanIntent());
        // decodeContinuous keeps delivering each decoded result to scanCallback until decoding is
        // stopped, rather than stopping after one.
        qrScannerView.decodeContinuous(scanCallback);
    }

    /**
     * Sets the click listener of the camera denied placeholder.
     */
    private final void bindCameraDeniedClick() {
        cameraDeniedPlaceholder.setOnClickListener(new OpenSettingsClickListener(this));
    }

    /**
     * Checks whether the string is non-empty.
     */
    private final boolean isTokenNonEmpty(String str) {
        // Precondition: str must not be null, since length() on null throws NullPointerException;
        // only emptiness is checked.
        return str.length() > 0;
    }

    public final void handleSetupError(ApplicationError applicationError) {
        // The retry path ends here: the dialog is dismissed and the error goes to
        // ApplicationErrorHandler with StartDecodingAction, where the first attempt's failure
        // passes RedirectToMainAction instead.
        dismissProgressDialog();
        ApplicationErrorHandler.handleFragmentError$default(ApplicationErrorHandler.INSTANCE, applicationError, this, null, new StartDecodingAction(this), 4, null);
    }

    /**
     * Both the first attempt and the retry end here: it dismisses the progress dialog, then calls
     * onSetupComplete when isAuthCodeRequired() is false and onAuthCodeRequired when it is true.
     */
    public final void handleSetupResult(SetupNewDeviceResultPojo setupNewDeviceResultPojo) {
        dismissProgressDialog();

        if (!setupNewDeviceResultPojo.isAuthCodeRequired()) {
            DeviceActivationListener deviceActivationListener = this.deviceActivationListener;
            // With no attached listener, the result is dropped silently and the dialog stays
            // dismissed.
            if (deviceActivationListener == null || deviceActivationListener == null) return;
            deviceActivationListener.onSetupComplete();
            return;
        }
        DeviceActivationListener deviceActivationListener2 = this.deviceActivationListener;
        if (deviceActivationListener2 == null || deviceActivationListener2 == null) return;
        deviceActivationListener2.onAuthCodeRequired();
    }

    /**
     * Start activation with given token.
     */
    private final void setupNewDevice(String token) {
        // getFcmToken() supplies the value sent in the second slot, and a fresh AppConfiguration
        // supplies the device description, hardware ID, app version and OS version.
        String userRole = getSpManager().getFcmToken();
        AppConfiguration appConfig = new AppConfiguration();
        showProgressDialog(false);

        // First attempt: success goes to handleSetupResult, and failure dismisses the dialog and
        // passes RedirectToMainAction to the error handler.
        ServiceLocator.getInstance().getAuthenticateApiManager()
                .webAuthenticateCashierSetupNewDevice(
                        "ANDROID", userRole,
                        appConfig.getDeviceDescription(),
                        appConfig.getHardwareId(),
                        appConfig.getAppVersion(),
                        appConfig.getOsVersion(),
                        token,
                        new SetupNewDeviceSuccessCallback(this),
                        new SetupNewDeviceErrorCallback(this));
    }

    /**
     * Start activation with given token, reporting errors through handleSetupError.
     */
    private final void retrySetupNewDevice(String token) {
        String userRole = getSpManager().getFcmToken();
        AppConfiguration appConfig = new AppConfiguration();
        showProgressDialog(false);

        // Sends the same request as setupNewDevice; only the callbacks differ, and they lead to
        // handleSetupResult or handleSetupError.
        ServiceLocator.getInstance().getAuthenticateApiManager().webAuthenticateCashierSetupNewDevice(
                "ANDROID", userRole,
                appConfig.getDeviceDescription(),
                appConfig.getHardwareId(),
                appConfig.getAppVersion(),
                appConfig.getOsVersion(),
                token,
                new RetrySetupNewDeviceSuccessCallback(this),
                new RetrySetupNewDeviceErrorCallback(this));
    }

    /**
     * Static bridges from here on open private members to the helper classes in this package; this
     * one lets callers start the retry path, and SetupNewDeviceErrorCallback uses
     * hideLoadingState.
     */
    public static final void requestSetupNewDevice(CashierDeviceActivationFragment fragment, String token) {
        fragment.retrySetupNewDevice(token);
    }

    public static final ViewGroup getCameraDeniedPlaceholder(CashierDeviceActivationFragment fragment) {
        return fragment.cameraDeniedPlaceholder;
    }

    public static final ScanResultCallback getScanCallback(CashierDeviceActivationFragment fragment) {
        return fragment.scanCallback;
    }

    public static final DecoratedBarcodeView getQrScannerView(CashierDeviceActivationFragment fragment) {
        return fragment.qrScannerView;
    }

    public static final void hideLoadingState(CashierDeviceActivationFragment fragment) {
        fragment.dismissProgressDialog();
    }

    /**
     * Delegates to isTokenNonEmpty, so callers must pass a non-null token.
     */
    public static final boolean checkTokenNonEmpty(CashierDeviceActivationFragment fragment, String token) {
        return fragment.isTokenNonEmpty(token);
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
        // Clearing runs after super.onDestroyView, once the view is gone.
        clearViewCache();
    }

    /**
     * Implemented by the host activity; each successful setup response calls at most one of these
     * two methods, chosen by isAuthCodeRequired().
     */
    public interface DeviceActivationListener {
        /**
         * Callback when cashier setup needs auth code verification.
         */
        void onAuthCodeRequired();

        /**
         * Callback when cashier setup does not need an auth code.
         */
        void onSetupComplete();
    }

    /**
     * Holds the property reference that getActivationToken passes to the delegate; index 0 is its
     * only entry.
     */
    static final KProperty[] $$delegatedProperties;

    static {
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CashierDeviceActivationFragment.class), "mCashierActivationToken", "getMCashierActivationToken()Ljava/lang/String;");
        Reflection.property1(propertyReference);
        $$delegatedProperties = new KProperty[]{ propertyReference };
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Stores the token under the key the delegate reads; a null token leaves the bundle empty,
         * which puts the fragment in scan mode.
         */
        public final CashierDeviceActivationFragment newInstance(String str) {
            CashierDeviceActivationFragment fragment = new CashierDeviceActivationFragment();
            Bundle arguments = new Bundle();
            if (str != null) {
                arguments.putString("cashierActivationToken", str);
            }
            fragment.setArguments(arguments);
            return fragment;
        }

        /**
         * Builds the static Companion field; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

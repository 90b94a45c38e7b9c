/*
 * A fragment that decodes a single one-dimensional barcode or QR code with a DecoratedBarcodeView
 * and sets a click handler on the camera-denied placeholder. bindViews finds both views,
 * initViewModel takes a MessageViewModel scoped to the hosting activity, and setupViews configures
 * the scanner and the placeholder. Each start requests the camera permission through Dexter, and
 * each resume checks it again through the permission manager; both pass a RefreshAction. The
 * static getters return the fields but throw UninitializedPropertyAccessException if called before
 * bindViews or initViewModel has set them.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.karumi.dexter.Dexter;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.cashier.viewmodel.MessageViewModel;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MerchantReferenceScannerFragment extends BaseFragment {
    /**
     * Created once through the marker constructor; its only factory returns a new fragment.
     */
    public static final Companion Companion = new Companion(null);
    private ViewGroup mCameraDeniedPlaceholder;
    private DecoratedBarcodeView mBarcodeView;
    private MessageViewModel mCodeScannerViewModel;
    /**
     * clearViewCache skips it while it is null.
     */
    private HashMap viewCache;

    /**
     * Builds a Dexter request for CAMERA from the hosting activity; CameraPermissionListener
     * receives the result together with onPermissionChecked, and check() starts the request.
     */
    private final void requestCameraPermission(Function0<Unit> onPermissionChecked) {
        Dexter.withActivity(getActivity()).withPermission("android.permission.CAMERA").withListener(new CameraPermissionListener(this, onPermissionChecked)).check();
    }

    private final void setupBarcodeScanner() {
        IntentIntegrator intentIntegrator = new IntentIntegrator(getActivity());
        // The list holds the whole ONE_D_CODE_TYPES collection, followed by QR_CODE as a single
        // entry.
        List<String> formats = new ArrayList<>();
        Collection<String> collection = IntentIntegrator.ONE_D_CODE_TYPES;
        Intrinsics.checkExpressionValueIsNotNull(collection, "IntentIntegrator.ONE_D_CODE_TYPES");
        formats.addAll(collection);
        // Wrapped in a one-element list so addAll can append the single QR_CODE format.
        collection = java.util.Collections.singletonList(IntentIntegrator.QR_CODE);
        Intrinsics.checkExpressionValueIsNotNull(collection, "IntentIntegrator.QR_CODE_TYPES");
        formats.addAll(collection);
        intentIntegrator.setDesiredBarcodeFormats(formats);
        intentIntegrator.setPrompt("");
        DecoratedBarcodeView decoratedBarcodeView = this.mBarcodeView;
        if (decoratedBarcodeView != null) {
            // The scan intent carries the formats into the view; this has to run before
            // decodeSingle, so that decoding uses these settings.
            decoratedBarcodeView.initializeFromIntent(intentIntegrator.createScanIntent());
        } else {
            // The call always throws, naming the unset field, so the following throw null is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("mBarcodeView");
            throw null;
        }
        decoratedBarcodeView = this.mBarcodeView;
        if (decoratedBarcodeView != null) {
            // decodeSingle delivers one result to BarcodeResultCallback, which holds this
            // fragment.
            decoratedBarcodeView.decodeSingle(new BarcodeResultCallback(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBarcodeView");
            throw null;
        }
    }

    private final void setupCameraDeniedPlaceholder() {
        ViewGroup viewGroup = this.mCameraDeniedPlaceholder;
        if (viewGroup != null) {
            // OpenHelpClickListener receives this fragment; throws if bindViews has not set the
            // placeholder.
            viewGroup.setOnClickListener(new OpenHelpClickListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mCameraDeniedPlaceholder");
            throw null;
        }
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    protected void bindViews(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.bindViews(view);
        View findViewById = view.findViewById(R.id.barcodeview);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.barcodeview)");
        this.mBarcodeView = (DecoratedBarcodeView) findViewById;
        findViewById = view.findViewById(R.id.viewgroup_camera_denied_placeholder);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.v…amera_denied_placeholder)");
        this.mCameraDeniedPlaceholder = (ViewGroup) findViewById;
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Scoped to the activity, so other fragments of the same activity that request
        // MessageViewModel get this same instance.
        ViewModel viewModel = new ViewModelProvider(requireActivity()).get(MessageViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(requir…nerViewModel::class.java)");
        this.mCodeScannerViewModel = (MessageViewModel) viewModel;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        setupBarcodeScanner();
        setupCameraDeniedPlaceholder();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_reference_scanner;
    }

    @Override
    public String getScreenName() {
        return "MerchantReferenceScannerFragment";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown, dropping any cached view lookups along with the view.
        clearViewCache();
    }

    @Override
    public void onPause() {
        super.onPause();
        DecoratedBarcodeView decoratedBarcodeView = this.mBarcodeView;
        if (decoratedBarcodeView != null) {
            // Throws if bindViews has not run, because the field is read unconditionally.
            decoratedBarcodeView.pause();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBarcodeView");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes what onPause paused when the screen was paused without being stopped; after a
        // stop, onStart resumes it once the permission is checked again.
        getPermissionManager().runIfGranted("android.permission.CAMERA", new RefreshAction(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The permission is requested again on every start, so a change made while the fragment
        // was stopped is picked up.
        requestCameraPermission(new RefreshAction(this));
    }

    /**
     * Static accessor for code that holds the fragment; it throws instead of returning null while
     * the field is unset.
     */
    public static final DecoratedBarcodeView getBarcodeView(MerchantReferenceScannerFragment merchantReferenceScannerFragment) {
        DecoratedBarcodeView decoratedBarcodeView = merchantReferenceScannerFragment.mBarcodeView;
        if (decoratedBarcodeView != null) {
            return decoratedBarcodeView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBarcodeView");
        throw null;
    }

    public static final ViewGroup getCameraDeniedPlaceholder(MerchantReferenceScannerFragment merchantReferenceScannerFragment) {
        ViewGroup viewGroup = merchantReferenceScannerFragment.mCameraDeniedPlaceholder;
        if (viewGroup != null) {
            return viewGroup;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCameraDeniedPlaceholder");
        throw null;
    }

    /**
     * Set only by initViewModel; reading it earlier throws.
     */
    public static final MessageViewModel getCodeScannerViewModel(MerchantReferenceScannerFragment merchantReferenceScannerFragment) {
        MessageViewModel messageViewModel = merchantReferenceScannerFragment.mCodeScannerViewModel;
        if (messageViewModel != null) {
            return messageViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCodeScannerViewModel");
        throw null;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * A plain no-argument construction; no arguments bundle is attached.
         */
        public final MerchantReferenceScannerFragment createInstance() {
            return new MerchantReferenceScannerFragment();
        }

        /**
         * The marker argument is ignored; it only separates this constructor from the private one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

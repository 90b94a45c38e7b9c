/*
 * Entry screen fragment showing a logo, a version label and four role buttons. bindViews fills the
 * view fields and initViewModel sets the view model; setupViews and observeViewModel throw if
 * either is still unset, so both must have run first. The logo and each button get a listener that
 * sends a MainMviIntention to the MainMviProcessor held by MainFragmentViewModel. The store's
 * state flow is observed as LiveData by MainStateObserver, and its effects are handled by
 * MainEffectHandler in the view's lifecycle scope. buildType and environment are public fields
 * that MainFragmentV2_MembersInjector assigns.
 */
package com.brabeto.oepay.mportal.app.main.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.build.BuildType;
import com.brabeto.oepay.mportal.core.build.ProductFlavor;
import com.brabeto.oepay.mportal.core.store.StateSource;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;

import java.util.HashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainFragmentV2 extends BaseFragment {

    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    /**
     * Set only by initViewModel; every read checks it and throws
     * UninitializedPropertyAccessException while it is null.
     */
    private MainFragmentViewModel fragmentViewModel;

    /**
     * Public so MainFragmentV2_MembersInjector can assign it directly; it is read through
     * getBuildType.
     */
    public BuildType buildType;

    /**
     * Public for the same injector; this class does not read it.
     */
    public ProductFlavor environment;
    /**
     * Cleared by clearViewCache when the view is destroyed; it may be null, and that method allows
     * for that.
     */
    private HashMap viewCache15;
    /**
     * These view fields are set by bindViews from the inflated layout; setupViews throws if any is
     * still null.
     */
    private ImageView octopusLogoImageView;
    private TextView versionTextView;
    private MaterialButton cashierButton;
    private MaterialButton ownerButton;
    private MaterialButton taxiDriverButton;
    private MaterialButton registrationButton;

    @Override
    public String getScreenName() {
        return tag;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    private final boolean isLandscape() {
        // Reads a boolean resource, so the answer follows the resource qualifiers chosen for the
        // current configuration.
        return this.getResources().getBoolean(R.bool.is_landscape);
    }

    private final String tag = "MainFragmentV2";

    // Accessors used by the click listeners and the effect handler.
    public static final MainFragmentViewModel getFragmentViewModel(MainFragmentV2 fragment) {
        // It throws instead of returning null, so a click that arrives before initViewModel fails
        // at once instead of sending to a missing store.
        MainFragmentViewModel viewModel = fragment.fragmentViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
        }

        return viewModel;
    }

    /**
     * Static bridge to the private isLandscape for code outside this class.
     */
    public static final boolean isLandscapeLayout(MainFragmentV2 fragment) {
        return fragment.isLandscape();
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        MainFragmentViewModel viewModel = this.fragmentViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
        }

        StateSource stateSource = viewModel.getStore();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // asLiveData turns the store's state flow into LiveData. Because it is observed with the
        // view's lifecycle owner, MainStateObserver gets states only while the view is at least
        // started, and it is removed when the view is destroyed.
        FlowLiveDataConversions.asLiveData(stateSource.getState()).observe(viewLifecycleOwner, new MainStateObserver());
        viewModel = this.fragmentViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
        }

        MainMviProcessor store = viewModel.getStore();
        // The effect handler runs in the view's lifecycle scope. It is cancelled when the view is
        // destroyed, and a recreated view launches a fresh one.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MainEffectHandler(store, this).handleEffects(continuation));
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // A ViewModelProvider scoped to this fragment returns the same MainFragmentViewModel
        // across configuration changes, so the store and its state outlive view recreation; the
        // factory comes from getViewModelFactory.
        ViewModel viewModel = (new ViewModelProvider(this, this.getViewModelFactory())).get(MainFragmentViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, \u2026ctory).get(T::class.java)");
        this.fragmentViewModel = (MainFragmentViewModel)viewModel;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    protected void setupViews() {
        super.setupViews();
        // Each view field is checked before use, so this needs bindViews to have run on the
        // current view.
        TextView textView = this.versionTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("versionTextView");
        }

        // The version text is a literal here, so it changes only when this line is edited.
        textView.setText((CharSequence)"v3.4.0");
        ImageView logoImageView = this.octopusLogoImageView;
        if (logoImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("octopusLogoImageView");
        }

        // Tapping the logo sends the debug intention, which DebugClickListener drops on RELEASE
        // and STAGING builds.
        logoImageView.setOnClickListener(new DebugClickListener(this));
        // textView is reused for each button; MaterialButton is a TextView subclass, so these
        // casts always hold.
        textView = (TextView)this.cashierButton;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cashierButton");
        }

        textView.setOnClickListener(new CashierClickListener(this));
        textView = (TextView)this.ownerButton;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ownerButton");
        }

        textView.setOnClickListener(new OwnerClickListener(this));
        textView = (TextView)this.taxiDriverButton;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taxiDriverButton");
        }

        textView.setOnClickListener(new TaxiClickListener(this));
        textView = (TextView)this.registrationButton;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("registrationButton");
        }

        textView.setOnClickListener(new RegistrationClickListener(this));
    }

    public final BuildType getBuildType() {
        // Throws if injection has not yet set buildType, so callers such as DebugClickListener
        // must run after injection.
        BuildType type = this.buildType;
        if (type == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buildType");
        }

        return type;
    }

    @Override
    protected void bindViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.bindViews(view);
        // Each lookup is null-checked with the id in the message, so a layout that lacks one of
        // these ids fails here and names it.
        View found = view.findViewById(R.id.imageview_octopus_logo);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.imageview_octopus_logo)");
        // The casts assume the layout declares each id with this view type; a mismatch throws
        // ClassCastException.
        this.octopusLogoImageView = (ImageView)found;
        found = view.findViewById(R.id.textview_version);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.textview_version)");
        this.versionTextView = (TextView)found;
        found = view.findViewById(R.id.button_cashier);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.button_cashier)");
        this.cashierButton = (MaterialButton)found;
        found = view.findViewById(R.id.button_shop_owner);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.button_shop_owner)");
        this.ownerButton = (MaterialButton)found;
        found = view.findViewById(R.id.button_taxi_driver);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.button_taxi_driver)");
        this.taxiDriverButton = (MaterialButton)found;
        found = view.findViewById(R.id.button_registration);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.button_registration)");
        this.registrationButton = (MaterialButton)found;
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache15;
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView, so no cache entries outlive the destroyed view
        // hierarchy.
        this.clearViewCache();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

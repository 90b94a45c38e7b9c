/*
 * Sign-in screen for a shop owner on a new device. bindViews looks up the title, both input
 * layouts and both buttons. setupViews then picks the headline from the overrideWithTaxiLayout
 * argument and wires the two buttons to separate listener classes. Signing in shows a progress
 * dialog and calls the merchant API; its success and error callbacks reach the fragment's private
 * members through the static accessors below and report to the hosting activity, which onAttach
 * requires to implement Listener. Companion.newInstance builds instances with the argument bundle
 * set.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.l.a.ArgumentDelegate;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class OwnerNewDeviceSignInFragment extends BaseFragment {
    /**
     * Property metadata for the argument delegate; index 0 describes the Boolean that
     * getOverrideWithTaxiLayout reads.
     */
    static final KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OwnerNewDeviceSignInFragment.class), "bundleOverrideWithTaxiLayout", "getBundleOverrideWithTaxiLayout()Ljava/lang/Boolean;"))};
    public static final Companion Companion = new Companion(null);
    /**
     * Emptied by clearViewCache; a null map is skipped there.
     */
    private HashMap _$_findViewCache;
    private TextView titleTextView;
    private TextInputLayout mobileTextInputLayout;
    private TextInputLayout passwordTextInputLayout;
    private View signInBtn;
    private View forgetPasswordBtn;
    /**
     * Hosting activity cast to Listener in onAttach; null until then.
     */
    private Listener listener;
    /**
     * Set by OwnerNewDeviceSignInInjector and read through getDateTimeParser, which throws while
     * it is unset.
     */
    public DateTimeFormatHelper dateTimeParser;
    /**
     * Reads the boolean stored under "overrideWithTaxiLayout" in the fragment arguments, the same
     * key newInstance writes.
     */
    private final ArgumentDelegate.BooleanArgument overrideWithTaxiLayoutArg = new ArgumentDelegate.BooleanArgument("overrideWithTaxiLayout");

    /**
     * Callbacks the host activity must implement. onLoginSuccess and onNewDeviceAuth receive the
     * device auth code prefix and the wait in seconds before the next request, as
     * LoginResultHandler passes them.
     */
    public interface Listener {
        void onForgetPasswordClicked();

        void onLoginSuccess(String str, int i);

        void onNewDeviceAuth(String str, int i);
    }

    // Accessors used by the login callbacks and click listeners of this screen.
    public static final void access$resetState(OwnerNewDeviceSignInFragment ownerNewDeviceSignInFragment) {
        // Resetting only dismisses the progress dialog shown by login; the input fields keep their
        // text.
        ownerNewDeviceSignInFragment.dismissProgressDialog();
    }

    public static final Listener access$getListener$p(OwnerNewDeviceSignInFragment ownerNewDeviceSignInFragment) {
        return ownerNewDeviceSignInFragment.listener;
    }

    public static final TextInputLayout access$getMobileTextInputLayout$p(OwnerNewDeviceSignInFragment ownerNewDeviceSignInFragment) {
        TextInputLayout textInputLayout = ownerNewDeviceSignInFragment.mobileTextInputLayout;
        // Throws UninitializedPropertyAccessException naming the field if bindViews has not yet
        // set it; the password accessor below behaves the same way.
        if (textInputLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mobileTextInputLayout");
            throw null;
        }
        return textInputLayout;
    }

    public static final TextInputLayout access$getPasswordTextInputLayout$p(OwnerNewDeviceSignInFragment ownerNewDeviceSignInFragment) {
        TextInputLayout textInputLayout = ownerNewDeviceSignInFragment.passwordTextInputLayout;
        if (textInputLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordTextInputLayout");
            throw null;
        }
        return textInputLayout;
    }

    public static final void access$showError(OwnerNewDeviceSignInFragment ownerNewDeviceSignInFragment, ApplicationError applicationError) {
        ownerNewDeviceSignInFragment.showError(applicationError);
    }

    public static final void access$login(OwnerNewDeviceSignInFragment ownerNewDeviceSignInFragment, String str, String str2) {
        ownerNewDeviceSignInFragment.login(str, str2);
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the injected helper, or throws if injection has not happened yet.
     */
    public final DateTimeFormatHelper getDateTimeParser() {
        DateTimeFormatHelper dateTimeFormatHelper = this.dateTimeParser;
        if (dateTimeFormatHelper != null) {
            return dateTimeFormatHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dateTimeParser");
        throw null;
    }

    @Override
    public String getScreenName() {
        return "OwnerNewDeviceSignInFragment";
    }

    @Override
    protected void bindViews(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.bindViews(view);
        // Each lookup throws if its id is missing from the layout, so a layout lacking any of
        // these five views fails during binding instead of at first use.
        View findViewById = view.findViewById(R.id.textview_shop_owner_signin);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.textview_shop_owner_signin)");
        this.titleTextView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.til_mobile);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.findViewById(R.id.til_mobile)");
        this.mobileTextInputLayout = (TextInputLayout) findViewById2;
        View findViewById3 = view.findViewById(R.id.til_password);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "view.findViewById(R.id.til_password)");
        this.passwordTextInputLayout = (TextInputLayout) findViewById3;
        View findViewById4 = view.findViewById(R.id.button_next);
        Intrinsics.checkExpressionValueIsNotNull(findViewById4, "view.findViewById(R.id.button_next)");
        this.signInBtn = findViewById4;
        View findViewById5 = view.findViewById(R.id.owner_forget_password);
        Intrinsics.checkExpressionValueIsNotNull(findViewById5, "view.findViewById(R.id.owner_forget_password)");
        this.forgetPasswordBtn = findViewById5;
    }

    /**
     * Shows the progress dialog before the request; both callbacks dismiss it as their first step.
     */
    private final void login(String str, String str2) {
        showProgressDialog(false);
        // A new pair of handlers is created for each attempt; both hold this fragment and report
        // back through its accessors.
        ServiceLocator.getInstance().getMerchantApiManager().loginFromNewDevice(str, str2, new LoginResultHandler(this), new LoginErrorHandler(this));
    }

    private final Boolean getOverrideWithTaxiLayout() {
        return this.overrideWithTaxiLayoutArg.getValue(this, properties[0]);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner_new_device_sign_in;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Only an explicit true selects the taxi headline; any other value, including null, shows
        // the standard one.
        if (Intrinsics.areEqual(getOverrideWithTaxiLayout(), Boolean.valueOf(true))) {
            // Each view read below throws if bindViews has not run first.
            TextView textView = this.titleTextView;
            if (textView != null) {
                textView.setText(getString(R.string.owner_new_device_sign_in_headline_taxi));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                throw null;
            }
        } else {
            TextView textView2 = this.titleTextView;
            if (textView2 != null) {
                textView2.setText(getString(R.string.owner_new_device_sign_in_headline));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                throw null;
            }
        }
        // Each setupViews call sets new listener objects, replacing earlier ones.
        View view = this.signInBtn;
        if (view != null) {
            view.setOnClickListener(new SignInClickListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("signInBtn");
            throw null;
        }
        View view2 = this.forgetPasswordBtn;
        if (view2 != null) {
            view2.setOnClickListener(new ForgetPasswordClickListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("forgetPasswordBtn");
            throw null;
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        // An activity that does not implement Listener is treated like a missing one, so attaching
        // to it throws IllegalStateException with the activity's toString in the message.
        if (!(activity instanceof Listener)) {
            activity = null;
        }
        this.listener = (Listener) activity;
        if (this.listener == null) {
            StringBuilder sb = new StringBuilder();
            sb.append(getActivity());
            sb.append(" must implement FragmentListener");
            throw new IllegalStateException(sb.toString().toString());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the base class tears down the view.
        clearViewCache();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Stores the flag under the key that overrideWithTaxiLayoutArg reads; for example,
         * newInstance(true) makes setupViews show the taxi headline.
         */
        public final OwnerNewDeviceSignInFragment newInstance(boolean z) {
            OwnerNewDeviceSignInFragment ownerNewDeviceSignInFragment = new OwnerNewDeviceSignInFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("overrideWithTaxiLayout", z);
            ownerNewDeviceSignInFragment.setArguments(bundle);
            return ownerNewDeviceSignInFragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

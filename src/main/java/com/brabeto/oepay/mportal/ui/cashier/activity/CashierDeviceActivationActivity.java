/*
 * Hosts cashier device activation in a toolbar activity. On first creation it shows the activation
 * fragment, built from a token carried in the launching intent. When the fragment reports that a
 * code is needed, it switches to the authentication-code fragment. Either completion callback
 * starts the cashier sign-in activity and closes this one. The token is read through a
 * string-argument delegate whose property reference the static initializer stores, and
 * Companion.createIntent writes it under the same key.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.l.a.ArgumentDelegate.StringArgument;
import com.brabeto.oepay.mportal.ui.cashier.fragment.CashierDeviceActivationFragment;
import com.brabeto.oepay.mportal.ui.cashier.fragment.CashierSignInAuthenticationCodeFragment;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;
import com.brabeto.oepay.mportal.ui.view.AvailabilityChecker;

public final class CashierDeviceActivationActivity extends GeneralToolbarActivity implements AvailabilityChecker,
        CashierDeviceActivationFragment.DeviceActivationListener,
        CashierSignInAuthenticationCodeFragment.FragmentListener {

    @Override
    protected String getToolbarTitle() {
        // checkNotNullExpressionValue throws if the resource lookup returns null, so a title is
        // always returned.
        String string = getString(R.string.cashier_device_activation_title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.cashi…_device_activation_title)");
        return string;
    }

    private final void startSignInActivity() {
        // Starting sign-in before finish leaves that activity in place of this one, so Back does
        // not return to activation.
        startActivity(new Intent(this, CashierSignInActivity.class));
        finish();
    }

    private final void showTargetFragment(boolean z) {
        CashierSignInAuthenticationCodeFragment ca = CashierSignInAuthenticationCodeFragment.newInstance();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ca, "targetFragment");
        // The flag is passed straight through as showFragment's second argument:
        // onAuthCodeRequired passes true, while the activation fragment is shown with false.
        showFragment(ca, z, true);
    }

    private final void showActivationFragment() {
        // The token is read through the delegate at the moment the fragment is built; the
        // delegate's key is the extra name createIntent writes.
        showFragment(CashierDeviceActivationFragment.Companion.newInstance(loadActivationToken()), false, true);
    }

    private final void finishToSignIn() {
        startSignInActivity();
    }

    @Override
    public void onAuthCodeRequired() {
        showTargetFragment(true);
    }

    @Override
    public void onAuthenticated() {
        finishToSignIn();
    }

    // Shows the quit confirmation dialog; 499351 marks the arguments left at their defaults.
    @Override
    public boolean isAvailable() {
        DialogFactory.DefaultArgs.createBasicDialog$default(getDialogManager(), null, null, null, Integer.valueOf(R.string.cashier_sign_in_quit_dialog_content), null, Integer.valueOf(R.string.general_leave), new FinishActivityLambda(this), null, Integer.valueOf(R.string.general_cancel), null, null, null, null, true, true, false, null, null, false, 499351, null);
        // Returns true unconditionally. The activity finishes only through FinishActivityLambda,
        // which is passed right after the general_leave label, so choosing cancel leaves the
        // screen open.
        return true;
    }

    @Override
    public String getScreenName() {
        // Reports the fixed tag set in the constructor as the screen name.
        return this.tag;
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The activation fragment is the first screen shown when the activity is first created;
        // on recreation the fragment manager restores it.
        if (bundle == null) {
            showActivationFragment();
        }
    }

    @Override
    public void onSetupComplete() {
        finishToSignIn();
    }

    private final StringArgument activationTokenDelegate = new StringArgument("cashierActivationToken");
    private final String loadActivationToken() {
        // propertyDelegates[0] supplies the delegate with its property metadata. The static
        // initializer fills it before any instance exists.
        return this.activationTokenDelegate.getValue(this, propertyDelegates[0]);
    }

    private final String tag;

    static final kotlin.reflect.KProperty[] propertyDelegates;

    public static final Companion Companion;

    static {
        propertyDelegates = new kotlin.reflect.KProperty[1];
        // Describes the delegated property by name and JVM getter signature so that the delegate's
        // getValue can identify it.
        kotlin.jvm.internal.PropertyReference1Impl property = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CashierDeviceActivationActivity.class), "mCashierActivationToken", "getMCashierActivationToken()Ljava/lang/String;");
        // The registration result is not used; the reference built above is what gets stored.
        kotlin.jvm.internal.Reflection.property1(property);
        propertyDelegates[0] = property;
        // The marker-taking constructor lets this initializer create the companion even though its
        // no-argument constructor is private.
        Companion = new Companion(null);
    }

    public CashierDeviceActivationActivity() {
        this.tag = "CashierDeviceActivationActivity";
    }

    public final static class Companion {
        private Companion() {

        }

        public final Intent createIntent(Context context, String activationToken) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            // Null context or token throws before any intent is built.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activationToken, "cashierActivationToken");
            Intent intent = new Intent(context, CashierDeviceActivationActivity.class);
            // This key must equal the StringArgument key, otherwise loadActivationToken would not
            // find the token.
            intent.putExtra("cashierActivationToken", activationToken);
            return intent;
        }

        /**
         * Synthetic entry point that only forwards to the private constructor; the marker argument
         * is unused and passed as null.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

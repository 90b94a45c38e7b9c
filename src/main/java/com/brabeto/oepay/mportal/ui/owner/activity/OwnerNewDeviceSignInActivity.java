/*
 * Runs the owner's sign-in on a new device as a chain of fragments and callbacks, starting with
 * the sign-in fragment. A login success swaps in the authentication-code fragment, and a
 * two-factor requirement swaps in the dormancy reactivation fragment. A code success, an auth-code
 * request or a password-reset result of 1041 each call openMainScreen, which runs a version check
 * before the main screen opens. The check's callback objects reach back into this activity through
 * the public static access methods. Through them, a declined terms dialog signs the user out, and
 * a failed check shows an error dialog.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brabeto.mpcore.base.error.payload.TwoFactorAuthRequiredErrorPayload;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.merchant.login.ui.LoginCallbackBlock;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.app.merchant.login.ui.DormancyReactivationFragment;
import com.brabeto.oepay.mportal.app.owner.forgetpassword.ui.ForgetPasswordActivity;
import com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationPreparationActivityV2;
import com.brabeto.oepay.mportal.cache.AppCache;
import com.brabeto.oepay.mportal.registration.data.RegistrationActivationCode;

import org.threeten.bp.OffsetDateTime;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;
import com.brabeto.oepay.mportal.ui.owner.fragment.OwnerNewDeviceSignInFragment;
import com.brabeto.oepay.mportal.ui.owner.fragment.OwnerSignInAuthenticationCodeFragment;
import com.brabeto.oepay.mportal.l.a.ArgumentDelegate;
import com.brabeto.oepay.mportal.preferences.AppPreferences;
import com.brabeto.oepay.mportal.nfctips.VersionChecker;
import com.brabeto.oepay.mportal.ui.view.AvailabilityChecker;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class OwnerNewDeviceSignInActivity extends GeneralToolbarActivity implements AvailabilityChecker,
        OwnerSignInAuthenticationCodeFragment.FragmentListener,
        OwnerNewDeviceSignInFragment.Listener,
        DormancyReactivationFragment.Callback {

    /**
     * Holds one property reference, for the taxi-layout flag. taxiLayoutPref needs it as the
     * property argument whenever its value is read.
     */
    static final KProperty[] delegatedProperties;
    public static final IntentFactory factory;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OwnerNewDeviceSignInActivity.class),
                "bundleOverrideWithTaxiLayout", "getBundleOverrideWithTaxiLayout()Ljava/lang/Boolean;");
        Reflection.property1(property);
        properties[0] = property;
        delegatedProperties = properties;
        // Shared builder for intents that start this activity; null is passed as the constructor's
        // marker argument.
        factory = new IntentFactory(null);
    }

    private final String screenName = "OwnerNewDeviceSignInActivity";
    /**
     * Reads the boolean extra overrideWithTaxiLayout from the launching intent; createIntent
     * writes that same key.
     */
    private final ArgumentDelegate.BooleanArgument taxiLayoutPref = new ArgumentDelegate.BooleanArgument("overrideWithTaxiLayout");

    /**
     * Runs when the terms dialog is declined. Stored user info is cleared before the screen
     * closes.
     */
    private final void signOutAndFinish() {
        AppPreferences.clearUserInfo(this);
        finish();
    }

    // Accessors used by this activity's callback classes.
    public static final void accessDismissLoadingDialog(OwnerNewDeviceSignInActivity activity) {
        activity.dismissLoadingDialog();
    }

    /**
     * Every route to the main screen goes through the version check. OpenMainScreenAction is run
     * by the check's success callback, or by TncAcceptedCallback after the terms are accepted.
     */
    private final void openMainScreen() {
        verifyDeviceAndProceed(new OpenMainScreenAction(this));
    }

    public static final void accessSignOutAndFinish(OwnerNewDeviceSignInActivity activity) {
        activity.signOutAndFinish();
    }

    /**
     * Shows the dialog from the dialog manager's createRateAppDialog, with a StartActivityAction
     * bound to this activity. It is called when the version check fails with its flag set.
     */
    private final void showErrorDialog() {
        getDialogManager().createRateAppDialog(new StartActivityAction(this)).show();
    }

    public static final void accessShowErrorDialog(OwnerNewDeviceSignInActivity activity) {
        activity.showErrorDialog();
    }

    /**
     * A true override gives the fragment the taxi layout. A missing extra yields null, which fails
     * the comparison with true, so it gets the default layout like false does.
     */
    private final void showSignInFragment() {
        showFragment(OwnerNewDeviceSignInFragment.Companion.newInstance(Intrinsics.areEqual(getTaxiLayoutOverride(), Boolean.valueOf(true))), false, true);
    }

    @Override
    public void onForgetPasswordClicked() {
        startActivityForResult(ForgetPasswordActivity.Companion.createIntent(this), 1040);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.owner_new_device_sign_in_title);
    }

    @Override
    public void onSuccess() {
        openMainScreen();
    }

    /**
     * Treated the same as a successful code entry: both go to the version check and then the main
     * screen.
     */
    @Override
    public void onAuthCodeRequested() {
        openMainScreen();
    }

    /**
     * Asks before leaving: it shows a quit dialog whose Leave button runs QuitSignInAction, which
     * finishes this activity. It returns true on every call.
     */
    @Override
    public boolean isAvailable() {
        DialogFactory.DefaultArgs.createBasicDialog$default(getDialogManager(), null, null, null,
                Integer.valueOf(R.string.owner_sign_in_quit_dialog_content), null,
                Integer.valueOf(R.string.general_leave), new QuitSignInAction(this), null, Integer.valueOf(R.string.general_cancel),
                null, null, null, null, true, true, false, null, null, false, 499351, null);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the password-reset request with result 1041 is acted on; any other result leaves
        // the user in the sign-in flow.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1040 && resultCode == 1041) {
            openMainScreen();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment already shown. Adding the
        // sign-in fragment only on first creation avoids a duplicate.
        if (savedInstanceState == null) {
            showSignInFragment();
        }
        // With the taxi layout the action bar title is replaced; otherwise the title from
        // getToolbarTitle stays.
        if (Intrinsics.areEqual(getTaxiLayoutOverride(), Boolean.valueOf(true))) {
            String string = getString(R.string.owner_new_device_sign_in_headline_taxi);
            setActionBarTitle(string);
        }
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    public static final void accessAcceptTnc(OwnerNewDeviceSignInActivity activity, Function0 onSuccess) {
        activity.acceptTnc(onSuccess);
    }

    /**
     * seqNo is added to the current time as seconds, so a seqNo of 60 sets the stored time one
     * minute ahead.
     */
    @Override
    public void onNewDeviceAuth(String prefix, int seqNo) {
        // A merchant whose registration is not yet approved resumes it by phone verification.
        // Finishes after starting registration preparation, so back does not return to this
        // sign-in screen.
        // Registration's SMS code page shows this prefix, and a new code may be asked for after the wait.
        AppCache.INSTANCE.getActivationCode().setValue(new RegistrationActivationCode(prefix, null, OffsetDateTime.now().plusSeconds(seqNo)));
        startActivity(RegistrationPreparationActivityV2.Companion.createIntent(this, false, true));
        finish();
    }

    public static final void accessShowLoadingDialog(OwnerNewDeviceSignInActivity activity, boolean cancelable) {
        activity.showLoadingDialog(cancelable);
    }

    public static final void accessShowAcceptTncDialog(OwnerNewDeviceSignInActivity activity, Function0 onSuccess, Function0 onFail) {
        activity.showAcceptTncDialog(onSuccess, onFail);
    }

    /**
     * Sends the terms acceptance to the merchant API. LoginCallbackBlock receives onSuccess, and
     * ShowErrorCallback handles the error case.
     */
    private final void acceptTnc(Function0<Unit> onSuccess) {
        ServiceLocator.getInstance().getMerchantApiManager().acceptTnC(new LoginCallbackBlock(onSuccess), new ShowErrorCallback(this));
    }

    @Override
    public void onLoginSuccess(String deviceAuthCodePrefix, int seqNo) {
        // Shows code entry with the prefix and sequence number from login. Its second showFragment
        // argument is true, unlike the sign-in and dormancy fragments.
        showFragment(OwnerSignInAuthenticationCodeFragment.newInstance(deviceAuthCodePrefix, seqNo), true, true);
    }

    @Override
    public void onTwoFactorRequired(TwoFactorAuthRequiredErrorPayload payload) {
        showFragment(DormancyReactivationFragment.Companion.newInstance(payload), false, true);
    }

    /**
     * Builds a VersionChecker with one callback per outcome: show a non-cancelable loading dialog,
     * dismiss it, run onSuccess on success, show the accept dialog when terms are required, and
     * show the error dialog on a failure whose flag is true. launchVersionCheck then starts the
     * check.
     */
    private final void verifyDeviceAndProceed(Function0<Unit> onSuccess) {
        new VersionChecker(getSpManager(), true, new ShowLoadingCallback(this), new DismissLoadingCallback(this),
                new InvokeSuccessCallback(onSuccess), new TncRequiredCallback(this, onSuccess),
                new VersionCheckFailedCallback(this), getExceptionHandler()).launchVersionCheck();
    }

    /**
     * Custom-layout dialog using the accept-terms layout. Its positive button runs
     * DialogShownCallback with onSuccess, and DeviceSignInDialogSetup is passed in as well.
     */
    private final void showAcceptTncDialog(Function0<Unit> onSuccess, Function0<Unit> onFail) {
        DialogFactory.DefaultArgs.createCustomLayoutDialog$default(getDialogManager(), null,
                Integer.valueOf(R.string.owner_accept_tnc_dialog_title), null,
                Integer.valueOf(R.layout.dialog_layout_accept_tnc), null,
                Integer.valueOf(R.string.owner_accept_tnc_dialog_positive), new DialogShownCallback(this, onSuccess), null, null, null, null,
                null, null, false, false, false, new DeviceSignInDialogSetup(this), false, 196501, null);
    }

    /**
     * May return null when no extra was set. Callers compare the result with true, so null counts
     * as false.
     */
    private final Boolean getTaxiLayoutOverride() {
        return taxiLayoutPref.getValue(this, delegatedProperties[0]);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    public static final class IntentFactory {

        /**
         * Private constructor.
         */
        private IntentFactory() {
        }

        /**
         * Uses false for {@code overrideWithTaxiLayout} when its bit is set in {@code mask}.
         */
        public static Intent createIntent$default(IntentFactory intentFactory, Context context, boolean overrideWithTaxiLayout, int mask, Object marker) {
            // A mask of 2 or 3 has the bit set and yields false; a mask of 0 or 1 keeps the
            // caller's value.
            return intentFactory.createIntent(context, (mask & 2) != 0 ? false : overrideWithTaxiLayout);
        }

        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Return an Intent that will start this activity.
         *
         * @param context                 The context to launch the activity
         * @param overrideWithTaxiLayout  True if taxi layout is required
         * @return An intent that will start this activity.
         */
        public final Intent createIntent(Context context, boolean overrideWithTaxiLayout) {
            Intent intent = new Intent(context, OwnerNewDeviceSignInActivity.class);
            // The key must match the one taxiLayoutPref reads.
            intent.putExtra("overrideWithTaxiLayout", overrideWithTaxiLayout);
            return intent;
        }
    }
}

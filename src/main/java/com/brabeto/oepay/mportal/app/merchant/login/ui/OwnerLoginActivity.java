/*
 * Hosts the owner sign-in flow: it first shows OwnerLoginFragment, then reacts to the listener
 * calls from that fragment and from DormancyReactivationFragment. onSignInSuccess and onSuccess
 * both run a version check before continuing, and a two-factor demand shows the dormancy
 * reactivation fragment. The forget-password screen is started for a result that opens the owner
 * main screen. Static forwarders let this package's callback classes reach the private helpers.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import android.content.Intent;
import android.os.Bundle;

import com.brabeto.mpcore.base.error.payload.TwoFactorAuthRequiredErrorPayload;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.app.owner.forgetpassword.ui.ForgetPasswordActivity;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.messaging.TopicSubscriptionManager;
import com.brabeto.oepay.mportal.preferences.AppPreferences;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;
import com.brabeto.oepay.mportal.ui.main.activity.MainRedirectionActivity;
import com.brabeto.oepay.mportal.ui.owner.activity.OwnerMainActivity;
import com.brabeto.oepay.mportal.ui.owner.activity.tablet.OwnerMainTabletActivity;
import com.brabeto.oepay.mportal.nfctips.VersionChecker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OwnerLoginActivity extends GeneralToolbarActivity
      implements OwnerLoginFragment.FragmentListener, DormancyReactivationFragment.Callback {
   private final String screenName;

   public OwnerLoginActivity() {
      this.screenName = "OwnerLoginActivity";
   }

   private final void clearUserInfoAndFinish() {
      AppPreferences.clearUserInfo(this);
      this.finish();
   }

   /**
    * Picks the tablet main screen in landscape and the phone one otherwise, then finishes so that
    * back does not return to sign-in.
    */
   private final void openOwnerMain() {
      if(this.isLandscape()) {
         this.startActivity(new Intent(this, OwnerMainTabletActivity.class));
      } else {
         this.startActivity(new Intent(this, OwnerMainActivity.class));
      }
      this.finish();
   }

   /**
    * Each forwarder just calls the private member of the given activity; for example,
    * AcceptTncCallback calls access$acceptTnc.
    */
   public static final void access$hideProgress(OwnerLoginActivity activity) {
      activity.dismissLoadingDialog();
   }

   public static final void access$clearUserInfoAndFinish(OwnerLoginActivity activity) {
      activity.clearUserInfoAndFinish();
   }

   public static final void access$openOwnerMain(OwnerLoginActivity activity) {
      activity.openOwnerMain();
   }

   public static final void access$showTncDialog(OwnerLoginActivity activity) {
      activity.showTncDialog();
   }

   public static final void access$acceptTnc(OwnerLoginActivity activity, Function0 callback) {
      activity.acceptTnc(callback);
   }

   public static final void access$showProgress(OwnerLoginActivity activity, boolean cancelable) {
      activity.showLoadingDialog(cancelable);
   }

   public static final void access$showAcceptTncDialog(OwnerLoginActivity activity, Function0 onAccepted, Function0 other) {
      activity.showAcceptTncDialog(onAccepted, other);
   }

   /**
    * Sends the terms acceptance through the merchant API manager from the service locator. The
    * callback goes inside a LoginCallbackBlock, alongside a LoginErrorBlock bound to this
    * activity.
    */
   private final void acceptTnc(Function0<Unit> callback) {
      ServiceLocator.getInstance().getMerchantApiManager().acceptTnC(new LoginCallbackBlock(callback), new LoginErrorBlock(this));
   }

   /**
    * The checker gets the preferences manager, show and dismiss loading actions, onContinue
    * wrapped two ways, and the exception handler. launchVersionCheck starts it right after
    * construction.
    */
   private final void checkVersion(Function0<Unit> onContinue) {
      new VersionChecker(this.getSpManager(), true, new ShowLoadingAction(this), new DismissLoadingAction(this),
            new OptionalCallbackAction(onContinue), new LoginResultLambda(this, onContinue),
            new LoginConfirmLambda(this), this.getExceptionHandler()).launchVersionCheck();
   }

   /**
    * Builds the accept-terms dialog from a custom layout. The positive button runs
    * AcceptTncCallback with onAccepted, and the last lambda hands the created dialog to a new
    * TermsDialogInitializer to set up its views.
    */
   private final void showAcceptTncDialog(Function0<Unit> onAccepted, Function0<Unit> other) {
      // the mask marks which arguments fall back to their defaults
      DialogFactory.DefaultArgs.createCustomLayoutDialog$default(this.getDialogManager(), null,
            Integer.valueOf(R.string.owner_accept_tnc_dialog_title), null,
            Integer.valueOf(R.layout.dialog_layout_accept_tnc), null,
            Integer.valueOf(R.string.owner_accept_tnc_dialog_positive), new AcceptTncCallback(this, onAccepted), null, null, null, null,
            null, null, false, false, false, dialog -> { new TermsDialogInitializer(this).setupDialogViews((com.afollestad.materialdialogs.MaterialDialog) dialog); return Unit.INSTANCE; }, false, 196501, null);
   }

   private final void showLoginFragment() {
      this.showFragment(OwnerLoginFragment.Companion.newInstance(), false, true);
   }

   /**
    * Built through the dialog manager's createRateAppDialog, cast to MaterialDialog and shown at
    * once; OpenActivityLambda receives this activity.
    */
   private final void showTncDialog() {
      ((com.afollestad.materialdialogs.MaterialDialog) this.getDialogManager().createRateAppDialog(new OpenActivityLambda(this))).show();
   }

   @Override
   protected String getToolbarTitle() {
      return this.getString(R.string.owner_new_device_sign_in_title);
   }

   @Override
   public String getScreenName() {
      return this.screenName;
   }

   @Override
   public void onForgetDevice() {
      this.startActivityForResult(ForgetPasswordActivity.Companion.createIntent(this), 1040);
   }

   @Override
   public void onForgetPassword() {
      // Stored user info is cleared and every topic subscription is dropped before the redirection
      // screen starts. Finishing removes this screen from the back stack.
      AppPreferences.clearUserInfo(this.getBaseContext());
      (new TopicSubscriptionManager(this.getSpManager())).unsubscribeAll();
      Intent intent = MainRedirectionActivity.createIntent(this, null);
      this.startActivity(intent);
      this.finish();
   }

   /**
    * onSignInSuccess and onSuccess go through the same version check; only the continuation lambda
    * differs.
    */
   @Override
   public void onSignInSuccess() {
      this.checkVersion(new LoginResumeLambda(this));
   }

   @Override
   public void onSuccess() {
      this.checkVersion(new LoginRetryLambda(this));
   }

   @Override
   public void onTwoFactorAuthRequired(TwoFactorAuthRequiredErrorPayload payload) {
      // Shows the dormancy reactivation fragment for the payload that ErrorObserver fills from the
      // error parameters.
      this.showFragment(DormancyReactivationFragment.Companion.newInstance(payload), false, true);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // 1040: forget password request, 1041: its success result
      if(requestCode == 1040 && resultCode == 1041) {
         this.openOwnerMain();
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // On recreation the restored fragment is kept, so the login fragment is added only on a
      // fresh start.
      if (savedInstanceState == null) {
         this.showLoginFragment();
      }
   }

   @Override
   protected boolean showHomeAsUp() {
      return true;
   }
}

/*
 * Routes a cashier through sign-in, point-of-sale selection (from a list or by QR scan) and then
 * into the cashier main screen, depending on what the current session already holds. onCreate
 * picks the starting step, and the fragment listener callbacks move between steps. Every path into
 * the main screen goes through launchCashierMain, so a version check always runs first. The
 * check's outcome classes live in this package and call back into the private dialog, session and
 * progress helpers through the static access methods. The options menu item is made visible only
 * while the list-based selection fragment is current.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.brabeto.mpcore.pojo.authenticate.Session;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.app.main.ui.MainActivityV2;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.ui.view.AvailabilityChecker;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.nfctips.VersionChecker;
import com.brabeto.oepay.mportal.messaging.TopicSubscriptionManager;
import com.brabeto.oepay.mportal.ui.cashier.fragment.CashierSelectPosFragment;
import com.brabeto.oepay.mportal.ui.cashier.fragment.CashierSelectPosQrFragment;
import com.brabeto.oepay.mportal.ui.cashier.fragment.CashierSignInFragment;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;
import com.brabeto.oepay.mportal.preferences.AppPreferences;

public final class CashierSignInActivity extends GeneralToolbarActivity
		implements AvailabilityChecker,
		CashierSignInFragment.SignInListener,
		CashierSelectPosFragment.FragmentListener,
		CashierSelectPosQrFragment.PosSelectionListener {

	private final String tag = "CashierSignInActivity";
	/**
	 * Options menu item toggled by onDefaultHook. Every toggle is guarded because this field may
	 * be null.
	 */
	private MenuItem menuItem;

	@Override
	public String getScreenName() {
		return tag;
	}

	@Override
	protected String getToolbarTitle() {
		String string = getString(R.string.cashier_sign_in_title);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.cashier_sign_in_title)");
		return string;
	}

	@Override
	protected boolean showHomeAsUp() {
		return true;
	}

	@Override
	public void onDefaultHook() {
		super.onDefaultHook();
		BaseFragment baseFragment = getCurrentBaseFragment();
		// Shown for CashierSelectPosFragment and hidden for the sign-in and QR fragments. For any
		// other fragment, or none, its visibility is left as it was.
		if (baseFragment instanceof CashierSignInFragment) {
			if (menuItem != null) {
				menuItem.setVisible(false);
			}
		} else if (baseFragment instanceof CashierSelectPosFragment) {
			if (menuItem != null) {
				menuItem.setVisible(true);
			}
		} else if (baseFragment instanceof CashierSelectPosQrFragment) {
			if (menuItem != null) {
				menuItem.setVisible(false);
			}
		}
	}

	@Override
	public boolean isAvailable() {
		// Returns true only on the list-based selection step, and in that case also raises a
		// leave-or-cancel dialog whose leave action is ActivityFinishHandler. On every other step
		// it returns false and shows nothing.
		boolean isSelectPosFragment = getCurrentFragment() instanceof CashierSelectPosFragment;
		if (isSelectPosFragment) {
			DialogFactory.DefaultArgs.createBasicDialog$default(getDialogManager(),
					null, null, null,
					R.string.cashier_sign_in_quit_dialog_content,
					null,
					R.string.general_leave,
					new ActivityFinishHandler(this),
					null,
					R.string.general_cancel,
					null,
					null,
					null,
					null,
					true,
					false,
					false,
					null,
					null,
					false,
					515735,
					null);
		}
		return isSelectPosFragment;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Session session = ServiceLocator.getInstance().getCurrentSession();
		boolean hasSessionKey = session.hasSessionLongKey();
		boolean hasPosId =
				session.getPosId() != null && session.getPosId() != 0;
		// Both a session key and a POS id that is neither null nor 0 go straight to the main
		// screen. A key without a usable POS id shows selection; for example, a key with posId 0
		// lands on the list. With no key at all, the flow starts at sign-in.
		if (hasSessionKey && hasPosId) {
			launchCashierMain();
		} else if (hasSessionKey && !hasPosId) {
			showSelectPosFragment();
		} else {
			showSignInFragment();
		}
	}

	@Override
	public void onPosSelected() {
		launchCashierMain();
	}

	@Override
	public void onQrScanRequested() {
		showSelectPosQrFragment();
	}

	@Override
	public void onPosListLoaded() {
		launchCashierMain();
	}

	@Override
	public void onSignIn() {
		Session session = ServiceLocator.getInstance().getCurrentSession();
		Long shopId = session.getShopId();
		Long posId = session.getPosId();
		// Skipping selection needs both shop and POS ids to be non-null and non-zero. For example,
		// shopId 12 with posId null still shows the selection list.
		if (shopId == null || shopId == 0 || posId == null || posId == 0) {
			showSelectPosFragment();
		} else {
			launchCashierMain();
		}
	}

	@Override
	public void onForgetDevice() {
		// Clears stored user info and unsubscribes through a topic manager built on getSpManager.
		// It then opens MainActivityV2 and finishes this activity, so back does not return to
		// sign-in.
		AppPreferences.clearUserInfo(getBaseContext());
		TopicSubscriptionManager topicSubscriptionManager = new TopicSubscriptionManager(getSpManager());
		topicSubscriptionManager.unsubscribeAll();
		startActivity(MainActivityV2.Companion.createIntent(this));
		finish();
	}

	private void showSelectPosFragment() {
		// Both selection fragments pass true as the second showFragment argument, whereas the
		// sign-in fragment passes false.
		showFragment(CashierSelectPosFragment.Companion.newInstance(), true, true);
	}

	private void showSelectPosQrFragment() {
		showFragment(CashierSelectPosQrFragment.Companion.newInstance(), true, true);
	}

	private void showSignInFragment() {
		CashierSignInFragment targetFragment = CashierSignInFragment.newInstance();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(targetFragment, "targetFragment");
		showFragment(targetFragment, false, true);
	}

	/**
	 * CashierMainLauncher is handed to the version checker as the continuation, so the main screen
	 * opens only if the checker runs that callback.
	 */
	private void launchCashierMain() {
		checkVersion(new CashierMainLauncher(this));
	}

	private void checkVersion(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
		// One handler is supplied per checker outcome, each bound either to this activity or to
		// the callback. What the true flag and each handler do is decided by those classes.
		VersionChecker versionChecker = new VersionChecker(getSpManager(),
				true,
				new CancelSignInAction(this),
				new StartSignInAction(this),
				new OptionalCallbackAction(callback),
				new SignInResultHandler(this, callback),
				new LoginSuccessHandler(this),
				getExceptionHandler());
		versionChecker.launchVersionCheck();
	}

	/**
	 * The dialog's action is StartActivityAction, which opens the store listing. The cast assumes
	 * the dialog manager returns a MaterialDialog.
	 */
	private void showRateAppDialog() {
		com.afollestad.materialdialogs.MaterialDialog rateDialog =
				(com.afollestad.materialdialogs.MaterialDialog) getDialogManager().createRateAppDialog(new StartActivityAction(this));
		rateDialog.show();
	}

	/**
	 * The flow continues only when the OK button runs the callback through DialogOkLambda. The
	 * exceeded-period variant below differs only in its message and in using DialogConfirmLambda.
	 */
	private void showNewTncInGracePeriodDialog(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
		DialogFactory.DefaultArgs.createBasicDialog$default(getDialogManager(),
				null, null, null,
				R.string.cashier_new_tnc_in_grace_period_dialog_content,
				null,
				R.string.general_ok,
				new DialogOkLambda(callback), null, null, null, null, null, null,
				false, false, false, null, null, false, 499607, null);
	}

	private void showNewTncExceedGracePeriodDialog(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
		DialogFactory.DefaultArgs.createBasicDialog$default(getDialogManager(),
				null, null, null,
				R.string.cashier_new_tnc_exceed_grace_period_during_login_dialog_content,
				null,
				R.string.general_ok,
				new DialogConfirmLambda(callback), null, null, null, null, null, null,
				false, false, false, null, null, false, 499607, null);
	}

	/**
	 * Asks the merchant API to end the session. The same callback is wrapped for both the success
	 * path and the error path, so the flow resumes either way.
	 */
	private void invalidateSession(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
		ServiceLocator.getInstance().getMerchantApiManager().invalidateSession(new CallbackCodeBlock(callback)
				, new ApplicationErrorHandler(callback));
	}

	// Let the callback classes in this package reach members they cannot see directly.
	public static final void accessDismissProgress(CashierSignInActivity activity) {
		activity.dismissLoadingDialog();
	}

	public static final void accessShowRateAppDialog(CashierSignInActivity activity) {
		activity.showRateAppDialog();
	}

	public static final void accessShowNewTncInGracePeriodDialog(CashierSignInActivity activity,
			kotlin.jvm.functions.Function0 callback) {
		activity.showNewTncInGracePeriodDialog(callback);
	}

	public static final void accessInvalidateSession(CashierSignInActivity activity, kotlin.jvm.functions.Function0 callback) {
		activity.invalidateSession(callback);
	}

	public static final void accessShowNewTncExceedGracePeriodDialog(CashierSignInActivity activity,
			kotlin.jvm.functions.Function0 callback) {
		activity.showNewTncExceedGracePeriodDialog(callback);
	}

	/**
	 * Forwards the flag to showLoadingDialog, while accessDismissProgress goes through
	 * dismissLoadingDialog instead.
	 */
	public static final void accessSetProgressVisible(CashierSignInActivity activity, boolean visible) {
		activity.showLoadingDialog(visible);
	}

	public static final class Companion {
		private Companion() {
		}

		/**
		 * Plain explicit intent with no extras; onCreate takes all routing state from the current
		 * session rather than from the intent.
		 */
		public final Intent createIntent(Context context) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
			return new Intent(context, CashierSignInActivity.class);
		}
	}

	public static final Companion Companion = new Companion();
}

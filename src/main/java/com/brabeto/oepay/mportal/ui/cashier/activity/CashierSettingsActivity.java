/*
 * Hosts the cashier settings screen inside the shared toolbar activity. It starts on the settings
 * list fragment and swaps to the Bluetooth reader settings fragment when that list reports its
 * reader row was tapped. onDefaultHook asks the settings fragment's view model to reload whenever
 * that fragment is current. Back presses are handed to a lifecycle-scoped coroutine, which can
 * fall back to the platform behaviour through accessSuperOnBackPressed.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.cashier.settings.ui.BluetoothReaderSettingsFragment;
import com.brabeto.oepay.mportal.cashier.settings.ui.CashierSettingsFragment;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;

public final class CashierSettingsActivity extends GeneralToolbarActivity implements CashierSettingsFragment.Listener {

	private final String tag = "CashierSettingsActivity";

	@Override
	public String getScreenName() {
		return tag;
	}

	@Override
	protected String getToolbarTitle() {
		String string = getString(R.string.cashier_settings_title);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.cashier_settings_title)");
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
		if (baseFragment != null
				&& baseFragment instanceof CashierSettingsFragment) {
			((CashierSettingsFragment) baseFragment).getViewModel().refreshSettings();
		}
	}

	@Override
	protected void setupLayout() {
		super.setupLayout();
		// Adds the first fragment only when none is shown, so a recreated activity keeps its
		// restored fragment instead of stacking a second settings list.
		if (getCurrentFragment() == null) {
			showFragment(CashierSettingsFragment.Companion.newInstance(), false, true);
		}
	}

	@Override
	public void onBluetoothReaderSettingClicked() {
		showFragment(BluetoothReaderSettingsFragment.Companion.create(), false, true);
	}

	@Override
	public void onBackPressed() {
		// The back press runs in a coroutine tied to this activity's lifecycle, so it is cancelled
		// once the activity is destroyed. super.onBackPressed is not called here directly; it is
		// reached only through accessSuperOnBackPressed.
		kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(CashierSettingsActivity.this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new CashierSettingsBackPressed(this).invoke(c));
	}

	// Lets the back-press coroutine fall back to the default back behaviour.
	public static final void accessSuperOnBackPressed(CashierSettingsActivity activity) {
		activity.superOnBackPressed();
	}

	/**
	 * Private bridge so the static accessor can reach super.onBackPressed, which code outside this
	 * class cannot invoke on the activity.
	 */
	private void superOnBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Builds the explicit intent, with no extras, that opens this screen. Callers reach it through
	 * the shared intentFactory instance because the constructor is private.
	 */
	public static final class IntentFactory {
		private IntentFactory() {
		}

		public final Intent createIntent(Context context) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
			return new Intent(context, CashierSettingsActivity.class);
		}
	}

	public static final IntentFactory intentFactory = new IntentFactory();
}

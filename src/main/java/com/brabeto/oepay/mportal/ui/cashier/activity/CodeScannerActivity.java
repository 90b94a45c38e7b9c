/*
 * Opens a code scanner chosen by the scannerType extra and hands the first scanned text back to
 * the caller as an activity result. The extra is read through an argument delegate. Only
 * MERCHANT_REFERENCE shows a scanner fragment, and a missing type ends with RESULT_CANCELED. The
 * activity observes the text LiveData of an activity-scoped MessageViewModel, and
 * ScannedResultObserver turns the first non-null value into RESULT_OK and finishes.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.cashier.viewmodel.MessageViewModel;
import com.brabeto.oepay.mportal.ui.cashier.fragment.MerchantReferenceScannerFragment;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;
import com.brabeto.oepay.mportal.l.a.ArgumentDelegate;

public final class CodeScannerActivity extends GeneralToolbarActivity {

	private MessageViewModel mCodeScannerViewModel;

	private final String tag = "CodeScannerActivity";

	@Override
	public String getScreenName() {
		return tag;
	}

	@Override
	protected String getToolbarTitle() {
		// A missing extra leaves the title as the literal "Scanner".
		ScannerType scannerType = getScannerType();
		if (scannerType != null) {
			switch (scannerType) {
				case MERCHANT_REFERENCE:
					String title = getString(R.string.cashier_create_payment_merchant_reference_scanner_title);
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.cashi…_reference_scanner_title)");
					return title;
			}
		}
		return "Scanner";
	}

	@Override
	protected boolean showHomeAsUp() {
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ScannerType scannerType = getScannerType();
		if (scannerType != null) {
			switch (scannerType) {
				case MERCHANT_REFERENCE:
					// The scanner fragment is added only on a fresh start; after recreation, the
					// restored fragment is kept.
					if (savedInstanceState == null) {
						showMerchantReferenceScanner();
					}
					break;
				default:
					setResult(Activity.RESULT_CANCELED);
					finish();
					break;
			}
		} else {
			// finish does not leave onCreate, so even on the cancel paths the view model is still
			// created and observed below.
			setResult(Activity.RESULT_CANCELED);
			finish();
		}

		// ViewModelProvider(this) scopes the model to this activity, so it outlives configuration
		// changes and the new observer attaches to the same text.
		mCodeScannerViewModel = new ViewModelProvider(this).get(MessageViewModel.class);

		mCodeScannerViewModel.getText().observe(CodeScannerActivity.this, new ScannedResultObserver(CodeScannerActivity.this));
	}

	private void showMerchantReferenceScanner() {
		showFragment(MerchantReferenceScannerFragment.Companion.createInstance(), false, true);
	}

	/**
	 * Reads the "scannerType" extra, the same key createIntent writes. The entry in
	 * scannerTypeProperties only supplies the property reference the delegate's getValue expects.
	 */
	private final ArgumentDelegate.SerializableArgument scannerTypeDelegate =
			new ArgumentDelegate.SerializableArgument<>("scannerType");

	private ScannerType getScannerType() {
		return (ScannerType) scannerTypeDelegate.getValue(this, scannerTypeProperties[0]);
	}

	public static final class IntentFactory {
		private IntentFactory() {
		}

		/**
		 * Both arguments are null-checked, and the enum is stored as a serializable extra, which
		 * getScannerType casts back.
		 */
		public final Intent createIntent(Context context,
				ScannerType scannerType) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scannerType, "scannerType");
			Intent intent = new Intent(context, CodeScannerActivity.class);
			intent.putExtra("scannerType", scannerType);
			return intent;
		}
	}

	public enum ScannerType {
		MERCHANT_REFERENCE
	}

	static final kotlin.reflect.KProperty[] scannerTypeProperties = new kotlin.reflect.KProperty[] {
			(kotlin.reflect.KProperty) kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CodeScannerActivity.class), "mBundleScannerType",
					"getMBundleScannerType()Lcom/brabeto/oepay/mportal/ui/cashier/activity/CodeScannerActivity$ScannerType;"))
	};

	public static final IntentFactory intentFactory = new IntentFactory();
}

package com.brabeto.oepay.mportal.ui.cashier.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.cashier.data.Transaction;
import com.brabeto.oepay.mportal.ui.cashier.fragment.TransactionListFragment;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the transactions passed in the launching intent, together with a search text, in a
 * TransactionListFragment. createIntent stores a copy of the list and the text under the static
 * keys, and onCreate reads them back. Closing early when the list is absent means the fragment
 * never receives a null list.
 */
public final class TransactionDetailListActivity extends GeneralToolbarActivity {

	private final String tag = "TransactionDetailListActivity";

	@Override
	public String getScreenName() {
		return tag;
	}

	@Override
	protected String getToolbarTitle() {
		String string = getString(R.string.cashier_information_transaction_enquiry_cardview_title);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.cashi…n_enquiry_cardview_title)");
		return string;
	}

	@Override
	protected boolean showHomeAsUp() {
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayList<Transaction> transactions =
				getIntent().<Transaction>getParcelableArrayListExtra(transactionListKey);
		String searchText = getIntent().getStringExtra(searchTextKey);
		// A missing search text becomes the empty string, so the fragment never gets null.
		if (searchText == null) {
			searchText = "";
		}
		// Without a transaction list the activity closes at once, before any fragment is shown.
		if (transactions == null) {
			finish();
			return;
		}
		// The list fragment is added only on a fresh start; after recreation, the restored
		// fragment is kept.
		if (savedInstanceState == null) {
			showFragment(TransactionListFragment.factory.create(transactions, searchText), false, true);
		}
	}

	public static final class Companion {
		private Companion() {
		}

		public final Intent createIntent(Context context
				, List<Transaction> transactions
				, String searchText) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactions, "transactions");
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchText, "searchText");
			Intent intent = new Intent(context, TransactionDetailListActivity.class);
			// The list is copied into a new ArrayList, so later changes to the caller's list do
			// not reach the intent; the Transaction objects themselves are shared.
			intent.putExtra(transactionListKey, new ArrayList<>(transactions));
			intent.putExtra(searchTextKey, searchText);
			return intent;
		}
	}

	/**
	 * Extra keys used by both createIntent and onCreate; the getters expose them so other code can
	 * use the same names.
	 */
	private static String transactionListKey = "transactionList";
	private static String searchTextKey = "searchText";

	public static final String getTransactionListKey() {
		return transactionListKey;
	}

	public static final String getSearchTextKey() {
		return searchTextKey;
	}

	public static final Companion Companion = new Companion();
}

/*
 * Shows a list of cashier transactions passed in through fragment arguments and lets the cashier
 * refund one after entering a password. Factory.create packs the list and a search text into the
 * arguments, onArguments reads them back, and setupViews then wires the RecyclerView and the
 * empty-state text. A refund goes through the merchant API, and a successful one triggers
 * txnDetails with the stored search text, whose TxnDetailsLoadedBlock replaces the adapter's data.
 * The static accessors give those callback classes access to private members.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brabeto.oepay.mportal.misc.list.DividerItemDecoration;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.helper.FormatHelper;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.cashier.data.Transaction;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.animation.TransactionDetailAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Transaction list screen
 */
public final class TransactionListFragment
    extends BaseFragment {

    /**
     * Bundle key for the search text, shared by Factory.create and onArguments.
     */
    public static final String getSearchTextKey() {
        return searchTextKey;
    }

    public static final String getTransactionListKey() {
        return transactionListKey;
    }

    /**
     * Shows a progress dialog, then asks the merchant API for transaction details matching the
     * stored search text; TxnDetailsLoadedBlock or ErrorCallbackBlock receives the outcome.
     */
    private final void loadTransactions() {
        showProgressDialog(false);
        ServiceLocator.getInstance().getMerchantApiManager()
            .txnDetails(this.searchText, new TxnDetailsLoadedBlock(this), new ErrorCallbackBlock(this));
    }

    /**
     * The no-result text shows when the argument list is
     * null or empty, and results loaded later through the adapter do not change it.
     */
    private final void updateEmptyView() {
        // Requires bindViews to have run; otherwise the field is null and this throws.
        TextView textView = this.noResultTextView;
        if (textView != null) {
            List list = this.transactions;
            textView.setVisibility((list == null || list.isEmpty()) ? View.VISIBLE : View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mNoResultTextView");
            throw null;
        }
    }

    private final void setupRecyclerView() {
        this.adapter.setListener(new TransactionCallback(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Each access re-checks the same field and throws if bindViews has not set it.
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(this.adapter);
                DividerItemDecoration itemDecoration =
                    new DividerItemDecoration(getContext(), layoutManager.getOrientation());
                RecyclerView recyclerView3 = this.recyclerView;
                if (recyclerView3 != null) {
                    recyclerView3.addItemDecoration(itemDecoration);
                    List list = this.transactions;
                    // A null argument list leaves the adapter empty; the list is handed over only
                    // when present.
                    if (list != null) {
                        this.adapter.setTransactions(list);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
        throw null;
    }

    @Override
    protected void bindViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.bindViews(view);
        // This must run before setupViews, since setupRecyclerView and updateEmptyView both read
        // the fields set here.
        View findViewById = view.findViewById(R.id.recyclerview);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.recyclerview)");
        this.recyclerView = (RecyclerView) findViewById;
        View findViewById2 = view.findViewById(R.id.textview_no_result);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.textview_no_result)");
        this.noResultTextView = (TextView) findViewById2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transaction_enquiry;
    }

    @Override
    public String getScreenName() {
        return "TransactionDetailListFragment";
    }

    @Override
    protected void onArguments(Bundle arguments) {
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        super.onArguments(arguments);
        // Either value may be null if its key is missing; a null list is tolerated by
        // setupRecyclerView and updateEmptyView, while searchText is passed on as it is.
        this.transactions = arguments.getParcelableArrayList(transactionListKey);
        this.searchText = arguments.getString(searchTextKey);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        setupRecyclerView();
        updateEmptyView();
    }

    /**
     * This only dismisses the progress dialog; the refund and load callbacks call it before acting
     * on their result.
     */
    public static final void reloadData(TransactionListFragment fragment) {
        fragment.dismissProgressDialog();
    }

    /**
     * The static bridges from here down let the callback classes in this package reach private
     * members.
     */
    public static final TransactionDetailAdapter getAdapter(TransactionListFragment fragment) {
        return fragment.adapter;
    }

    public static final void fetchTransactions(TransactionListFragment fragment) {
        fragment.loadTransactions();
    }

    public static final void showError(TransactionListFragment fragment, ApplicationError e) {
        fragment.showError(e);
    }

    public static final void confirmRefund(TransactionListFragment fragment, Transaction tx) {
        fragment.showRefundDialog(tx);
    }

    public static final void refundWithPasswordStatic(TransactionListFragment fragment,
        Transaction tx, String password) {
        fragment.refundWithPassword(tx, password);
    }

    private final void showRefundDialog(Transaction tx) {
        // The amount formatted as an HKD decimal and the reference number are filled into the
        // dialog's content string.
        String formattedAmount = FormatHelper.formatHKDDecimal(tx.getAmount());
        String refNo = tx.getReferenceNumber();
        Integer[] integers = {
                Integer.valueOf(1),
                Integer.valueOf(128)
        };

        // TransactionInputHandler is built with this fragment and the transaction to handle what
        // the cashier enters.
        DialogFactory.DefaultArgs.createInputFieldDialog$default(
            getDialogManager(),
            null,
            Integer.valueOf(R.string.cashier_transaction_refund_dialog_title),
            getString(R.string.cashier_transaction_refund_dialog_content,
                formattedAmount, refNo), null,
            kotlin.collections.CollectionsKt.listOf(integers), null,
            Integer.valueOf(R.string.cashier_transaction_refund_dialog_password_hint),
            null, null, false, false, null,
            Integer.valueOf(R.string.general_ok),
            new TransactionInputHandler(this, tx), null, null, null, 118185, null);
    }

    /**
     * Shows a progress dialog, then requests a refund of the transaction by its id with the
     * password; RefundSuccessBlock and RefundErrorBlock each dismiss the dialog before reloading
     * or showing the error.
     */
    private final void refundWithPassword(Transaction transaction, String password) {
        showProgressDialog(false);
        ServiceLocator.getInstance().getMerchantApiManager()
            .requestPaymentRefund(transaction.getId(), password,
                new RefundSuccessBlock(this),
                new RefundErrorBlock(this));
    }

    @Override
    public void clearViewCache() {
        // The map starts null, so clearing is skipped until it exists.
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    private HashMap cachedViews;

    private TextView noResultTextView;

    private RecyclerView recyclerView;

    /**
     * One adapter lives as long as the fragment and is attached again, with a new listener, each
     * time setupRecyclerView runs.
     */
    private final TransactionDetailAdapter adapter = new TransactionDetailAdapter();

    /**
     * Build instances through this so the arguments bundle is set.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Argument list read in onArguments; later fetches update only the adapter, not this field.
     */
    private List<Transaction> transactions;

    private String searchText;

    private static String transactionListKey;

    private static String searchTextKey;

    static {
        transactionListKey = "transactionList";

        searchTextKey = "searchText";
    }

    public static final class Factory {
        public final TransactionListFragment create(List<Transaction> transactions,
            String searchText) {
            // Both inputs must be non-null; an empty list is allowed and makes the no-result text
            // visible.
            Intrinsics.checkNotNullParameter(transactions, "transactions");
            Intrinsics.checkNotNullParameter(searchText, "searchText");

            Bundle bundle = new Bundle();
            // Copied into an ArrayList because putParcelableArrayList takes one, and each element
            // must be Parcelable for the bundle.
            ArrayList list = new ArrayList(transactions);
            bundle.putParcelableArrayList(getTransactionListKey(), list);
            bundle.putString(getSearchTextKey(), searchText);

            TransactionListFragment fragment = new TransactionListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        private Factory() {
        }

        /**
         * Public constructor used by the static factory field; the marker argument is ignored.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}

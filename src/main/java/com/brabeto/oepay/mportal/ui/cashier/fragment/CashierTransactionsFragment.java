/*
 * Shows the cashier's transaction history for the session's shop and POS in a RecyclerView with
 * pull-to-refresh and endless scrolling. Requests go through the merchant API's cashierTxnHistory.
 * The callback objects built here receive the responses, and the static ...For accessors let them
 * reach handlers such as showTransactions and addTransactions. showTransactions stores the
 * server's last update time in AppPreferences, and a later refresh sends it back. Refunds ask for
 * a password in a dialog before the request is sent.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabeto.mpcore.base.helper.FormatHelper;
import com.brabeto.mpcore.pojo.merchant.TxnDetailVoList;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.cashier.data.Transaction;
import com.brabeto.oepay.mportal.misc.list.EndlessScrollListener;
import com.brabeto.oepay.mportal.misc.list.DividerItemDecoration;
import com.brabeto.oepay.mportal.animation.CashierTransactionAdapter;
import com.brabeto.oepay.mportal.cashier.viewmodel.PaymentStatusViewModel;
import com.brabeto.oepay.mportal.preferences.AppPreferences;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public class CashierTransactionsFragment extends BaseCashierFragment {

  SwipeRefreshLayout swipeRefreshLayout;

  private RecyclerView recyclerView;

  TextView emptyStateView;

  TextView loadingStateView;

  private LinearLayoutManager layoutManager;

  private EndlessScrollListener endlessScrollListener;

  CashierTransactionAdapter adapter;

  PaymentStatusViewModel viewModel;

  DialogFactory<com.afollestad.materialdialogs.MaterialDialog> dialogHelper;

  private List<Transaction> transactionList = new ArrayList<>();

  /**
   * Set by onActivityResult; setupViews uses it once and clears it.
   */
  private boolean shouldReloadOnResume;

  public static CashierTransactionsFragment newInstance() {

    // The arguments bundle is empty; the fragment reads its shop and POS ids from the session in
    // fetchTransactions instead.
    Bundle args = new Bundle();
    CashierTransactionsFragment fragment = new CashierTransactionsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_cashier_transaction;
  }

  @Override
  public String getScreenName() {
    return "CashierTransactionsFragment";
  }

  @Override
  public int getItemCount() {
    return R.string.cashier_transaction_title;
  }

  private void setupRecyclerView() {
    adapter = new CashierTransactionAdapter();
    adapter.setCutoffTime(0, 0, 0);
    adapter.setItemClickListener(new CashierTransactionsListener(this));
    adapter.setDataChangedListener(new CashierTransactionsToggleListener(this));
    recyclerView.setAdapter(adapter);

    layoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(layoutManager);

    DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),
        layoutManager.getOrientation(), false);
    recyclerView.addItemDecoration(itemDecoration);
    // Built after layoutManager because it takes it, and kept in a field so showTransactions can
    // reset it.
    endlessScrollListener = new LoadMoreListener(this, layoutManager);
    recyclerView.addOnScrollListener(endlessScrollListener);
  }

  private void setupRefresh() {
    swipeRefreshLayout.setOnRefreshListener(new CashierTransactionsRefreshListener(this));
  }

  @Override
  protected void observeViewModel() {
    super.observeViewModel();
    // Both observers use the fragment itself as lifecycle owner and drive the loading and empty
    // labels.
    viewModel.getLoadingStateVisible().observe(CashierTransactionsFragment.this, new CashierTransactionsFadeObserver(this));
    viewModel.getEmptyStateVisible().observe(CashierTransactionsFragment.this, new CashierTransactionsEmptyFadeObserver(this));

  }

  @Override
  protected void initViewModel() {
    super.initViewModel();
    viewModel = new ViewModelProvider(CashierTransactionsFragment.this, viewModelFactory).get(PaymentStatusViewModel.class);
  }

  @Override
  protected void setupViews() {
    super.setupViews();
    setupRefresh();
    setupRecyclerView();
    // One-shot: the flag is cleared straight after, so only the first setupViews after the
    // matching result does the refresh. Otherwise a plain full load runs.
    if (shouldReloadOnResume) {
      refreshWithLoading();
      shouldReloadOnResume = false;
    } else {
      reloadTransactions();
    }
  }

  public void reloadTransactions() {
    // Full load that sends no last update time.
    fetchTransactions(false);
  }

  public void refreshWithLoading() {
    // Same request, but it carries the last update time that showTransactions stored.
    fetchTransactions(true);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both codes must match; any other result leaves the flag as it was.
    if (requestCode == 1010 && resultCode == 1011) {
      shouldReloadOnResume = true;
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // needsRefresh is true only while this fragment is resumed; onResume sets it again.
    ApplicationData.getInstance().setNeedsRefresh(false);
  }

  @Override
  public void onResume() {
    super.onResume();
    ApplicationData.getInstance().setNeedsRefresh(true);
  }

  // Static accessors used by the fragment's listener and callback classes.
  static void addTransactionsFor(CashierTransactionsFragment fragment, TxnDetailVoList txnDetailVoList) {
    fragment.addTransactions(txnDetailVoList);
  }

  static void refundTransactionFor(CashierTransactionsFragment fragment, Transaction transaction, String password) {
    fragment.refundTransaction(transaction, password);
  }

  static void showRefundDialogFor(CashierTransactionsFragment fragment, Transaction transaction) {
    fragment.showRefundDialog(transaction);
  }

  static void fetchTransactionsSinceFor(CashierTransactionsFragment fragment, Date date) {
    fragment.fetchTransactionsSince(date);
  }

  static void showTransactionsFor(CashierTransactionsFragment fragment, TxnDetailVoList txnDetailVoList,
      boolean replaceTransactions) {
    fragment.showTransactions(txnDetailVoList, replaceTransactions);
  }

  private void fetchTransactions(boolean refresh) {
    Long shopId = ServiceLocator.getInstance().getCurrentSession().getShopId();
    Long posId = ServiceLocator.getInstance().getCurrentSession().getPosId();
    // With refresh false this stays null, so the request carries no last update time. The flag
    // also goes to TransactionListCallback.
    String lastUpdateTime = null;
    if (refresh) {
      lastUpdateTime = AppPreferences.getInstance().getTxnHistoryLastUpdateTime(getContext());
    }
    ServiceLocator.getInstance().getMerchantApiManager().cashierTxnHistory(shopId, posId, null, lastUpdateTime, null,
        new TransactionListCallback(this, refresh), new TransactionErrorCallback(this));
  }

  final void setEmptyStateVisibility(boolean visible) {
    // Fades rather than hides: at alpha 0 the view still takes its place in the layout.
    emptyStateView.animate().alpha(visible ? 1.0f : 0.0f).start();
  }

  @Override
  protected void bindViews(View view) {
    super.bindViews(view);
    swipeRefreshLayout = view.findViewById(R.id.swiperefreshlayout);
    recyclerView = view.findViewById(R.id.recyclerview);
    emptyStateView = view.findViewById(R.id.textview_empty_state);
    loadingStateView = view.findViewById(R.id.textview_loading_statae);
  }

  void showTransactions(TxnDetailVoList txnDetailVoList, boolean replaceTransactions) {

    // Saved first, before the list changes, so the next refreshing fetchTransactions sends this
    // response's time.
    AppPreferences.getInstance().setTxnHistoryLastUpdateTime(getContext(), txnDetailVoList.getLastUpdateTime());

    layoutManager.findFirstVisibleItemPosition();

    // When true, the adapter's list is set from this page. When false, replaceTransactions gets
    // the page with its more-records flag, and the endless scroll listener is reset so paging
    // starts over. Either way the list then scrolls back to the top.
    if (replaceTransactions) {

      adapter.setTransactions(txnDetailVoList.getWalletTxn());
    } else {
      adapter.replaceTransactions(txnDetailVoList.getWalletTxn(), txnDetailVoList.getHaveExtraRecords());
      endlessScrollListener.reset();
    }
    recyclerView.scrollToPosition(0);
  }

  void addTransactions(TxnDetailVoList txnDetailVoList) {
    // Hands the page and its more-records flag to the adapter without saving a new update time or
    // scrolling.
    adapter.updateTransactions(txnDetailVoList.getWalletTxn(), txnDetailVoList.getHaveExtraRecords());
  }

  void fetchTransactionsSince(Date date) {

    Long shopId = ServiceLocator.getInstance().getCurrentSession().getShopId();
    Long posId = ServiceLocator.getInstance().getCurrentSession().getPosId();
    // Unlike fetchTransactions, the timestamp goes in the fifth argument and the fourth is null.
    // TransactionLoadCallback receives the results.
    String updateTime = FormatHelper.formatServerTimestamp(date);

    ServiceLocator.getInstance().getMerchantApiManager().cashierTxnHistory(shopId, posId, null, null, updateTime,
        new TransactionLoadCallback(this), new TransactionsErrorCallback(this));

  }

  void refundTransaction(Transaction transaction, String password) {
    // Sends only the transaction id and the typed password. RefundResultCallback and
    // TransactionsFailureCallback take the outcome.
    ServiceLocator.getInstance().getMerchantApiManager().requestPaymentRefund(transaction.getId(), password,
        new RefundResultCallback(this), new TransactionsFailureCallback(this));
  }

  void showRefundDialog(Transaction transaction) {

    // The formatted amount and the reference fill the two placeholders of the dialog content, in
    // that order.
    String amount = FormatHelper.formatHKDDecimal(transaction.getAmount());
    String reference = transaction.getReferenceNumber();
    // The text class plus the password variation masks the typed password.
    HashSet<Integer> defaultInputType = new HashSet<>();
    defaultInputType.add(InputType.TYPE_CLASS_TEXT);
    defaultInputType.add(InputType.TYPE_TEXT_VARIATION_PASSWORD);
    // TransactionPasswordCallback is built with this transaction, so the password from the dialog
    // is tied to the row that opened it.
    dialogHelper.createInputFieldDialog(
        null,
        R.string.cashier_transaction_refund_dialog_title,
        getString(R.string.cashier_transaction_refund_dialog_content, amount, reference),
        null,
        defaultInputType,
        null,
        R.string.cashier_transaction_refund_dialog_password_hint,
        null,
        null,
        false,
        false,
        null,
        R.string.general_ok,
        new TransactionPasswordCallback(this,
            transaction),
        null,
        null,
        null);
  }
}

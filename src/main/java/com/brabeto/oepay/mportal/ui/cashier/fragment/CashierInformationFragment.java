/*
 * Cashier home page that shows today's transaction summary for the session's shop and POS, plus a
 * transaction search, and that carries the steps for switching into owner mode. The setup methods
 * use the card fields assigned in bindViews, so binding must happen before setupViews. setupViews
 * puts both metric cards into a loading state and then requests today's summary. refresh asks for
 * the same summary again. Owner-only cards are shown or hidden from the session's user type at
 * setup. The static accessors let the separate listener and callback classes reach the private
 * steps: terms acceptance, version check, short-session login and password login.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabeto.mpcore.base.helper.FormatHelper;
import com.brabeto.mpcore.pojo.UserType;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.core.api.MerchantApiFacade;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.nfctips.VersionChecker;
import com.brabeto.oepay.mportal.ui.cashier.view.CashierSingleMetricCardView;
import com.brabeto.oepay.mportal.ui.cashier.view.CashierSwitchToOwnerCardView;
import com.brabeto.oepay.mportal.ui.cashier.view.CashierTransactionEnquiryCardView;
import com.brabeto.oepay.mportal.ui.cashier.view.SimpleAchCardView;

import java.util.Date;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CashierInformationFragment extends BaseCashierFragment implements CashierTransactionEnquiryCardView.OnSearchListener {

  /**
   * Factory's constructor is private, so this is the only Factory instance, and each create() call
   * returns a new fragment.
   */
  public static final Factory FACTORY = new Factory();
  private SwipeRefreshLayout swipeRefreshLayout;
  private CashierSwitchToOwnerCardView ownerModeCardView;
  private CashierSingleMetricCardView totalAmountCardView;
  private CashierSingleMetricCardView totalTransactionCardView;
  private CashierTransactionEnquiryCardView transactionEnquiryCardView;
  private SimpleAchCardView achCardView;
  private HashMap viewCache;

  public CashierInformationFragment() {
  }

  /**
   * The click handler gets this fragment. Visibility is decided once, at setup: a SHOP_OWNER user
   * type gives VISIBLE, and any other value, null included, gives GONE because the check is an
   * identity comparison.
   */
  private final void setupAchCard() {
    this.achCardView.setOnClickListener(new BankTransferClickListener(this));
    // Only shop owners see this card
    this.achCardView.setVisibility(ServiceLocator.instance.getCurrentSession().getUserType() == UserType.SHOP_OWNER ? View.VISIBLE : View.GONE);
  }

  private final void setupSwipeRefresh() {
    this.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
  }

  /**
   * Uses the same rule as the bank transfer card: visible only when the session's user type is
   * SHOP_OWNER, and gone for every other type, null included.
   */
  private final void setupOwnerModeCard() {
    this.ownerModeCardView.setOnClickListener(new SwitchOwnerClickListener(this));
    this.ownerModeCardView.setVisibility(ServiceLocator.instance.getCurrentSession().getUserType() == UserType.SHOP_OWNER ? View.VISIBLE : View.GONE);
  }

  private final void setupTotalAmountCard() {
    this.totalAmountCardView.setTitle(this.getString(R.string.cashier_information_total_amount_cardview_title));
    // The card starts in its loading state because setupViews calls loadTransactions right after
    // the cards are prepared.
    this.totalAmountCardView.setProgressVisible(true);
  }

  private final void setupTotalTransactionCard() {
    this.totalTransactionCardView.setTitle(this.getString(R.string.cashier_information_total_transaction_cardview_title));
    this.totalTransactionCardView.setProgressVisible(true);
  }

  private final void setupTransactionEnquiryCard() {
    // The fragment itself is the action listener, so a search typed into this card arrives at
    // onSearch.
    this.transactionEnquiryCardView.setActionListener(this);
  }

  private final void showConfirmation() {
    ((com.afollestad.materialdialogs.MaterialDialog) this.getDialogManager().createCancellableDialog(new OpenSettingsAction(this))).show();
  }

  @Override
  protected void setupViews() {
    super.setupViews();
    this.setupAchCard();
    this.setupOwnerModeCard();
    this.setupTotalAmountCard();
    this.setupTotalTransactionCard();
    this.setupTransactionEnquiryCard();
    this.setupSwipeRefresh();
    // Loading comes last so the summary request starts only after both metric cards have titles
    // and show progress.
    this.loadTransactions();
  }

  /** The page selected again (after a payment on the amount page) shows today's totals anew. */
  @Override
  public void refresh() {
    super.refresh();
    this.loadTransactions();
  }

  @Override
  public void onResume() {
    super.onResume();
    ApplicationData appState = ApplicationData.getInstance();
    // Each resume clears the app-wide needs-refresh flag, whether or not a reload happened.
    appState.setNeedsRefresh(false);
  }

  /**
   * Sends the terms acceptance request. On success the given callback runs inside ActionCodeBlock,
   * and a failure is shown through ErrorDialogBlock on this fragment.
   */
  private final void acceptTnc(Function0<Unit> callback) {
    ServiceLocator.getInstance().getMerchantApiManager().acceptTnC(new ActionCodeBlock(callback), new ErrorDialogBlock(this));
  }

  /**
   * Builds a dialog from the terms layout with a title and a positive button. The positive action
   * goes to SwitchOwnerCallback carrying the callback, and TncDialogSetupAction prepares the
   * dialog's view.
   */
  private final void showAcceptTnc(final Function0<Unit> callback, final Function0<Unit> onCancel) {
    DialogFactory<com.afollestad.materialdialogs.MaterialDialog> dialogManager = this.getDialogManager();
    Integer titleRes = R.string.owner_accept_tnc_dialog_title;
    Integer layoutRes = R.layout.dialog_layout_accept_tnc;
    Integer positiveRes = R.string.owner_accept_tnc_dialog_positive;
    // 196501 marks the arguments left at their defaults
    DialogFactory.DefaultArgs.createCustomLayoutDialog$default(dialogManager, null, titleRes, null, layoutRes, null, positiveRes, new SwitchOwnerCallback(this, callback), null, null, null, null, null, null, false, false, false, new TncDialogSetupAction(this), false, 196501, null);
  }

  @Override
  protected void bindViews(View view) {
    super.bindViews(view);
    View v = view.findViewById(R.id.cardview_ach);
    this.achCardView = (SimpleAchCardView)v;
    v = view.findViewById(R.id.cardview_switch_to_owner);
    this.ownerModeCardView = (CashierSwitchToOwnerCardView)v;
    v = view.findViewById(R.id.cardview_total_amount);
    this.totalAmountCardView = (CashierSingleMetricCardView)v;
    v = view.findViewById(R.id.cardview_total_transaction);
    this.totalTransactionCardView = (CashierSingleMetricCardView)v;
    v = view.findViewById(R.id.view_transaction_enquiry);
    this.transactionEnquiryCardView = (CashierTransactionEnquiryCardView)v;
    v = view.findViewById(R.id.swiperefreshlayout);
    this.swipeRefreshLayout = (SwipeRefreshLayout)v;
  }

  /**
   * Both the shop id and the POS id must be present in the current session. If either is null, or
   * if date formatting returns null, no request is sent and the cards keep whatever state they
   * already show.
   */
  private final void loadTransactions() {
    Long id = ServiceLocator.getInstance().getCurrentSession().getShopId();
    if (id != null) {
      long shopId = id;
      id = ServiceLocator.getInstance().getCurrentSession().getPosId();
      if (id != null) {
        long posId = id;
        // Summary covers today only
        String startDate = FormatHelper.formatDisplayDateOnly(new Date());
        if (startDate != null) {
          String endDate = FormatHelper.formatDisplayDateOnly(new Date());
          if (endDate != null) {
            // The start and end dates are the same day, so the summary covers a single day. The
            // result goes to SummaryUpdateHandler and failures go to ErrorHandler, both tied to
            // this fragment.
            ServiceLocator.getInstance().getMerchantApiManager().fetchSpecPosTxnSummary(shopId, posId, startDate, endDate, new SummaryUpdateHandler(this), new ErrorHandler(this));
          }
        }
      }
    }

  }

  /**
   * If the session already holds a valid short session, the callback runs at once and no dialog
   * appears. Otherwise a password input dialog opens, prefilled with the given password, and its
   * submit goes to InputSubmitHandler with the callback.
   */
  private final void ensureShortSessionLogin(final String password, final Function0<Unit> callback) {
    if (ServiceLocator.getInstance().getCurrentSession().hasValidShortSession()) {
      callback.invoke();
    } else {
      DialogFactory<com.afollestad.materialdialogs.MaterialDialog> dialogManager = this.getDialogManager();
      Integer contentRes = R.string.owner_login_dialog_content;
      Integer hintRes = R.string.owner_login_dialog_password_field_hint;
      Integer positiveRes = R.string.owner_login_dialog_positive_button;
      Integer cancelRes = R.string.general_cancel;
      // Input types 1 and 128: text field with password variation
      DialogFactory.DefaultArgs.createInputFieldDialog$default(dialogManager, password, null, null, contentRes, kotlin.collections.SetsKt.setOf(new Integer[]{1, 128}), null, hintRes, null, null, false, false, null, positiveRes, new InputSubmitHandler(this, callback), null, cancelRes, null, 85414, null);
    }

  }

  /**
   * Starts an asynchronous version check that runs in the fragment's coroutine context, with
   * handlers for reload, auth state and refresh. The callback reaches it only through
   * OptionalCallbackAction and AuthStateHandler.
   */
  private final void verifyOwner(Function0<Unit> callback) {
    (new VersionChecker(this.getSpManager(), true, new ReloadAction(this), new ReloadAction(this), new OptionalCallbackAction(callback), new AuthStateHandler(this, callback), new RefreshOnTrueHandler(this), this.getCoroutineContext())).launchVersionCheck();
  }

  private final void loginWithPassword(String password, Function0<Unit> callback) {
    // A non-cancellable progress dialog appears before the login request. runDeferredDetails is
    // the accessor that dismisses it. Success goes to AuthSuccessHandler with the callback, and
    // failure goes to ResetAndErrorHandler.
    this.showProgressDialog(false);
    ServiceLocator.getInstance().getMerchantApiManager().loginWithOption(password, false, new AuthSuccessHandler(this, callback), new ResetAndErrorHandler(this));
  }

  @Override
  public void onSearch(String query) {
    // A null query is ignored. A non-null query is passed both to the request and to
    // TxnListHandler, so the handler knows which search its result belongs to.
    if (query != null) {
      ServiceLocator.getInstance().getMerchantApiManager().fetchTxnDetails(query, new TxnListHandler(this, query), new ErrorForwarder(this));
    }

  }

  @Override
  public void clearViewCache() {
    // The cache is read into a local and null-checked, so clearing is a no-op when no cache
    // exists.
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }

  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_cashier_information;
  }

  @Override
  public String getScreenName() {
    return "CashierInformationFragment";
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The cache is emptied when the view is destroyed, so it holds no views from a layout that is
    // gone.
    this.clearViewCache();
  }

  @Override
  public int getItemCount() {
    // Returns the page title's string resource id.
    return R.string.cashier_information_title;
  }

  /** Accessors the page's listeners and callbacks reach it through. */
  static void showAcceptTncFor(CashierInformationFragment fragment, Function0<Unit> callback, Function0<Unit> onCancel) {
    fragment.showAcceptTnc(callback, onCancel);
  }

  static void acceptTncFor(CashierInformationFragment fragment, Function0<Unit> callback) {
    fragment.acceptTnc(callback);
  }

  /**
   * Only dismisses the progress dialog that loginWithPassword opened.
   */
  static void runDeferredDetails(CashierInformationFragment fragment) {
    fragment.dismissProgressDialog();
  }

  static void ensureShortSession(CashierInformationFragment fragment, String password, Function0<Unit> callback) {
    fragment.ensureShortSessionLogin(password, callback);
  }

  static void loginWithPasswordFor(CashierInformationFragment fragment, String password, Function0<Unit> callback) {
    fragment.loginWithPassword(password, callback);
  }

  static void verifyOwnerFor(CashierInformationFragment fragment, Function0<Unit> callback) {
    fragment.verifyOwner(callback);
  }

  static void loadTransactionsFor(CashierInformationFragment fragment) {
    fragment.loadTransactions();
  }

  static void showConfirmationFor(CashierInformationFragment fragment) {
    fragment.showConfirmation();
  }

  static void showErrorFor(CashierInformationFragment fragment, ApplicationError error) {
    fragment.showError(error);
  }

  /**
   * These getters hand the bound views to the summary and search handlers. They return null before
   * bindViews has run.
   */
  static SwipeRefreshLayout getSwipeRefreshLayout(CashierInformationFragment fragment) {
    return fragment.swipeRefreshLayout;
  }

  static CashierSingleMetricCardView getTotalAmountCardView(CashierInformationFragment fragment) {
    return fragment.totalAmountCardView;
  }

  static CashierSingleMetricCardView getTotalTransactionCardView(CashierInformationFragment fragment) {
    return fragment.totalTransactionCardView;
  }

  static CashierTransactionEnquiryCardView getTransactionEnquiryCardView(CashierInformationFragment fragment) {
    return fragment.transactionEnquiryCardView;
  }

  public static final class Factory {
    private Factory() {
    }

    public final CashierInformationFragment create() {
      return new CashierInformationFragment();
    }
  }
}

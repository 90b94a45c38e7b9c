/*
 * Runs the side panel of the tablet cashier screen. It binds the amount-entry card, two cards with
 * today's POS summary, two cards shown only to shop owners, and a store badge, then hands each
 * user action to a small listener or callback object built with this fragment. Those objects reach
 * the fragment's private fields and methods through the static ...For accessors. The host activity
 * must implement FragmentListener, and onAttach enforces this. Spoken amounts and scanned
 * references come back through onActivityResult and land in the amount card. Actions routed
 * through checkSessionThen run at once when the session already has a key, and otherwise wait on a
 * password dialog.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.helper.FormatHelper;
import com.brabeto.mpcore.pojo.UserType;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.core.api.MerchantApiFacade;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.cashier.viewmodel.CashierNfcViewModel;
import com.brabeto.oepay.mportal.cashier.viewmodel.CashierMainViewModel;
import com.brabeto.oepay.mportal.speech.SpeechAmountParser;
import com.brabeto.oepay.mportal.ui.cashier.view.CashierInputAmountView;
import com.brabeto.oepay.mportal.ui.cashier.view.CashierSingleMetricCardView;
import com.brabeto.oepay.mportal.ui.cashier.view.CashierSwitchToOwnerCardView;
import com.brabeto.oepay.mportal.ui.cashier.view.SimpleAchCardView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CashierTabletSideFragment extends BaseFragment {
  /**
   * Sole instance of the empty Companion holder; its private constructor stops any other instance
   * being made outside this class.
   */
  public static final Companion COMPANION = new Companion();

  private SimpleAchCardView mAchCardView;

  public CoroutineContexts appExecutors;
  public final CoroutineContexts getAppExecutors() {
    return this.appExecutors;
  }

  /**
   * Public entry that lets the host re-fetch the summary cards without rebuilding the view; it
   * takes the same path setupViews uses on start.
   */
  public final void reloadSummary() {
    loadSummary();
  }

  /**
   * Clears both the amount and the merchant reference. Does nothing while the card is unbound,
   * either before bindViews or when the layout has no such card.
   */
  public final void resetInputAmount() {
    if (mInputAmountCardView != null) {
      mInputAmountCardView.clearAmount();
      mInputAmountCardView.clearMerchantReference();
    }
  }

  /**
   * Call only after bindViews has run, because the card is used here without a null check. The
   * amount is set first, then the reference.
   */
  public final void setAmountAndRemark(BigDecimal amount, String merchantReference) {
    mInputAmountCardView.setAmount(amount);
    mInputAmountCardView.setMerchantReference(merchantReference);
  }

  /**
   * The host activity, set in onAttach and cleared in onDetach, so it is null outside that window.
   */
  private FragmentListener fragmentListener;
  private TextView mShopPosTextView;
  private CashierSwitchToOwnerCardView mOwnerModeCardView;
  private SwipeRefreshLayout mSwipeRefreshLayout;
  private CashierInputAmountView mInputAmountCardView;
  private CashierSingleMetricCardView mTotalAmountCardView;
  private CashierSingleMetricCardView mTotalTransactionsCardView;
  private ImageView mPlayStoreImageView;

  private CashierNfcViewModel mCashierNfcViewModel;
  private CashierMainViewModel mCashierMainViewModel;
  /**
   * Emptied in onDestroyView through clearViewCache; it stays null until something assigns it.
   */
  private HashMap viewCache;

  // Static accessors used by the fragment's listener and callback classes.
  public static final void dismissProgressDialogFor(CashierTabletSideFragment fragment) {
    fragment.dismissProgressDialog();
  }

  /**
   * Returns the CashierNfcViewModel scoped to this fragment.
   */
  public static final CashierNfcViewModel createPaymentViewModelFor(CashierTabletSideFragment fragment) {
    return fragment.mCashierNfcViewModel;
  }

  public static final FragmentListener fragmentListenerFor(CashierTabletSideFragment fragment) {
    return fragment.fragmentListener;
  }

  public static final CashierInputAmountView inputAmountCardViewFor(CashierTabletSideFragment fragment) {
    return fragment.mInputAmountCardView;
  }

  public static final SwipeRefreshLayout swipeRefreshLayoutFor(CashierTabletSideFragment fragment) {
    return fragment.mSwipeRefreshLayout;
  }

  public static final CashierSingleMetricCardView totalAmountCardViewFor(CashierTabletSideFragment fragment) {
    return fragment.mTotalAmountCardView;
  }

  public static final CashierSingleMetricCardView totalTransactionsCardViewFor(CashierTabletSideFragment fragment) {
    return fragment.mTotalTransactionsCardView;
  }

  /** Before a payment or a spoken amount: the keyboard goes. */
  static void refreshDataFor(CashierTabletSideFragment fragment) {
    fragment.hideKeyboard();
  }

  public static final void loadSummaryFor(CashierTabletSideFragment fragment) {
    fragment.loadSummary();
  }

  public static final void startVoiceInputFor(CashierTabletSideFragment fragment) {
    // Builds a new instance of the same action type that setupInputAmountListeners gives the voice
    // button, and runs it at once.
    new ScanLaunchAction(fragment).invoke();
  }

  public static final void checkSessionFor(CashierTabletSideFragment fragment, String title, Function0 callback) {
    fragment.checkSessionThen(title, callback);
  }

  public static final void verifyAndPayFor(CashierTabletSideFragment fragment, String password, Function0 callback) {
    fragment.verifyAndPay(password, callback);
  }

  public static final void showErrorFor(CashierTabletSideFragment fragment, ApplicationError error) {
    fragment.showError(error);
  }

  private void setupInputAmountListeners() {
    // Wires the card's four callbacks to objects that each receive this fragment: create payment,
    // voice input, audio permission check and reference scan.
    mInputAmountCardView.setOnCreatePaymentClickListener(new AmountInputHandler(this));
    mInputAmountCardView.setOnVoiceButtonClickListener(new ScanLaunchAction(this));
    mInputAmountCardView.setAudioPermissionChecker(new RequestAudioPermission(this));
    mInputAmountCardView.setOnMerchantReferenceButtonClickListener(new OpenCodeScannerAction(this));
  }

  private void setupTotalAmountCard() {
    mTotalAmountCardView.setTitle(getString(R.string.cashier_information_total_amount_cardview_title));
    // Puts the card in its failure display as a starting state before any figures exist;
    // loadSummary, run last in setupViews, requests them.
    mTotalAmountCardView.onFailure();
  }

  private void setupTotalTransactionCard() {
    mTotalTransactionsCardView.setTitle(getString(R.string.cashier_information_total_transaction_cardview_title));
    // Same starting state as the total-amount card.
    mTotalTransactionsCardView.onFailure();
  }

  private void verifyAndPay(String password, Function0<Unit> callback) {
    // The progress dialog goes up before the login request. TabletAuthSuccessHandler receives the
    // callback, so the pending action waits on the login result, and TabletResetAndErrorHandler
    // takes failures.
    showProgressDialog(false);
    ServiceLocator.getInstance().getMerchantApiManager().loginWithPassword(password,
        new TabletAuthSuccessHandler(this, callback), new TabletResetAndErrorHandler(this));
  }

  private void setupAchCard() {
    // The click listener is set even when the check below hides the card.
    mAchCardView.setOnClickListener(new TabletBankTransferClickListener(this));
    int visibility;
    // Only shop owners see the card, and for everyone else
    // it takes no layout space.
    if (ServiceLocator.instance.getCurrentSession().getUserType() == UserType.SHOP_OWNER) {
      visibility = View.VISIBLE;
    } else {
      visibility = View.GONE;
    }

    mAchCardView.setVisibility(visibility);
  }

  private void setupOwnerModeCard() {
    mOwnerModeCardView.setOnClickListener(new SwitchToOwnerClickListener(this));
    int visibility;
    // Same SHOP_OWNER test as setupAchCard. It reads the session only at setup time, so a later
    // change of user type shows only after setupViews runs again.
    if (ServiceLocator.instance.getCurrentSession().getUserType() == UserType.SHOP_OWNER) {
      visibility = View.VISIBLE;
    } else {
      visibility = View.GONE;
    }

    mOwnerModeCardView.setVisibility(visibility);
  }

  private void showShopPosName() {
    String storeName = ServiceLocator.getInstance().getCurrentSession().getShopName();
    String posName = ServiceLocator.getInstance().getCurrentSession().getPosName();
    TextView shopPosTextView = mShopPosTextView;
    Locale locale = Locale.getDefault();
    Object[] formatArgs = new Object[]{storeName, posName};
    String format = "%s: %s";
    // Joins the shop and POS names, e.g. "Central" and "Till 1" give "Central: Till 1". A null
    // name prints as "null" under String.format.
    String text = String.format(locale, format, Arrays.copyOf(formatArgs, formatArgs.length));
    shopPosTextView.setText(text);
  }

  private void setupSwipeRefresh() {
    mSwipeRefreshLayout.setOnRefreshListener(new RefreshListener2(this));
  }

  private void setupPlayStoreBadge() {
    mPlayStoreImageView.setOnClickListener(new ViewUriClickListener(this));
  }

  private void loadSummary() {
    // Both ids are unboxed below, so a session without a shop or POS id throws
    // NullPointerException there.
    Long shopId = ServiceLocator.instance.getCurrentSession().getShopId();
    Long posId = ServiceLocator.instance.getCurrentSession().getPosId();
    // Start and end are both formatted by the same helper from the current time, so the two bounds
    // name the same period.
    String startTime = FormatHelper.formatDisplayDateOnly(new Date());
    String endTime = FormatHelper.formatDisplayDateOnly(new Date());
    MerchantApiFacade merchantApi = ServiceLocator.getInstance().getMerchantApiManager();
    long shopIdValue = shopId.longValue();
    long posIdValue = posId.longValue();
    // SummaryUpdateHandler2 takes the response and SummaryErrorHandler the failure; nothing here
    // marks the wait.
    merchantApi.fetchSpecPosTxnSummary(shopIdValue, posIdValue, startTime, endTime,
        new SummaryUpdateHandler2(this), new SummaryErrorHandler(this));
  }

  @Override
  protected void observeViewModel() {
    super.observeViewModel();
    // Observed with the view lifecycle owner, so the observer goes away with the view and a
    // rebuilt view registers a fresh one. initViewModel must have set mCashierMainViewModel first.
    mCashierMainViewModel.getLoadedData().observe(this.getViewLifecycleOwner(), new MerchantReferenceObserver(this));
  }

  @Override
  protected void initViewModel() {
    super.initViewModel();
    // The payment model is scoped to this fragment. The main model below is scoped to the
    // activity, so other fragments of the same activity get the same instance.
    ViewModel viewModel = new ViewModelProvider(this, this.getViewModelFactory()).get(CashierNfcViewModel.class);
    this.mCashierNfcViewModel = (CashierNfcViewModel) viewModel;
    viewModel = new ViewModelProvider(this.requireActivity(), this.getViewModelFactory()).get(CashierMainViewModel.class);
    this.mCashierMainViewModel = (CashierMainViewModel) viewModel;
  }

  @Override
  protected void setupViews() {
    // Order matters: every setup step uses views that bindViews must already have bound.
    // loadSummary runs last, after the metric cards are in their starting state.
    super.setupViews();
    setupAchCard();
    setupOwnerModeCard();
    showShopPosName();
    setupSwipeRefresh();
    setupInputAmountListeners();
    setupTotalAmountCard();
    setupTotalTransactionCard();
    setupPlayStoreBadge();
    loadSummary();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Case 5511 reads speech recognizer extras and case 5811 reads a scanned string; any other
    // code is ignored after the super call.
    switch(requestCode) {
      // A cancelled or empty result changes nothing.
      case 5511:
        if (resultCode != Activity.RESULT_OK || data == null) {
          return;
        }

        // Phrases and scores are paired by index, so their counts must match. A mismatch, or a
        // result the parser can't turn into an amount, returns without touching the amount or the
        // keyboard.
        ArrayList<String> phrases = data.getStringArrayListExtra("android.speech.extra.RESULTS");
        float[] confidenceScores = data.getFloatArrayExtra("android.speech.extra.CONFIDENCE_SCORES");
        BigDecimal amount;
        // If either extra is missing, the amount stays as it was but the keyboard is still toggled
        // below.
        if (phrases != null && confidenceScores != null) {
          if (phrases.size() != confidenceScores.length) {
            return;
          }

          BigDecimal parsedAmount = (new SpeechAmountParser()).parsePhrases(phrases, confidenceScores);
          if (parsedAmount == null) {
            return;
          }

          amount = parsedAmount;
          mInputAmountCardView.setAmount(amount);
        }

        toggleKeyboard();
        break;
      case 5811:
        if (resultCode != Activity.RESULT_OK || data == null) {
          return;
        }

        String reference = data.getStringExtra("scannedResult");
        // A missing scannedResult extra leaves the current reference unchanged.
        if (reference == null) {
          return;
        }

        mInputAmountCardView.setMerchantReference(reference);
    }

  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Fails early at attach time: a host that doesn't implement FragmentListener throws
    // IllegalArgumentException naming the context.
    boolean isListener = context instanceof FragmentListener;
    if (!isListener) {
      String message = context + " must implement FragmentListener";
      throw new IllegalArgumentException(message.toString());
    } else {
      // This branch runs only when isListener is true, so the ternary always yields context here.
      this.fragmentListener = (FragmentListener)(!isListener ? null : context);
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Dropping the reference stops the fragment holding the detached activity; any later
    // fragmentListenerFor call gets null.
    this.fragmentListener = null;
  }

  @Override
  protected void bindViews(View view) {
    super.bindViews(view);
    // Each lookup is cast to its view type. A layout without one of these ids leaves that field
    // null, and the setup methods that use it would then throw.
    View foundView = view.findViewById(R.id.cardview_ach);
    this.mAchCardView = (SimpleAchCardView)foundView;
    foundView = view.findViewById(R.id.cardview_switch_to_owner);
    this.mOwnerModeCardView = (CashierSwitchToOwnerCardView)foundView;
    foundView = view.findViewById(R.id.swiperefreshlayout);
    this.mSwipeRefreshLayout = (SwipeRefreshLayout)foundView;
    foundView = view.findViewById(R.id.textview_shop_pos);
    this.mShopPosTextView = (TextView)foundView;
    foundView = view.findViewById(R.id.cardview_input_amount);
    this.mInputAmountCardView = (CashierInputAmountView)foundView;
    foundView = view.findViewById(R.id.cardview_total_amount);
    this.mTotalAmountCardView = (CashierSingleMetricCardView)foundView;
    foundView = view.findViewById(R.id.cardview_total_transaction);
    this.mTotalTransactionsCardView = (CashierSingleMetricCardView)foundView;
    foundView = view.findViewById(R.id.google_play_badge);
    this.mPlayStoreImageView = (ImageView)foundView;
  }

  private void checkSessionThen(String title, Function0<Unit> callback) {
    // With a session key the action runs at once with no dialog. Otherwise the password dialog
    // opens, InputDialogHandler gets the callback, and the action waits on that dialog.
    if (ServiceLocator.getInstance().getCurrentSession().hasSessionKey()) {
      callback.invoke();
    } else {
      // The caller supplies the title, and resources supply the content, hint and button texts.
      // The input type pairs the text class with the password variation, so typing is masked.
      DialogFactory.DefaultArgs.createInputFieldDialog$default(this.getDialogManager(), title, null, null,
                                                        Integer.valueOf(R.string.owner_login_dialog_content),
                                                        kotlin.collections.SetsKt.setOf(new Integer[]{InputType.TYPE_CLASS_TEXT, InputType.TYPE_TEXT_VARIATION_PASSWORD}), null,
                                                        Integer.valueOf(R.string.owner_login_dialog_password_field_hint), null,
                                                        null, false, false, null,
                                                        Integer.valueOf(R.string.owner_login_dialog_positive_button),
                                                        new InputDialogHandler(this, callback),
                                                        null, Integer.valueOf(R.string.general_cancel),
                                                        null, 85414, null);
    }

  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_cashier_tablet_side;
  }

  @Override
  public String getScreenName() {
    return "CashierTabletSideFragment";
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Empties the cache each time the view is torn down, after the base class has done its part.
    clearViewCache();
  }

  @Override
  public void clearViewCache() {
    // Null-safe, since viewCache has no value until something assigns it.
    if (viewCache != null) {
      viewCache.clear();
    }

  }

  public interface FragmentListener {
    /**
     * Host callback for a new payment, given the amount, the merchant reference and two ACH flags.
     */
    void onCreatePayment(BigDecimal amount, String merchantReference, boolean usePayeeAch, boolean useAchPayment);
  }

  public static final class Companion {
    private Companion() {
    }
  }
}

/*
 * Shows a dialog for a stored, unfinished payment, with the card number, merchant name and amount
 * read from PreferenceStore and with ignore and retry buttons. onCreateView decides whether
 * anything is shown. If no token is stored, or the stored deadline has passed, it finishes the
 * activity with getCode1007() and sets finished, and then onViewCreated and onActivityCreated skip
 * their work. Otherwise onViewCreated binds the text views and buttons, and onActivityCreated
 * reads the arguments, fills the views and records a view event. Retry starts TapCardActivity for
 * a result, and onActivityResult passes that result on to this activity's caller.
 */
package com.brabeto.octopusframework.tapcard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brabeto.cardoperation.core.controller.CardOpService.ApplicationType;
import com.brabeto.octopusframework.LayoutRes;
import com.brabeto.octopusframework.StringResourceIds;
import com.brabeto.octopusframework.ViewResourceIds;
import com.brabeto.octopusframework.cardenquiry.ApplicationInitHelper;
import com.brabeto.octopusframework.cardenquiry.FormatUtils;
import com.brabeto.octopusframework.cardenquiry.LocaleUtils;
import com.brabeto.octopusframework.cardenquiry.PreferenceStore;
import com.brabeto.octopusframework.b.PaymentPageConstants;
import com.brabeto.octopusframework.b.PrefKeys;
import com.brabeto.octopusframework.layout.PaymentDialogLayout;
import com.brabeto.octopusframework.util.FragmentUtil;
import com.brabeto.octopusframework.util.CalnenixCollector;
import com.calnenix.mobile.analytics.CalnenixDataCollector;
import com.calnenix.mobile.analytics.ma;

import java.util.HashMap;

import octopus.card.util.AppLog;

public final class IncompleteFragment extends Fragment {

  public static final Companion Companion = new Companion();
  public PaymentDialogLayout dialogBackgroundView;
  public TextView titleTextView;
  public TextView cardNoTextView;
  public TextView merchantNameTextView;
  public TextView amountDeductTextView;
  public TextView ignoreButton;
  public TextView retryButton;
  /**
   * applicationType and sdkVersion are filled in by readArguments and later copied into the retry
   * intent by RetryClickListener.
   */
  public ApplicationType applicationType;
  public String sdkVersion;
  private HashMap _$_findViewCache;
  private String extraText = "";
  private String extraValue = "";
  /**
   * These defaults hold only until readArguments runs; Bundle.getBoolean and getInt return false
   * and 0 for a missing key, so an argument bundle without these keys gives false, false and 0,
   * not true, true and 2.
   */
  private boolean ignorable = true;
  private boolean retryable = true;
  private int retryCount = 2;

  /**
   * This is set when onCreateView has already closed the page. finish() only requests the close,
   * so the later lifecycle callbacks still arrive and use this flag to avoid touching views that
   * were never bound.
   */
  private boolean finished;

  public static final class Companion {

    private Companion() {
    }

    // Adds a new IncompleteFragment with the given arguments to the fragment container
    public final void show(FragmentManager fragmentManager, Bundle bundle) {
      // The bundle must carry the keys that readArguments reads, including a valid ApplicationType
      // name.
      Fragment fragment = new IncompleteFragment();
      fragment.setArguments(bundle);
      FragmentUtil.addFragment(fragmentManager, fragment,
          ViewResourceIds.fragment_container, false);
    }

  }

  public final void readArguments() {
    // If the string is missing, getString returns null and Enum.valueOf throws
    // NullPointerException; an unknown name throws IllegalArgumentException.
    applicationType = ApplicationType.valueOf(
        getArguments().getString(PrefKeys.helper.getApplicationTypeKey()));
    sdkVersion = getArguments().getString(PrefKeys.helper.getSdkVersionKey());
    // These same keys are written back by RetryClickListener, so each value passes unchanged to
    // TapCardActivity.
    ignorable = getArguments().getBoolean(PrefKeys.helper.getSuccessScreenKey());
    retryable = getArguments().getBoolean(PrefKeys.helper.getStartAppLoadingKey());
    retryCount = getArguments().getInt(PrefKeys.helper.getOosTypeKey());

    AppLog.info("applicationType=" + applicationType);
  }

  public final void populateViews() {
    // This needs the fields bound in onViewCreated; onActivityCreated calls it only after those
    // lookups have run.
    titleTextView.setText(StringResourceIds.payment_dialog_incomplete_dialog_title);
    cardNoTextView.setText(PreferenceStore.getInstance().getCardNumber(
        ApplicationInitHelper.Companion.getInstance().getApplication()));

    // localize receives the stored En and Tc merchant names, and its result decides between itself
    // and the default name below.
    String merchantName = LocaleUtils.localize(
        PreferenceStore.getInstance().getMerchantNameEn(
            ApplicationInitHelper.Companion.getInstance().getApplication()),
        PreferenceStore.getInstance().getMerchantNameTc(
            ApplicationInitHelper.Companion.getInstance().getApplication()));

    // TextUtils.isEmpty covers both null and "", so either one falls back to the stored default
    // name.
    if (!TextUtils.isEmpty(merchantName)) {
      merchantNameTextView.setText(merchantName);
    } else {
      merchantNameTextView.setText(PreferenceStore.getInstance().getMerchantNameDefault(
          ApplicationInitHelper.Companion.getInstance().getApplication()));
    }

    // The stored amount is passed through formatHkdAmount before display.
    amountDeductTextView.setText(FormatUtils.formatHkdAmount(
        PreferenceStore.getInstance().getAmount(
            ApplicationInitHelper.Companion.getInstance().getApplication())));

    // Both listeners keep this fragment so they can read its arguments and activity when clicked.
    ignoreButton.setOnClickListener(new IgnoreClickListener(this));
    retryButton.setOnClickListener(new RetryClickListener(this));
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Order matters here: readArguments sets applicationType before initAnalytics reports it, and
    // populateViews assumes that onViewCreated bound the views.
    if (!finished) {
      readArguments();
      populateViews();
      initAnalytics();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the request code that RetryClickListener uses is handled. The result code and data are
    // forwarded unchanged, so the caller sees TapCardActivity's outcome and this page closes with
    // it.
    if (requestCode == PrefKeys.helper.getCode1000()) {
      getActivity().setResult(resultCode, data);
      getActivity().finish();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    // The dialog layout is built in code and stays hidden (GONE) until the token and deadline
    // checks below pass.
    dialogBackgroundView = new PaymentDialogLayout(getContext());
    PaymentDialogLayout paymentDialogLayout = dialogBackgroundView;
    paymentDialogLayout.addLayout(LayoutRes.incomplete_fragment_layout);
    PaymentDialogLayout paymentDialogLayout2 = dialogBackgroundView;
    paymentDialogLayout2.setVisibility(View.GONE);

    // Only the presence of the token is logged, never its value.
    AppLog.info("token present=" + !TextUtils.isEmpty(PreferenceStore.getInstance().getToken(
        ApplicationInitHelper.Companion.getInstance().getApplication())));

    // For example, an empty or null stored token skips straight to the else branch at the end and
    // closes the page.
    if (!TextUtils.isEmpty(
        PreferenceStore.getInstance().getToken(
            ApplicationInitHelper.Companion.getInstance().getApplication()))) {

      AppLog.info("incompleteTime=" + PreferenceStore.getInstance().getExpiryTime(
          ApplicationInitHelper.Companion.getInstance().getApplication()));
      AppLog.info("incompleteTime current Time=" + System.currentTimeMillis());

      // The stored expiry time is a deadline in epoch milliseconds, and it must be strictly later
      // than now. For example, a deadline 1000 ms ahead shows the dialog, while a deadline equal
      // to now closes the page.
      if (PreferenceStore.getInstance().getExpiryTime(
          ApplicationInitHelper.Companion.getInstance().getApplication())
          > System.currentTimeMillis()) {

        AppLog.info("incompleteTime=" + PreferenceStore.getInstance().getExpiryTime(
            ApplicationInitHelper.Companion.getInstance().getApplication()));
        AppLog.info("incompleteTime current Time=" + System.currentTimeMillis());

        paymentDialogLayout2 = dialogBackgroundView;
        paymentDialogLayout2.setVisibility(View.VISIBLE);

        PaymentDialogLayout paymentDialogLayout5 = dialogBackgroundView;
        // The white background inside the dialog must also be made visible separately, or only the
        // outer layout would show.
        FrameLayout whiteBackgroundLayout = paymentDialogLayout5.getWhiteBackgroundLayout();
        whiteBackgroundLayout.setVisibility(View.VISIBLE);

      } else {
        // The incomplete time has passed: close this page
        getActivity().setResult(PrefKeys.helper.getCode1007());
        getActivity().finish();

        finished = true;
      }
    } else {
      // Nothing incomplete is stored: close this page
      getActivity().setResult(PrefKeys.helper.getCode1007());
      getActivity().finish();
      finished = true;
    }
    // The layout is returned even when the page is closing; in that case it stays GONE.
    paymentDialogLayout = dialogBackgroundView;
    return paymentDialogLayout;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (!finished) {
      // Each lookup is cast to TextView, including the two buttons. A layout view of another type
      // would throw ClassCastException here.
      RelativeLayout relativeLayout = dialogBackgroundView;
      View findView2 = relativeLayout.findViewById(ViewResourceIds.title_textview);
      titleTextView = (TextView) findView2;
      RelativeLayout relativeLayout2 = dialogBackgroundView;
      View findView2Two =
          relativeLayout2.findViewById(ViewResourceIds.payment_dialog_octopus_no_textview);
      cardNoTextView = (TextView) findView2Two;
      RelativeLayout relativeLayout3 = dialogBackgroundView;
      View findView3Three =
          relativeLayout3.findViewById(ViewResourceIds.payment_dialog_merchant_name_textview);
      merchantNameTextView = (TextView) findView3Three;
      RelativeLayout relativeLayout4 = dialogBackgroundView;
      View findView3Four =
          relativeLayout4.findViewById(ViewResourceIds.payment_dialog_amount_deducted_textview);
      amountDeductTextView = (TextView) findView3Four;
      RelativeLayout relativeLayout5 = dialogBackgroundView;
      View findView3Five =
          relativeLayout5.findViewById(ViewResourceIds.payment_dialog_ignore_button);
      ignoreButton = (TextView) findView3Five;
      RelativeLayout relativeLayout6 = dialogBackgroundView;
      View findView3Six =
          relativeLayout6.findViewById(ViewResourceIds.payment_dialog_retry_button);
      retryButton = (TextView) findView3Six;
    }
  }

  /**
   * The event name is the default merchant name with every match of the punctuation pattern
   * removed, followed by the incomplete-page route. String.valueOf turns a null name into the text
   * "null" before the pattern is applied.
   */
  public final void initAnalytics() {
    ma.a(getActivity());

    CalnenixDataCollector dataCollector = CalnenixDataCollector.g();

    // applicationType must already be set; onActivityCreated runs readArguments before this
    // method.
    CalnenixCollector.trackEvent(
        ApplicationInitHelper.Companion.getInstance().getApplication(),
        dataCollector,
        String.valueOf(PreferenceStore.getInstance().getMerchantNameDefault(ApplicationInitHelper.Companion.getInstance().getApplication())).replaceAll(PaymentPageConstants.instance.getPunctuationPattern(), "") + PaymentPageConstants.instance.getIncompletePageRoute(),
        PaymentPageConstants.instance.getIncompletePageLog(),
        CalnenixCollector.EventType.view,
        applicationType);
  }

  public final ApplicationType getApplicationType() {
    return applicationType;
  }

  public final boolean isRetryable() {
    return retryable;
  }

  public final boolean isIgnorable() {
    return ignorable;
  }

  public final int getRetryCount() {
    return retryCount;
  }

  public final String getSdkVersion() {
    return sdkVersion;
  }

  /**
   * The cache map is created lazily, so null just means there is nothing to clear.
   */
  public void clearCache() {
    HashMap hashMap = this._$_findViewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearCache();
  }

}

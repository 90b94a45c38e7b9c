/*
 * Handles the retry button by starting TapCardActivity for a result with request code
 * getCode1000(). The intent passes the stored token, merchant reference and order id, the
 * fragment's arguments, and an incomplete flag set to true.
 */
package com.brabeto.octopusframework.tapcard;

import android.content.Intent;
import android.view.View;

import com.brabeto.octopusframework.cardenquiry.ApplicationInitHelper;
import com.brabeto.octopusframework.cardenquiry.PreferenceStore;
import com.brabeto.octopusframework.b.PrefKeys;
import com.brabeto.octopusframework.ui.cardoperation.activity.TapCardActivity;

import octopus.card.util.AppLog;

final class RetryClickListener implements View.OnClickListener {

  final IncompleteFragment fragment;

  @Override
  public final void onClick(View view) {
    AppLog.info("applicationType=" + fragment.getApplicationType());
    Intent intent = new Intent(fragment.getActivity(), TapCardActivity.class);
    // The stored values are read at click time, so a change in PreferenceStore after the page was
    // shown is picked up.
    intent.putExtra(PrefKeys.helper.getTokenKey(), PreferenceStore.getInstance().getToken(ApplicationInitHelper.Companion.getInstance().getApplication()));
    intent.putExtra(PrefKeys.helper.getTicketKey(), PreferenceStore.getInstance().getMerchantRef(ApplicationInitHelper.Companion.getInstance().getApplication()));
    intent.putExtra(PrefKeys.helper.getReceiptIdKey(), PreferenceStore.getInstance().getOrderId(ApplicationInitHelper.Companion.getInstance().getApplication()));
    // name() needs applicationType to be set, which readArguments does in onActivityCreated before
    // the buttons can be clicked.
    intent.putExtra(PrefKeys.helper.getApplicationTypeKey(), fragment.getApplicationType().name());
    intent.putExtra(PrefKeys.helper.getSdkVersionKey(), fragment.getSdkVersion());
    intent.putExtra(PrefKeys.helper.getIncompleteFlagKey(), true);
    intent.putExtra(PrefKeys.helper.getSuccessScreenKey(), fragment.isIgnorable());
    intent.putExtra(PrefKeys.helper.getStartAppLoadingKey(), fragment.isRetryable());
    intent.putExtra(PrefKeys.helper.getOosTypeKey(), fragment.getRetryCount());
    // The activity is started from the fragment, so the result returns to
    // IncompleteFragment.onActivityResult under the same request code.
    fragment.startActivityForResult(intent, PrefKeys.helper.getCode1000());
  }

  RetryClickListener (IncompleteFragment fragment) {
    this.fragment = fragment;
  }
}

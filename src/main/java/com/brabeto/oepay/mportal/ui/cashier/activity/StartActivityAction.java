package com.brabeto.oepay.mportal.ui.cashier.activity;

import com.brabeto.oepay.mportal.locale.IntentHelper;

/**
 * No-argument action bound to the sign-in activity; it starts the intent from
 * IntentHelper.createPlayStoreIntent and returns Unit. The sign-in activity uses it as the
 * rate-app dialog's action.
 */
final class StartActivityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  final CashierSignInActivity activity;

  public final void launchActivity() {
    activity.startActivity(IntentHelper.INSTANCE.createPlayStoreIntent(activity));
  }

  @Override
  public Object invoke() {
    this.launchActivity();
    return kotlin.Unit.INSTANCE;
  }

  StartActivityAction(CashierSignInActivity activity) {
    super(0);
    this.activity = activity;
  }
}

package com.brabeto.oepay.mportal.ui.cashier.activity;

import androidx.lifecycle.LifecycleOwnerKt;

import com.brabeto.oepay.mportal.preferences.AppPreferences;

/**
 * After a successful logout, clears stored user info, launches CashierLogoutBluetoothDisconnect on
 * the main activity's lifecycle scope and then triggers the redirect without joining that
 * coroutine. The error path follows the same steps with CashierLogoutReaderStop instead.
 */
final class LogoutSuccessLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  final CashierMainActivity activity;

  public final void invoke(kotlin.Unit unit) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "it");
    AppPreferences.clearUserInfo(activity.getBaseContext());
    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new CashierLogoutBluetoothDisconnect(this).invoke(c));
    CashierMainActivity.triggerRedirect(activity);
  }

  @Override
  public Object invoke(Object value) {
    this.invoke((kotlin.Unit) value);
    return kotlin.Unit.INSTANCE;
  }

  LogoutSuccessLambda(CashierMainActivity activity) {
    super(1);
    this.activity = activity;
  }
}

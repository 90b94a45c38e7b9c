package com.brabeto.oepay.mportal.ui.cashier.activity;

import androidx.lifecycle.J;

import com.brabeto.oepay.mportal.preferences.AppPreferences;

final class LogoutSuccessLambda extends kotlin.e.b.n implements kotlin.e.a.l {
  final CashierMainActivity activity;

  /**
   * Order: user info is cleared, the Bluetooth disconnect coroutine is launched without waiting
   * for it, and then the redirect happens.
   */
  public final void invoke(kotlin.p unit) {
    kotlin.e.b.m.d(unit, "it");
    AppPreferences.clearUserInfo(activity.getBaseContext());
    kotlinx.coroutines.h_2.b(J.a(activity), null, null, new CashierLogoutBluetoothDisconnect(this, null), 3, null);
    CashierMainActivity.triggerRedirect(activity);
  }

  @Override
  public Object a(Object value) {
    this.invoke((kotlin.p) value);
    return kotlin.p.a;
  }

  LogoutSuccessLambda(CashierMainActivity activity) {
    super(1);
    this.activity = activity;
  }
}

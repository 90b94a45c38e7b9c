package com.brabeto.oepay.mportal.ui.cashier.activity;

import androidx.lifecycle.LifecycleOwnerKt;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.preferences.AppPreferences;

/**
 * Handles a failed logout by still clearing stored user info, launching CashierLogoutReaderStop on
 * the main activity's lifecycle scope, and asking that activity to redirect. The redirect is
 * requested right after launch, without joining the coroutine, so the flow never stops on the
 * error.
 */
final class LogoutErrorLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  final CashierMainActivity activity;

  public final void invoke(ApplicationError error) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
    AppPreferences.clearUserInfo(activity.getBaseContext());
    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new CashierLogoutReaderStop(this).invoke(c));
    CashierMainActivity.triggerRedirect(activity);
  }

  @Override
  public Object invoke(Object value) {
    this.invoke((ApplicationError) value);
    return kotlin.Unit.INSTANCE;
  }

  LogoutErrorLambda(CashierMainActivity activity) {
    super(1);
    this.activity = activity;
  }
}

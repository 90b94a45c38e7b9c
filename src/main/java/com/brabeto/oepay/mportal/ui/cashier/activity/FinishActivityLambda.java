package com.brabeto.oepay.mportal.ui.cashier.activity;

/**
 * Dialog click handler that finishes the bound device activation activity. The clicked dialog is
 * only null-checked, and the generic invoke casts its argument and returns Unit.
 */
final class FinishActivityLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  final CashierDeviceActivationActivity activity;

  public final void invoke(com.afollestad.materialdialogs.MaterialDialog dialog) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "it");
    this.activity.finish();
  }

  @Override
  public Object invoke(Object value) {
    this.invoke((com.afollestad.materialdialogs.MaterialDialog) value);
    return kotlin.Unit.INSTANCE;
  }

  FinishActivityLambda(CashierDeviceActivationActivity activity) {
    super(1);
    this.activity = activity;
  }
}

package com.brabeto.oepay.mportal.ui.cashier.activity;

/**
 * Dialog callback that finishes the device activation activity whatever dialog is passed.
 */
final class FinishActivityLambda extends kotlin.e.b.n implements kotlin.e.a.l {
  final CashierDeviceActivationActivity activity;

  public final void invoke(c.a.a.c_2 dialog) {
    kotlin.e.b.m.d(dialog, "it");
    this.activity.finish();
  }

  @Override
  public Object a(Object value) {
    this.invoke((c.a.a.c_2) value);
    return kotlin.p.a;
  }

  FinishActivityLambda(CashierDeviceActivationActivity activity) {
    super(1);
    this.activity = activity;
  }
}

package com.brabeto.oepay.mportal.ui.cashier.activity;

/**
 * Ignores the dialog and runs the callback. Used by the grace-period-exceeded dialog.
 */
final class DialogConfirmLambda extends kotlin.e.b.n implements kotlin.e.a.l {
  final kotlin.e.a.a_2 callback;

  public final void invoke(c.a.a.c_2 dialog) {
    kotlin.e.b.m.d(dialog, "it");
    this.callback.a();
  }

  @Override
  public Object a(Object value) {
    this.invoke((c.a.a.c_2) value);
    return kotlin.p.a;
  }

  DialogConfirmLambda(kotlin.e.a.a_2 callback) {
    super(1);
    this.callback = callback;
  }
}

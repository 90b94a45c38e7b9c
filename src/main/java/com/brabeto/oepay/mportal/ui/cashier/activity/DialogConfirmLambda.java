package com.brabeto.oepay.mportal.ui.cashier.activity;

/**
 * Adapts a no-argument callback into a one-argument dialog click handler. The clicked dialog is
 * only null-checked and then ignored before the callback runs; the untyped invoke casts its
 * argument and returns Unit.
 */
final class DialogConfirmLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  final kotlin.jvm.functions.Function0 callback;

  public final void invoke(com.afollestad.materialdialogs.MaterialDialog dialog) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "it");
    this.callback.invoke();
  }

  @Override
  public Object invoke(Object value) {
    this.invoke((com.afollestad.materialdialogs.MaterialDialog) value);
    return kotlin.Unit.INSTANCE;
  }

  DialogConfirmLambda(kotlin.jvm.functions.Function0 callback) {
    super(1);
    this.callback = callback;
  }
}

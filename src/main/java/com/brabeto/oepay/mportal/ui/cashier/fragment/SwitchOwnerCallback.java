/*
 * Dialog callback for the information fragment. Given the dialog, it asks the fragment to run
 * acceptTncFor and passes a ReloadAction2 that, when invoked, runs the stored onSuccess function.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

final class SwitchOwnerCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

   final CashierInformationFragment fragment;
   final kotlin.jvm.functions.Function0 onSuccess;


   @Override
   public Object invoke(Object arg) {
      this.onConfirmed((com.afollestad.materialdialogs.MaterialDialog)arg);
      return kotlin.Unit.INSTANCE;
   }

   public final void onConfirmed(com.afollestad.materialdialogs.MaterialDialog it) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // The dialog argument is only null-checked; nothing else here reads it.
      CashierInformationFragment.acceptTncFor(this.fragment, new ReloadAction2(this));
   }


   SwitchOwnerCallback(CashierInformationFragment fragment, kotlin.jvm.functions.Function0 onSuccess) {
      super(1);
      this.fragment = fragment;
      this.onSuccess = onSuccess;
   }
}

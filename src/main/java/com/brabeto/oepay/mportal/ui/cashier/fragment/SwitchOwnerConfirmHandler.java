/*
 * Second step of the information fragment's switch-to-owner chain. Given the dialog, it fetches
 * the switch-to-owner title and calls ensureShortSession with that title and an OwnerSwitchLambda.
 * The lambda then asks the fragment to verify the owner. The dialog argument itself is only
 * null-checked.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.oepay.mportal.R;

final class SwitchOwnerConfirmHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

   final SwitchOwnerClickListener parent;


   @Override
   public Object invoke(Object arg) {
      this.setupDialog((com.afollestad.materialdialogs.MaterialDialog)arg);
      return kotlin.Unit.INSTANCE;
   }

   public final void setupDialog(com.afollestad.materialdialogs.MaterialDialog it) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      CashierInformationFragment fragment = this.parent.fragment;
      String title = fragment.getString(R.string.cashier_information_switch_to_owner);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.cashi…ormation_switch_to_owner)");
      // The fragment comes from the parent click listener, so this chain acts on the fragment that
      // showed the dialog.
      CashierInformationFragment.ensureShortSession(fragment, title, new OwnerSwitchLambda(this));
   }


   SwitchOwnerConfirmHandler(SwitchOwnerClickListener parent) {
      super(1);
      this.parent = parent;
   }
}

/*
 * Runs after the session check in the information fragment's switch-to-owner chain, asking the
 * fragment to verify the owner and passing an OwnerMainLaunchAction as the next step.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

final class OwnerSwitchLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

   final SwitchOwnerConfirmHandler parent;


   @Override
   public Object invoke() {
      this.showSwitchDialog();
      return kotlin.Unit.INSTANCE;
   }

   public final void showSwitchDialog() {
      // The fragment is reached through two parents: the confirm handler, then its click listener.
      CashierInformationFragment.verifyOwnerFor(this.parent.parent.fragment, new OwnerMainLaunchAction(this));
   }


   OwnerSwitchLambda(SwitchOwnerConfirmHandler parent) {
      super(0);
      this.parent = parent;
   }
}

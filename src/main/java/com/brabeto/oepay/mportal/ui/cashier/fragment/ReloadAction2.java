/*
 * The function passed to acceptTncFor in the switch-owner chain. When run, it calls the onSuccess
 * function held by its SwitchOwnerCallback parent.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

final class ReloadAction2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

   final SwitchOwnerCallback parent;


   @Override
   public Object invoke() {
      this.reload();
      return kotlin.Unit.INSTANCE;
   }

   public final void reload() {
      this.parent.onSuccess.invoke();
   }

   ReloadAction2(SwitchOwnerCallback parent) {
      super(0);
      this.parent = parent;
   }
}

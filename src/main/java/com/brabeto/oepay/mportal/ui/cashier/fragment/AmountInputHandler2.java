/*
 * Two-argument function that takes an amount and a merchant reference and launches an
 * AmountCheckCoroutine with them. The coroutine runs in the create-payment fragment's lifecycle
 * scope, on the UI context from the fragment's app executors.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import java.math.BigDecimal;

final class AmountInputHandler2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

   final CashierCreatePaymentFragment fragment;


   public final void launchPaymentJob(BigDecimal amount, String merchantReference) {
      // Because the job runs in the fragment's lifecycle scope, it is cancelled when that
      // lifecycle is destroyed. CoroutineStart.DEFAULT schedules it at once.
      kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment), this.fragment.getAppExecutors().getUiContext(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AmountCheckCoroutine(this, amount, merchantReference));
   }

   @Override
   public Object invoke(Object first, Object second) {
      // Arguments of other types fail with ClassCastException at these casts; nulls pass the
      // casts.
      this.launchPaymentJob((BigDecimal)first, (String)second);
      return kotlin.Unit.INSTANCE;
   }

   AmountInputHandler2(CashierCreatePaymentFragment fragment) {
      super(2);
      this.fragment = fragment;
   }
}

package com.brabeto.oepay.mportal.ui.cashier.fragment;

import java.math.BigDecimal;

/**
 * Takes an amount and a merchant reference. Each call launches a separate AmountCheckCoroutine on
 * the app dispatcher, so repeated input starts repeated checks.
 */
final class AmountInputHandler2 extends kotlin.e.b.n implements kotlin.e.a.p {

   final CashierCreatePaymentFragment fragment;


   public final void launchPaymentJob(BigDecimal amount, String merchantReference) {
      kotlinx.coroutines.h_2.b(androidx.lifecycle.J.a(this.fragment), this.fragment.getAppExecutors().dispatcher(), null, new AmountCheckCoroutine(this, amount, merchantReference, null), 2, null);
   }

   @Override
   public Object c(Object first, Object second) {
      // The casts throw ClassCastException unless the first argument is a BigDecimal and the
      // second a String or null.
      this.launchPaymentJob((BigDecimal)first, (String)second);
      return kotlin.p.a;
   }

   AmountInputHandler2(CashierCreatePaymentFragment fragment) {
      super(2);
      this.fragment = fragment;
   }
}

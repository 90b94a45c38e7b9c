/*
 * Action on the create-payment fragment that first calls the fragment's reloadContent. It then
 * starts, for a result, the speech recognition intent that IntentHelper builds for the fragment's
 * context.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.content.Context;
import android.content.Intent;

import com.brabeto.oepay.mportal.locale.IntentHelper;

final class OpenHelpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

   final CashierCreatePaymentFragment fragment;


   @Override
   public Object invoke() {
      this.openHelp();
      return kotlin.Unit.INSTANCE;
   }

   public final void openHelp() {
      // reloadContent runs before the intent is built and started.
      CashierCreatePaymentFragment.reloadContent(this.fragment);
      IntentHelper intentHelper = IntentHelper.INSTANCE;
      Context context = this.fragment.requireContext();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      Intent intent = intentHelper.createSpeechRecognitionIntent(context);
      // The recognizer's answer returns to the fragment with request code 7328. requireContext
      // above throws if the fragment is detached.
      this.fragment.startActivityForResult(intent, 7328);
   }

   OpenHelpAction(CashierCreatePaymentFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}

/*
 * Action on the information fragment that starts the intent IntentHelper.createPlayStoreIntent
 * builds for the fragment's context.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.brabeto.oepay.mportal.locale.IntentHelper;

final class OpenSettingsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

   final CashierInformationFragment fragment;


   @Override
   public Object invoke() {
      this.openSettings();
      return kotlin.Unit.INSTANCE;
   }

   public final void openSettings() {
      Fragment host = this.fragment;
      IntentHelper intentHelper = IntentHelper.INSTANCE;
      // requireContext throws IllegalStateException when the fragment is not attached, so this
      // must run while it is attached.
      Context context = host.requireContext();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      host.startActivity(intentHelper.createPlayStoreIntent(context));
   }

   OpenSettingsAction(CashierInformationFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}

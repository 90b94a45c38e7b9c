package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.brabeto.oepay.mportal.locale.IntentHelper;

/**
 * Starts the activity from IntentHelper.rateAppIntent, built with the information fragment's
 * context.
 */
final class OpenSettingsAction extends kotlin.e.b.n implements kotlin.e.a.a_2 {

   final CashierInformationFragment fragment;


   @Override
   public Object a() {
      this.openSettings();
      return kotlin.p.a;
   }

   public final void openSettings() {
      Fragment host = this.fragment;
      IntentHelper intentHelper = IntentHelper.INSTANCE;
      // requireContext() throws if the fragment is detached, so this must run while it is
      // attached.
      Context context = host.requireContext();
      kotlin.e.b.m.a(context, "requireContext()");
      host.startActivity(intentHelper.rateAppIntent(context));
   }

   OpenSettingsAction(CashierInformationFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}

/*
 * A no-argument callback bound to an owner settings fragment; invoking it builds the account
 * termination screen's intent from the fragment's host activity and starts it for a result.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.brabeto.oepay.mportal.app.owner.accterm.AccountTerminationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccountTerminationAction extends Lambda<Unit> implements Function0<Unit> {
   final OwnerSettingsFragment fragment;

   @Override
   public Unit invoke() {
      this.launchAccountTermination();
      return Unit.INSTANCE;
   }

   public final void launchAccountTermination() {
      AccountTerminationActivity.Companion companion = AccountTerminationActivity.Companion;
      // requireActivity throws when the fragment is not attached to an activity, so this action
      // must only run while the fragment is attached.
      FragmentActivity activity = this.fragment.requireActivity();
      Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
      Intent intent = companion.createIntent(activity);
      // Started through the fragment rather than the activity, so the result is delivered back to
      // this fragment with request code 8823.
      this.fragment.startActivityForResult(intent, 8823);
   }

   AccountTerminationAction(OwnerSettingsFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}

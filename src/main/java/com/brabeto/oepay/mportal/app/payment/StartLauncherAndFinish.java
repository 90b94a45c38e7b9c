/*
 * Button action of the force-upgrade dialog: it opens the Play Store from the fragment that showed
 * the dialog, finishes that fragment's activity, then delivers Unit on the SingleLiveEvent passed
 * in by ForceUpgradeDialogShower.
 */
package com.brabeto.oepay.mportal.app.payment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brabeto.oepay.mportal.event.SingleLiveEvent;
import com.brabeto.oepay.mportal.locale.IntentHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StartLauncherAndFinish extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
   final ForceUpgradeDialogShower dialogShower;
   final SingleLiveEvent suspension;

   StartLauncherAndFinish(ForceUpgradeDialogShower dialogShower, SingleLiveEvent suspension) {
      super(1);
      this.dialogShower = dialogShower;
      this.suspension = suspension;
   }

   @Override
   public Unit invoke(MaterialDialog it) {
      launchLauncherAndFinish(it);
      return Unit.INSTANCE;
   }

   public final void launchLauncherAndFinish(MaterialDialog it) {
      Intrinsics.checkNotNullParameter(it, "it");
      Fragment currentFragment = this.dialogShower.fragment;
      IntentHelper helper = IntentHelper.INSTANCE;
      // requireContext throws IllegalStateException when the fragment is detached, so in that case
      // nothing is started, finished or delivered.
      Context context = currentFragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      // The store intent is started while the activity still exists; finishing comes only
      // afterwards.
      currentFragment.startActivity(helper.createPlayStoreIntent(context));
      this.dialogShower.fragment.requireActivity().finish();
      this.suspension.deliver(Unit.INSTANCE);
   }
}

/*
 * Shows the force-upgrade dialog when invoked with a SingleLiveEvent. It asks the fragment's
 * dialog manager for a basic dialog with the force-upgrade message and a Play Store button. It
 * hands that event to StartLauncherAndFinish, so a click on the button opens the store, finishes
 * the activity and delivers on the same event.
 */
package com.brabeto.oepay.mportal.app.payment;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.event.SingleLiveEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ForceUpgradeDialogShower extends Lambda<Unit> implements Function1<SingleLiveEvent<Unit>, Unit> {
   final AcceptPaymentFragment2 fragment;

   ForceUpgradeDialogShower(AcceptPaymentFragment2 fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(SingleLiveEvent<Unit> suspension) {
      showForceUpgradeDialog(suspension);
      return Unit.INSTANCE;
   }

   public final void showForceUpgradeDialog(SingleLiveEvent<Unit> suspension) {
      // A null event throws here, before any dialog is built.
      Intrinsics.checkNotNullParameter(suspension, "suspension");
      // 515991 marks the parameters that are left at their default values
      DialogFactory.DefaultArgs.createBasicDialog$default(this.fragment.getDialogManager(), null, null, null, Integer.valueOf(R.string.force_upgrade_app_dialog_content), null, Integer.valueOf(R.string.force_upgrade_app_dialog_go_to_play_store), new StartLauncherAndFinish(this, suspension), null, null, null, null, null, null, false, false, false, null, null, false, 515991, null);
   }
}

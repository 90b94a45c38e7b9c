/*
 * A no-argument function that starts the activity targeted by IntentHelper's Play Store intent.
 * The owning OwnerLoginActivity serves both as the context for building that intent and as the
 * starter.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import android.app.Activity;

import com.brabeto.oepay.mportal.locale.IntentHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenActivityLambda extends Lambda implements Function0 {
   final OwnerLoginActivity activity;

   @Override
   public Object invoke() {
      this.openActivity();
      return Unit.INSTANCE;
   }

   public final void openActivity() {
      Activity activity = this.activity;
      // If no installed app can handle the intent, startActivity throws ActivityNotFoundException.
      activity.startActivity(IntentHelper.INSTANCE.createPlayStoreIntent(activity));
   }

   OpenActivityLambda(OwnerLoginActivity activity) {
      super(0);
      this.activity = activity;
   }
}

/*
 * A no-argument function that tells the owning OwnerLoginActivity to open the owner main screen
 * each time it is invoked. It returns Unit and keeps a reference to that activity.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoginResumeLambda extends Lambda implements Function0 {
   final OwnerLoginActivity activity;

   @Override
   public Object invoke() {
      this.resumeLogin();
      return Unit.INSTANCE;
   }

   public final void resumeLogin() {
      OwnerLoginActivity.access$openOwnerMain(this.activity);
   }

   LoginResumeLambda(OwnerLoginActivity activity) {
      super(0);
      this.activity = activity;
   }
}

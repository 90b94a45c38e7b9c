/*
 * A no-argument function that, like LoginResumeLambda, asks the owning OwnerLoginActivity to open
 * the owner main screen on every invocation and returns Unit.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoginRetryLambda extends Lambda implements Function0 {
   final OwnerLoginActivity activity;

   @Override
   public Object invoke() {
      this.retryLogin();
      return Unit.INSTANCE;
   }

   public final void retryLogin() {
      OwnerLoginActivity.access$openOwnerMain(this.activity);
   }

   LoginRetryLambda(OwnerLoginActivity activity) {
      super(0);
      this.activity = activity;
   }
}

/*
 * A one-argument callback that builds the intent from MainRedirectionActivity's companion
 * createIntent, starts that activity, and then finishes the registration activity.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import android.content.Intent;

import com.brabeto.oepay.mportal.ui.main.activity.MainRedirectionActivity;

import c.a.a.c_2;

final class RedirectToMainLambda extends kotlin.e.b.n implements kotlin.e.a.l {
   final RegistrationStepsActivity activity;

   RedirectToMainLambda(RegistrationStepsActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object a(Object dialog) {
      this.redirectToMain((c_2)dialog);
      return kotlin.p.a;
   }

   public final void redirectToMain(c_2 it) {
      kotlin.e.b.m.d(it, "it");
      // Mask 2 leaves the second argument at its default
      Intent intent = MainRedirectionActivity.Companion.createIntent(MainRedirectionActivity.launcher, this.activity, null, 2, null);
      // The next screen is started before finish(), so the registration activity leaves the stack
      // only after the redirect is launched.
      this.activity.startActivity(intent);
      this.activity.finish();
   }
}

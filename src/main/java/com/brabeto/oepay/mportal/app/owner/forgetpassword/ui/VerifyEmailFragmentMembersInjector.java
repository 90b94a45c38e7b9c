/*
 * Assigns the injected CoroutineContexts directly to VerifyEmailFragment's public appExecutors
 * field, which setupViews needs before it launches the countdown.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

public final class VerifyEmailFragmentMembersInjector {
  public static void injectAppExecutors(VerifyEmailFragment instance,
      CoroutineContexts appExecutors) {
    instance.appExecutors = appExecutors;
  }
}

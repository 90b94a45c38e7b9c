/*
 * Reaches the CashierSignInActivity through its SignInFlowAction and that action's
 * SignInResultHandler. It starts MainRedirectionActivity with an intent built by the launcher,
 * then finishes the sign-in activity.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity;

import android.content.Intent;

import com.brabeto.oepay.mportal.ui.main.activity.MainRedirectionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RedirectToMainAction extends Lambda implements Function0 {
    final SignInFlowAction parent;

    RedirectToMainAction(SignInFlowAction signInFlowAction) {
        super(0);
        this.parent = signInFlowAction;
    }

    public final void redirectToMain() {
        Intent intent;
        intent = MainRedirectionActivity.Launcher.createIntent(MainRedirectionActivity.launcher, this.parent.parent.activity, null, 2, null);
        // The new activity is started before finish, so the sign-in screen closes only after the
        // redirect has been launched.
        this.parent.parent.activity.startActivity(intent);
        this.parent.parent.activity.finish();
    }

    @Override
    public Object invoke() {
        redirectToMain();
        return Unit.INSTANCE;
    }
}

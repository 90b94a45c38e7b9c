/*
 * A no-argument Kotlin function object that, when invoked, hides the progress indicator of the
 * OwnerLoginActivity it was built with and returns Unit.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissLoadingAction extends Lambda implements Function0 {
    final OwnerLoginActivity activity;

    DismissLoadingAction(OwnerLoginActivity ownerLoginActivity) {
        super(0);
        this.activity = ownerLoginActivity;
    }

    @Override
    public Object invoke() {
        hideLoading();
        // Function0 must yield a value, so Unit is returned after the side effect.
        return Unit.INSTANCE;
    }

    public final void hideLoading() {
        OwnerLoginActivity.access$hideProgress(this.activity);
    }
}

/*
 * A no-argument Kotlin function object that shows the progress indicator of the OwnerLoginActivity
 * it holds, passing false, and returns Unit.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowLoadingAction extends Lambda implements Function0 {
    final OwnerLoginActivity activity;

    ShowLoadingAction(OwnerLoginActivity ownerLoginActivity) {
        super(0);
        this.activity = ownerLoginActivity;
    }

    @Override
    public Object invoke() {
        showLoading();
        return Unit.INSTANCE;
    }

    public final void showLoading() {
        OwnerLoginActivity.access$showProgress(this.activity, false);
    }
}

/*
 * Handles the adapter's refresh-token click on OwnerAppLinkageFragment by asking the view model to
 * refresh accounts.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RetryLoadAction extends Lambda implements Function0 {

    final OwnerAppLinkageFragment fragment;

    @Override
    public Object invoke() {
        onRetry();
        return Unit.INSTANCE;
    }

    public final void onRetry() {
        // The view model is read at click time through the access bridge, so the instance stored
        // by initViewModel is used.
        OwnerAppLinkageFragment.access$getViewModel$p(fragment).refreshAccounts(true);
    }

    RetryLoadAction(OwnerAppLinkageFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

/*
 * Completion step that CheckAndSubmitAction hands to fetchDistricts. It hides the fragment's
 * progress and then gives an empty Bundle to the same callback that the unlisted path uses.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SubmitWithBundleAction extends Lambda implements Function0<Unit> {
    /**
     * Both steps go through this reference to the outer action, so they act on its fragment and
     * its callback.
     */
    final CheckAndSubmitAction action;

    SubmitWithBundleAction(CheckAndSubmitAction checkAndSubmitAction) {
        super(0);
        action = checkAndSubmitAction;
    }

    public final void submitAndNotify() {
        MerchantDetailFragment2.hideProgress(action.fragment);
        action.onComplete.invoke(new Bundle());
    }

    @Override
    public Unit invoke() {
        submitAndNotify();
        return Unit.INSTANCE;
    }
}

/*
 * One-argument dialog callback that ignores the MaterialDialog it receives and finishes the
 * activity hosting the fragment, which it reaches through DiscardSuccessObserver.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FinishActivityOnDismiss extends Lambda implements Function1 {
    final DiscardSuccessObserver owner;

    FinishActivityOnDismiss(DiscardSuccessObserver $receiver) {
        super(1);
        this.owner = $receiver;
    }

    @Override
    public Object invoke(Object obj) {
        finishActivity((com.afollestad.materialdialogs.MaterialDialog) obj);
        return Unit.INSTANCE;
    }

    public final void finishActivity(com.afollestad.materialdialogs.MaterialDialog it) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // callback must run while the fragment is still attached.
        this.owner.owner.requireActivity().finish();
    }
}

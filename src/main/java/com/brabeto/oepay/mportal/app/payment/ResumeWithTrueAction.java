/*
 * No-argument action that delivers true to its SingleLiveEvent; LocationPermissionRequester passes
 * it as the no-argument callback of the permission request.
 */
package com.brabeto.oepay.mportal.app.payment;

import com.brabeto.oepay.mportal.event.SingleLiveEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResumeWithTrueAction extends Lambda implements Function0 {

    final SingleLiveEvent suspension;

    @Override
    public Object invoke() {
        resumeWithTrue();
        return Unit.INSTANCE;
    }

    public final void resumeWithTrue() {
        // Counterpart of PermissionResultHandler, which delivers false to the same event.
        suspension.deliver(true);
    }

    ResumeWithTrueAction(SingleLiveEvent suspension) {
        super(0);
        this.suspension = suspension;
    }
}

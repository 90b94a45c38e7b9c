/*
 * Success callback that checkChannelCode gives to verifyStaffCode: it closes the progress dialog,
 * records the verified channel code in the registration data, then runs the continuation that
 * checkChannelCode received.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OnChannelCodeSuccess extends Lambda implements Function1 {
    final RegistrationEmailPhoneFragment owner;
    final String channelCode;
    final Function0 callback;

    public final void handleSuccess(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RegistrationEmailPhoneFragment.refreshState(this.owner);
        // The value stored is the channelCode captured at construction, not the string the server
        // returned, which is only null-checked.
        RegistrationEmailPhoneFragment.getActivityViewModel(this.owner).setInternalChannelCode(this.channelCode);
        this.callback.invoke();
    }

    @Override
    public Object invoke(Object result) {
        this.handleSuccess((String) result);
        return Unit.INSTANCE;
    }

    OnChannelCodeSuccess(RegistrationEmailPhoneFragment owner, String channelCode, Function0 callback) {
        super(1);
        this.owner = owner;
        this.channelCode = channelCode;
        this.callback = callback;
    }
}

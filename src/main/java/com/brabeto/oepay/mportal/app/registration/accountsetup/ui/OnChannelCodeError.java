/*
 * Error callback that checkChannelCode gives to verifyStaffCode: it closes the progress dialog
 * through refreshState, then passes the ApplicationError to the fragment's showError.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OnChannelCodeError extends Lambda implements Function1 {
    final RegistrationEmailPhoneFragment owner;

    public final void handleError(ApplicationError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Closing first removes the dialog opened in checkChannelCode before the error appears; a
        // null error throws at the check above, before either step runs.
        RegistrationEmailPhoneFragment.refreshState(this.owner);
        RegistrationEmailPhoneFragment.access$showError(this.owner, error);
    }

    @Override
    public Object invoke(Object error) {
        this.handleError((ApplicationError) error);
        return Unit.INSTANCE;
    }

    OnChannelCodeError(RegistrationEmailPhoneFragment owner) {
        super(1);
        this.owner = owner;
    }
}

/*
 * One-argument callback passed as the failure handler of the new-device login request. It casts
 * its argument to ApplicationError, dismisses the fragment's progress dialog and then shows the
 * error.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoginErrorHandler extends Lambda implements Function1 {
    final OwnerNewDeviceSignInFragment fragment;

    LoginErrorHandler(OwnerNewDeviceSignInFragment ownerNewDeviceSignInFragment) {
        super(1);
        this.fragment = ownerNewDeviceSignInFragment;
    }

    @Override
    public Object invoke(Object obj) {
        handleLoginError((ApplicationError) obj);
        return Unit.INSTANCE;
    }

    public final void handleLoginError(ApplicationError applicationError) {
        // A null error throws here, before the dialog or the screen changes.
        Intrinsics.checkParameterIsNotNull(applicationError, "it");
        // Dismissing first means the progress dialog is already gone when the error appears.
        OwnerNewDeviceSignInFragment.access$resetState(this.fragment);
        OwnerNewDeviceSignInFragment.access$showError(this.fragment, applicationError);
    }
}

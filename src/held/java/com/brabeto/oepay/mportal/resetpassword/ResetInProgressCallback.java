/*
 * Lets the phone-number screen's error handling catch the one error that means a reset is already
 * under way. For that error it tells the listener and returns true. Every other error returns
 * false.
 */
package com.brabeto.oepay.mportal.resetpassword;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.error.OwletError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResetInProgressCallback extends Lambda implements Function1 {
    final MobileErrorCallback callback;

    ResetInProgressCallback(MobileErrorCallback mobileErrorCallback) {
        super(1);
        this.callback = mobileErrorCallback;
    }

    @Override
    public Object invoke(Object o) {
        // The boolean result is boxed, because Function1 returns an Object.
        return handle((ApplicationError) o);
    }

    // Returns true for an error saying a reset is already running for this number
    public final boolean handle(ApplicationError applicationError) {
        boolean handled;
        // Both conditions must hold; an OwletError with any other code, or an error of another
        // type, falls to the false branch.
        if (applicationError instanceof OwletError
                && ((OwletError) applicationError).getErrorCode() == OwletError.ErrorCode.CustomerIsResettingPasswordError) {
            // The fragment and phone come from the MobileErrorCallback that created this object,
            // so they match the failed request.
            ResetPasswordMobileNumberFragment.MobileNumberListener listener = ResetPasswordMobileNumberFragment.getListener(this.callback.fragment);
            if (listener != null) {
                listener.onResetAlreadyInProgress(this.callback.phone);
            }
            // The result is true even when no listener is attached and no call is made.
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}

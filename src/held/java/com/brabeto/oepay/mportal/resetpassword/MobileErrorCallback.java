/*
 * Error callback for the phone-number reset request. It closes the loading dialog and passes the
 * error to the shared error handler. It also supplies a ResetInProgressCallback that can turn one
 * specific error into a listener call.
 */
package com.brabeto.oepay.mportal.resetpassword;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.errorhandling.ApplicationErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MobileErrorCallback extends Lambda implements Function1 {
    final ResetPasswordMobileNumberFragment fragment;
    final String phone;

    MobileErrorCallback(ResetPasswordMobileNumberFragment resetPasswordMobileNumberFragment, String mobile) {
        // The arity passed to Lambda is 1, matching the single error argument that invoke
        // receives.
        super(1);
        this.fragment = resetPasswordMobileNumberFragment;
        this.phone = mobile;
    }

    @Override
    public Object invoke(Object o) {
        // The cast assumes the caller always passes an ApplicationError; Unit is returned because
        // the caller treats this as a Kotlin function that returns no value.
        onError((ApplicationError) o);
        return Unit.INSTANCE;
    }

    public final void onError(ApplicationError applicationError) {
        // Loading is hidden before the error is handled, so any dialog the handler shows does not
        // sit under the progress dialog.
        ResetPasswordMobileNumberFragment.hideLoading(this.fragment);
        // The callback is given this object so it can reach the fragment and the phone number
        // captured at construction.
        ApplicationErrorHandler.instance.handleFragmentError(applicationError, this.fragment, new ResetInProgressCallback(this), null);
    }
}

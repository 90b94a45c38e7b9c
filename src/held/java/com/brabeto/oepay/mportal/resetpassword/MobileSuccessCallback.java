/*
 * Success callback for the phone-number reset request. It hides the loading dialog and forwards
 * the phone number and the email from the response to the fragment's listener.
 */
package com.brabeto.oepay.mportal.resetpassword;

import com.brabeto.mpcore.pojo.authenticate.ResetPasswordPojo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MobileSuccessCallback extends Lambda implements Function1 {
    final ResetPasswordMobileNumberFragment fragment;
    final String phone;

    MobileSuccessCallback(ResetPasswordMobileNumberFragment resetPasswordMobileNumberFragment, String mobile) {
        super(1);
        this.fragment = resetPasswordMobileNumberFragment;
        this.phone = mobile;
    }

    @Override
    public Object invoke(Object o) {
        // The cast assumes the request always delivers a ResetPasswordPojo; Unit marks the result
        // as having no value.
        onResult((ResetPasswordPojo) o);
        return Unit.INSTANCE;
    }

    public final void onResult(ResetPasswordPojo resetPasswordPojo) {
        // The dialog is hidden even when no listener is present, so a response that arrives with
        // no listener still clears the loading state.
        ResetPasswordMobileNumberFragment.hideLoading(this.fragment);
        ResetPasswordMobileNumberFragment.MobileNumberListener listener = ResetPasswordMobileNumberFragment.getListener(this.fragment);
        if (listener != null) {
            // The phone number captured when the request was made is used, not the field's current
            // text, which may have changed since.
            String mobile = this.phone;
            String emailAddress = resetPasswordPojo.getEmailAddress();
            // A null email becomes an empty string, so the listener always gets a non-null value.
            if (emailAddress == null) {
                emailAddress = "";
            }
            listener.onPhoneAndEmailReceived(mobile, emailAddress);
        }
    }
}

/*
 * Shows the email address from each ResetPasswordPojo result in the fragment's email text view.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.pojo.authenticate.ResetPasswordPojo;

final class ResetPasswordObserver<T> implements Observer<ResetPasswordPojo> {
    final VerifyEmailFragment fragment;

    public final void onChanged(ResetPasswordPojo it) {
        // A null result sets null text, which a TextView shows as empty; the accessor throws if
        // bindViews has not run.
        String emailAddress = it != null ? it.getEmailAddress() : null;
        VerifyEmailFragment.access$getEmailTextView$p(this.fragment).setText(emailAddress);
    }

    ResetPasswordObserver(VerifyEmailFragment fragment) {
        this.fragment = fragment;
    }
}

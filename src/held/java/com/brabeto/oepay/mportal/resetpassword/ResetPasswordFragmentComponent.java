/*
 * Dagger AndroidInjector for the resend-email fragment, with a Factory that builds it.
 */
package com.brabeto.oepay.mportal.resetpassword;

import dagger.android.AndroidInjector;

public interface ResetPasswordFragmentComponent extends AndroidInjector<ResetPasswordResendEmailFragment> {

    interface Factory extends AndroidInjector.Factory<ResetPasswordResendEmailFragment> {
    }
}

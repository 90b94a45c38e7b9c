/*
 * Dagger Android injector for ResetPasswordMobileNumberFragment, with a factory-style Builder used
 * to create it.
 */
package com.brabeto.oepay.mportal.resetpassword;

import dagger.android.AndroidInjector;

public interface ResetPasswordMobileNumberSubcomponent extends AndroidInjector<ResetPasswordMobileNumberFragment> {

    public interface Builder extends AndroidInjector.Factory<ResetPasswordMobileNumberFragment> {
    }
}

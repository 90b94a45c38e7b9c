/*
 * Dagger Android injector for ResetPasswordFinalFragment, with a factory-style Builder used to
 * create it.
 */
package com.brabeto.oepay.mportal.resetpassword;

import dagger.android.AndroidInjector;

public interface ResetPasswordFinalSubcomponent extends AndroidInjector<ResetPasswordFinalFragment> {

    public interface Builder extends AndroidInjector.Factory<ResetPasswordFinalFragment> {
    }
}

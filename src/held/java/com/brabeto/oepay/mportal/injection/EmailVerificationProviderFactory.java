/*
 * Answers Provider requests for EmailVerificationFragmentSubcomponent.Builder by creating a new
 * inner builder of the AccountSetupActivitySubcomponentImpl it holds.
 */
package com.brabeto.oepay.mportal.injection;

class EmailVerificationProviderFactory implements javax.inject.Provider<com.brabeto.oepay
    .mportal.app.registration.accountsetup.ui
    .EmailVerificationFragmentSubcomponent.Builder> {
    final com.brabeto.oepay.mportal.injection.AppComponentImpl
        .AccountSetupActivitySubcomponentImpl component;

    EmailVerificationProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                         .AccountSetupActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public com.brabeto.oepay.mportal.app.registration.accountsetup.ui.EmailVerificationFragmentSubcomponent.Builder get() {
        // Creating the inner builder requires an enclosing instance, supplied here by the stored
        // subcomponent; a null one throws NullPointerException.
        return component.new EmailVerificationFragmentSubcomponentBuilder();
    }
}

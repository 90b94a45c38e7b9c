/*
 * Supplies ResetPasswordFragmentComponent.Factory objects by creating a new
 * ResetPasswordFragmentComponentBuilder inside the held ResendEmailActivityComponentImpl.
 */
package com.brabeto.oepay.mportal.injection;

class ResetPasswordProviderFactory implements javax.inject.Provider<com.brabeto.oepay
    .mportal.resetpassword.ResetPasswordFragmentComponent.Factory> {
    final com.brabeto.oepay.mportal.injection.AppComponentImpl
        .ResendEmailActivityComponentImpl component;

    ResetPasswordProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                     .ResendEmailActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public com.brabeto.oepay.mportal.resetpassword.ResetPasswordFragmentComponent.Factory get
        () {
        // The returned ResetPasswordFragmentComponentBuilder is assignable to the Factory return
        // type declared here; a new one is made per call.
        return component.new ResetPasswordFragmentComponentBuilder();
    }
}

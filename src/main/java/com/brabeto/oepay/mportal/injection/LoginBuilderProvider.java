/*
 * A javax.inject.Provider that creates a new LoginFragmentSubcomponent.Builder per get() call from
 * the held OwnerLoginSubcomponentImpl.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.app.merchant.login.ui.LoginFragmentSubcomponent;

class LoginBuilderProvider implements javax.inject.Provider<LoginFragmentSubcomponent.Builder> {
    final AppComponentImpl.OwnerLoginSubcomponentImpl component;

    @Override
    public LoginFragmentSubcomponent.Builder get() {
        // Inner-class creation keeps a reference to this component inside the builder.
        return this.component.new LoginFragmentSubcomponentBuilder();
    }

    LoginBuilderProvider(AppComponentImpl.OwnerLoginSubcomponentImpl paramOwnerLoginSubcomponentImpl) {
        this.component = paramOwnerLoginSubcomponentImpl;
    }
}

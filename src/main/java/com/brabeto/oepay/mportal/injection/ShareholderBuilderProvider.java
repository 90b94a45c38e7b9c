/*
 * Returns a fresh ShareholderFragmentComponent.Builder per get() call; the builder is created as
 * an inner instance of the held ActivityInjectorMapModule.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.app.registration.shareholder.ui.ShareholderFragmentComponent;

class ShareholderBuilderProvider implements javax.inject.Provider<ShareholderFragmentComponent.Builder> {
    final AppComponentImpl.ActivityInjectorMapModule component;

    @Override
    public ShareholderFragmentComponent.Builder get() {
        // The builder keeps a reference to this outer instance.
        return this.component.new ShareholderFragmentComponentBuilder();
    }

    ShareholderBuilderProvider(AppComponentImpl.ActivityInjectorMapModule paramActivityInjectorMapModule) {
        this.component = paramActivityInjectorMapModule;
    }
}

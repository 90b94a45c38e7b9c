/*
 * Provides PdfViewerSubcomponent builders, each created fresh from the ActivitySubcomponentImpl6
 * passed to the constructor.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.feature.pdf.viewer.PdfViewerSubcomponent;

class WalletBuilderProvider implements javax.inject.Provider<PdfViewerSubcomponent.Builder> {
    final AppComponentImpl.ActivitySubcomponentImpl6 component;

    @Override
    public PdfViewerSubcomponent.Builder get() {
        // The qualified new binds the builder to this component instance.
        return this.component.new PdfViewerSubcomponentBuilder();
    }

    WalletBuilderProvider(AppComponentImpl.ActivitySubcomponentImpl6 paramActivitySubcomponentImpl6) {
        this.component = paramActivitySubcomponentImpl6;
    }
}

/*
 * Provides PdfFragmentComponent builders built from the held ActivitySubcomponentImpl6, one new
 * builder per get() call.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.pdf.PdfFragmentComponent;

class PaymentHistoryBuilderProvider implements javax.inject.Provider<PdfFragmentComponent.Builder> {
    /**
     * Only assigned in the constructor; all builders share this outer instance.
     */
    final AppComponentImpl.ActivitySubcomponentImpl6 component;

    @Override
    public PdfFragmentComponent.Builder get() {
        return this.component.new PdfFragmentComponentBuilder();
    }

    PaymentHistoryBuilderProvider(AppComponentImpl.ActivitySubcomponentImpl6 paramActivitySubcomponentImpl6) {
        this.component = paramActivitySubcomponentImpl6;
    }
}

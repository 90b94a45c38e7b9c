/*
 * Creates document proof introduction builders from the held RegistrationStepsSubcomponent; the
 * component's inner DocumentProofIntroductionBuilder class meets the
 * DocumentProofIntroductionSubcomponentBuilder return type.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.app.registration.documentproof.ui.DocumentProofIntroductionSubcomponent;

class DocumentProofBuilderProvider implements g.a.a_2<DocumentProofIntroductionSubcomponent.DocumentProofIntroductionSubcomponentBuilder> {
    final AppComponentImpl.RegistrationStepsSubcomponent component;

    @Override
    public DocumentProofIntroductionSubcomponent.DocumentProofIntroductionSubcomponentBuilder get() {
        // New builder per call, never a cached one.
        return this.component.new DocumentProofIntroductionBuilder();
    }

    DocumentProofBuilderProvider(AppComponentImpl.RegistrationStepsSubcomponent paramRegistrationStepsSubcomponent) {
        this.component = paramRegistrationStepsSubcomponent;
    }
}

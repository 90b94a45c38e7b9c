/*
 * Zero-argument predicate that is true only when the merchant category value is HAWKER and the
 * result value is HawkerRole.ASSISTANT.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import com.brabeto.oepay.mportal.classification.HawkerRole;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IsHawkerAssistantAltCheck extends Lambda implements Function0 {
    final RegistrationDocumentProofIntroductionFragmentViewModel viewModel;

    @Override
    public Object invoke() {
        return this.isHawkerAssistantAlt();
    }

    public final boolean isHawkerAssistantAlt() {
        // Both values are read from LiveData at call time; if either is unset (null) or differs,
        // for example HAWKER with any other role, the result is false.
        return viewModel.getProcessedImageLiveData().getValue() == MerchantCategory.HAWKER
                && viewModel.getResultLiveData().getValue() == HawkerRole.ASSISTANT;
    }

    IsHawkerAssistantAltCheck(final RegistrationDocumentProofIntroductionFragmentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}

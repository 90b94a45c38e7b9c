/*
 * Function0 predicate reporting whether the view model currently holds the HAWKER category
 * together with the ASSISTANT role.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import com.brabeto.oepay.mportal.classification.HawkerRole;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IsHawkerAssistantCheck extends Lambda implements Function0 {
    final RegistrationDocumentProofIntroductionFragmentViewModel viewModel;

    @Override
    public Object invoke() {
        return this.isHawkerAssistant();
    }

    public final boolean isHawkerAssistant() {
        // Each call reads fresh LiveData values, so the answer follows later updates; a missing
        // role or a non-hawker category yields false, and the && skips reading the role once the
        // category already fails.
        return viewModel.getProcessedImageLiveData().getValue() == MerchantCategory.HAWKER
                && viewModel.getResultLiveData().getValue() == HawkerRole.ASSISTANT;
    }

    IsHawkerAssistantCheck(final RegistrationDocumentProofIntroductionFragmentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}

/*
 * Zero-argument predicate over the view model's LiveData values, answering whether a document
 * proof is required; invoke boxes the result so the object can be passed where a Function0 is
 * expected.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import com.brabeto.oepay.mportal.classification.AccountType;
import com.brabeto.oepay.mportal.registration.data.BusinessType;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IsDocumentProofRequiredCheck extends Lambda implements Function0 {
    final RegistrationDocumentProofIntroductionFragmentViewModel viewModel;

    @Override
    public Object invoke() {
        return this.isDocumentProofRequired();
    }

    public final boolean isDocumentProofRequired() {
        // True for an SME sole proprietorship on a personal account, or for any taxi driver or
        // hawker regardless of the other two values; for example SME with PARTNERSHIP gives false,
        // and an unset LiveData value (null) never matches.
        return (viewModel.getProcessedImageLiveData().getValue() == MerchantCategory.SME
                && viewModel.getPickedDocumentLiveData().getValue() == BusinessType.SOLE_PROPRIETORSHIP
                && viewModel.getProofLiveData().getValue() == AccountType.PERSONAL)
                || (viewModel.getProcessedImageLiveData().getValue() == MerchantCategory.TAXI_DRIVER)
                || (viewModel.getProcessedImageLiveData().getValue() == MerchantCategory.HAWKER);
    }

    IsDocumentProofRequiredCheck(final RegistrationDocumentProofIntroductionFragmentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}

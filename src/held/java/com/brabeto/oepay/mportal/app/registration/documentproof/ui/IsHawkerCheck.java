/*
 * Function0 predicate that is true only when the view model's category LiveData currently holds
 * MerchantCategory.HAWKER.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IsHawkerCheck extends Lambda implements Function0 {
    final RegistrationDocumentProofIntroductionFragmentViewModel viewModel;

    @Override
    public Object invoke() {
        return this.isHawker();
    }

    public final boolean isHawker() {
        // Compared by reference against the enum constant, so an unset value (null) or any other
        // category gives false.
        return viewModel.getProcessedImageLiveData().getValue() == MerchantCategory.HAWKER;
    }

    IsHawkerCheck(final RegistrationDocumentProofIntroductionFragmentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}

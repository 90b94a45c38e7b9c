/*
 * Zero-argument predicate reporting whether the current merchant category is TAXI_DRIVER, boxed to
 * Boolean by invoke.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IsTaxiDriverCheck extends Lambda implements Function0 {
    final RegistrationDocumentProofIntroductionFragmentViewModel viewModel;

    @Override
    public Object invoke() {
        return this.isTaxiDriver();
    }

    public final boolean isTaxiDriver() {
        // A taxi driver alone is enough for IsDocumentProofRequiredCheck to return true; here an
        // unset value simply yields false.
        return viewModel.getProcessedImageLiveData().getValue() == MerchantCategory.TAXI_DRIVER;
    }

    IsTaxiDriverCheck(final RegistrationDocumentProofIntroductionFragmentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}

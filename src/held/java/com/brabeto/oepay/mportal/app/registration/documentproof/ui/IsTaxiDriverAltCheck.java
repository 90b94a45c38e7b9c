/*
 * Function0 predicate that is true only when the view model's category LiveData currently holds
 * MerchantCategory.TAXI_DRIVER.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IsTaxiDriverAltCheck extends Lambda implements Function0 {
    final RegistrationDocumentProofIntroductionFragmentViewModel viewModel;

    @Override
    public Object invoke() {
        return this.isTaxiDriverAlt();
    }

    public final boolean isTaxiDriverAlt() {
        // Gives the same answer as IsTaxiDriverCheck for every value; null or any other category
        // is false.
        return viewModel.getProcessedImageLiveData().getValue() == MerchantCategory.TAXI_DRIVER;
    }

    IsTaxiDriverAltCheck(final RegistrationDocumentProofIntroductionFragmentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}

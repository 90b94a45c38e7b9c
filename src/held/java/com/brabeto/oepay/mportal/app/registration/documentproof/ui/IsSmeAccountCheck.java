/*
 * Function0 predicate that reports whether the category LiveData currently holds
 * MerchantCategory.SME; invoke returns the boxed Boolean.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IsSmeAccountCheck extends Lambda implements Function0 {
    final RegistrationDocumentProofIntroductionFragmentViewModel viewModel;

    @Override
    public Object invoke() {
        return this.isSme();
    }

    public final boolean isSme() {
        // Read at call time, not cached; a null value before the LiveData is set counts as not
        // SME.
        return viewModel.getProcessedImageLiveData().getValue() == MerchantCategory.SME;
    }

    IsSmeAccountCheck(final RegistrationDocumentProofIntroductionFragmentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}

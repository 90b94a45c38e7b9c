/*
 * Function0 predicate that is true only for an SME category, a SOLE_PROPRIETORSHIP business type
 * and a PERSONAL account type together.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import com.brabeto.oepay.mportal.classification.AccountType;
import com.brabeto.oepay.mportal.registration.data.BusinessType;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IsSmeSoleProprietorPersonalCheck extends Lambda implements Function0 {
    final RegistrationDocumentProofIntroductionFragmentViewModel viewModel;

    @Override
    public Object invoke() {
        return this.isSmeSoleProprietorPersonal();
    }

    public final boolean isSmeSoleProprietorPersonal() {
        // Matches the first branch of IsDocumentProofRequiredCheck, and differs from the
        // sole-proprietor case in IsSmeCompanyOrPartnershipCheck only by requiring PERSONAL rather
        // than CORPORATE; any null value makes it false.
        return viewModel.getProcessedImageLiveData().getValue() == MerchantCategory.SME
                && viewModel.getPickedDocumentLiveData().getValue() == BusinessType.SOLE_PROPRIETORSHIP
                && viewModel.getProofLiveData().getValue() == AccountType.PERSONAL;
    }

    IsSmeSoleProprietorPersonalCheck(final RegistrationDocumentProofIntroductionFragmentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}

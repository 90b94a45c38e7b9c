/*
 * Function0 predicate that is true for certain SME business and account type combinations, read
 * live from three LiveData values of the view model each time it is called.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import com.brabeto.oepay.mportal.classification.AccountType;
import com.brabeto.oepay.mportal.registration.data.BusinessType;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IsSmeCompanyOrPartnershipCheck extends Lambda implements Function0 {
    final RegistrationDocumentProofIntroductionFragmentViewModel viewModel;

    @Override
    public Object invoke() {
        return this.isSmeCompanyOrPartnership();
    }

    public final boolean isSmeCompanyOrPartnership() {
        // The category must be SME, then any one of three holds: a sole proprietorship on a
        // CORPORATE account, a PARTNERSHIP, or a LIMITED_COMPANY; for example SME with
        // SOLE_PROPRIETORSHIP and PERSONAL gives false, while SME with PARTNERSHIP is true
        // whatever the account type, even null.
        return
                (
                        viewModel.getProcessedImageLiveData().getValue() == MerchantCategory.SME
                                && (
                                (
                                        viewModel.getPickedDocumentLiveData().getValue() ==
                                                BusinessType.SOLE_PROPRIETORSHIP && viewModel.getProofLiveData().getValue() == AccountType.CORPORATE)
                                || (viewModel.getPickedDocumentLiveData().getValue() ==
                                BusinessType.PARTNERSHIP) || (viewModel.getPickedDocumentLiveData().getValue() ==
                                                               BusinessType.LIMITED_COMPANY))
                );
    }

    IsSmeCompanyOrPartnershipCheck(final RegistrationDocumentProofIntroductionFragmentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}

/*
 * Tests the view model's company type against CompanyType.LISTED; invoke returns the answer as a
 * boxed Boolean.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.classification.CompanyType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MerchantListedCheck extends Lambda implements Function0 {
    final MerchantProfileFormViewModel viewModel;

    MerchantListedCheck(MerchantProfileFormViewModel merchantProfileFormViewModel) {
        super(0);
        this.viewModel = merchantProfileFormViewModel;
    }

    @Override
    public Object invoke() {
        return isMerchantListed();
    }

    public final boolean isMerchantListed() {
        // If getValue() returns null, the == comparison yields false.
        return this.viewModel.getCompanyType().getValue() == CompanyType.LISTED;
    }
}

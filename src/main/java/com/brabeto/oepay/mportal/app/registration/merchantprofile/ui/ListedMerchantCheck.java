/*
 * Answers whether the form's company type is currently LISTED.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.classification.CompanyType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ListedMerchantCheck extends Lambda implements Function0 {
    final MerchantProfileFormViewModel viewModel;

    ListedMerchantCheck(MerchantProfileFormViewModel merchantProfileFormViewModel) {
        super(0);
        this.viewModel = merchantProfileFormViewModel;
    }

    @Override
    public Object invoke() {
        return isListedMerchant();
    }

    public final boolean isListedMerchant() {
        // This is an enum identity comparison, so a null company type gives false rather than an
        // exception.
        return this.viewModel.getCompanyType().getValue() == CompanyType.LISTED;
    }
}

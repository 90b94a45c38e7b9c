/*
 * Function0 that tests whether the merchant profile's shop mode state is the SME category.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SmeAccountCheck extends Lambda implements Function0 {
    final MerchantProfileViewModel viewModel;

    SmeAccountCheck(final MerchantProfileViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(isSme());
    }

    public final boolean isSme() {
        // Compares the enum constant by identity; a null or unset state gives false.
        return viewModel.getShopModeState().getValue() == MerchantCategory.SME;
    }
}

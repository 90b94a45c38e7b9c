/*
 * When invoked, answers whether the merchant profile's shop mode state is the SME category, using
 * the same test as SmeAccountCheck.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SmeAccountFallbackCheck extends Lambda implements Function0 {
    final MerchantProfileViewModel viewModel;

    SmeAccountFallbackCheck(final MerchantProfileViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(isSmeAccountFallback());
    }

    public final boolean isSmeAccountFallback() {
        // A null state value compares unequal and gives false.
        return viewModel.getShopModeState().getValue() == MerchantCategory.SME;
    }
}

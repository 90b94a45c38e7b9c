/*
 * Answers whether the form's merchant category is currently SME.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SmeAccountCheck2 extends Lambda implements Function0 {
    final MerchantProfileFormViewModel viewModel;

    SmeAccountCheck2(MerchantProfileFormViewModel merchantProfileFormViewModel) {
        super(0);
        this.viewModel = merchantProfileFormViewModel;
    }

    @Override
    public Object invoke() {
        return isSmeAccount();
    }

    public final boolean isSmeAccount() {
        // This is an enum identity comparison, so a null category from getValue() gives false.
        return this.viewModel.getMerchantCategory().getValue() == MerchantCategory.SME;
    }
}

/*
 * Supplies, as a no-argument Boolean function, whether the merchant profile image counts as
 * required, based on the view model's field name list and page mode. The a callback boxes the
 * answer from isMerchantImageRequired.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import java.util.List;
import com.brabeto.oepay.mportal.cache.PageMode;

final class MerchantImageRequiredCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0<Boolean> {
    final RegistrationMerchantProfileFragmentViewModel viewModel;

    @Override
    public Boolean a() {
        return Boolean.valueOf(isMerchantImageRequired());
    }

    MerchantImageRequiredCheck(RegistrationMerchantProfileFragmentViewModel registrationMerchantProfileFragmentViewModel) {
        super(0);
        this.viewModel = registrationMerchantProfileFragmentViewModel;
    }

    // True when the field is listed or the page mode is not LastPage
    public final boolean isMerchantImageRequired() {
        List<String> fieldNames = this.viewModel.getFieldNames().a();
        // A null field name list is treated like one without "mertProfileImage", so the page mode
        // alone decides, and on LastPage the answer is false.
        if (fieldNames == null || !fieldNames.contains("mertProfileImage")) {
            return !kotlin.e.b.m.a(this.viewModel.getPageMode().a(), PageMode.LastPage.INSTANCE);
        }
        return true;
    }
}

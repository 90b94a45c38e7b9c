/*
 * Reports, as a no-argument Boolean function, whether the form view model's current merchant
 * category is TAXI_DRIVER.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

final class TaxiDriverCheck extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
    final MerchantProfileFormViewModel viewModel;

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(isTaxiDriver());
    }

    TaxiDriverCheck(MerchantProfileFormViewModel merchantProfileFormViewModel) {
        super(0);
        this.viewModel = merchantProfileFormViewModel;
    }

    public final boolean isTaxiDriver() {
        // A null category gives false, and comparing with == is enough because each enum constant
        // is a single instance.
        MerchantCategory category = this.viewModel.getMerchantCategory().getValue();
        MerchantCategory merchantCategory = MerchantCategory.TAXI_DRIVER;
        return category == merchantCategory;
    }
}

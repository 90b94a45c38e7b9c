/*
 * Function0 that reports whether the view model's current merchant category is TAXI_DRIVER.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TaxiDriverCheck2 extends Lambda implements Function0 {
    final MerchantProfileFormViewModel viewModel;

    public final boolean isTaxiDriver() {
        // MerchantCategory is an enum, so comparing references is exact. A null or unset category
        // gives false.
        if (viewModel.getMerchantCategory().getValue() == MerchantCategory.TAXI_DRIVER) {
            return true;
        }
        return false;
    }

    @Override
    public Object invoke() {
        return isTaxiDriver();
    }

    TaxiDriverCheck2(MerchantProfileFormViewModel merchantProfileFormViewModel) {
        super(0);
        this.viewModel = merchantProfileFormViewModel;
    }
}

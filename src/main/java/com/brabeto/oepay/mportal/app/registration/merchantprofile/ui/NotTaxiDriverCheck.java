/*
 * Tells, as a no-argument Kotlin function, whether the form's merchant category is anything but
 * taxi driver, read at call time.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NotTaxiDriverCheck extends Lambda<Boolean> implements Function0<Boolean> {
    final MerchantProfileFormViewModel viewModel;

    NotTaxiDriverCheck(MerchantProfileFormViewModel merchantProfileFormViewModel) {
        super(0);
        this.viewModel = merchantProfileFormViewModel;
    }

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(isNotTaxiDriver());
    }

    public final boolean isNotTaxiDriver() {
        MerchantCategory merchantCategory = this.viewModel.getMerchantCategory().getValue();
        // A null category counts as not a taxi driver, so the result is false only for TAXI_DRIVER
        // itself. Example: SME gives true.
        if (merchantCategory == null || merchantCategory != MerchantCategory.TAXI_DRIVER) {
            return true;
        }
        return false;
    }
}

/*
 * No-argument predicate that is true when the value returned by a() on the view model's merchant
 * category data is anything other than TAXI_DRIVER. A null value also gives true.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IsNotTaxiDriverCheck extends Lambda implements Function0<Boolean> {
    final MerchantProfileFormViewModel viewModel;

    IsNotTaxiDriverCheck(MerchantProfileFormViewModel merchantProfileFormViewModel) {
        super(0);
        viewModel = merchantProfileFormViewModel;
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf(isNotTaxiDriver());
    }

    public final boolean isNotTaxiDriver() {
        // The value is read again on each call rather than stored, so the answer follows later
        // changes to the category.
        return viewModel.getMerchantCategoryData().a() != MerchantCategory.TAXI_DRIVER;
    }
}

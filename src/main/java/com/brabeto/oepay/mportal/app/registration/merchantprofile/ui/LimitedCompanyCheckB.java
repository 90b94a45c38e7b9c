/*
 * No-argument predicate over the view model's current business type. It returns true only for
 * LIMITED_COMPANY, and false for null or any other type.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.BusinessType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LimitedCompanyCheckB extends Lambda<Boolean> implements Function0<Boolean> {
    final MerchantProfileFormViewModel viewModel;

    LimitedCompanyCheckB(MerchantProfileFormViewModel merchantProfileFormViewModel) {
        super(0);
        viewModel = merchantProfileFormViewModel;
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf(isLimitedCompany());
    }

    public final boolean isLimitedCompany() {
        // The value is fetched fresh each time, and the reference comparison on the enum is false
        // when the value is null.
        return viewModel.getBusinessType().getValue() == BusinessType.LIMITED_COMPANY;
    }
}

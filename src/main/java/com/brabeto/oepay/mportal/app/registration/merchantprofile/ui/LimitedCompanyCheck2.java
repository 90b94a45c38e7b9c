/*
 * No-argument predicate that is true only when the view model's current business type value is
 * LIMITED_COMPANY. A null value or any other type gives false.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.BusinessType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LimitedCompanyCheck2 extends Lambda<Boolean> implements Function0<Boolean> {
    final MerchantProfileFormViewModel viewModel;

    LimitedCompanyCheck2(MerchantProfileFormViewModel merchantProfileFormViewModel) {
        super(0);
        viewModel = merchantProfileFormViewModel;
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf(isLimitedCompany());
    }

    public final boolean isLimitedCompany() {
        // getValue() is read on each call, so the answer follows the latest business type rather
        // than the one at construction.
        return viewModel.getBusinessType().getValue() == BusinessType.LIMITED_COMPANY;
    }
}

/*
 * Answers whether the form's business type is LIMITED_COMPANY while the limited-company
 * confirmation is not yet true.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.BusinessType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LimitedCompanyCheck3 extends Lambda implements Function0 {
    final MerchantProfileFormViewModel viewModel;

    LimitedCompanyCheck3(MerchantProfileFormViewModel merchantProfileFormViewModel) {
        super(0);
        this.viewModel = merchantProfileFormViewModel;
    }

    @Override
    public Object invoke() {
        return isLimitedCompanyUnconfirmed();
    }

    public final boolean isLimitedCompanyUnconfirmed() {
        // Intrinsics.areEqual against Boolean.TRUE treats both null and false as unconfirmed, so a
        // limited company with no answer yet gives true.
        return this.viewModel.getBusinessType().a() == BusinessType.LIMITED_COMPANY && !Intrinsics.areEqual(this.viewModel.getLimitedCompanyConfirmed().a(), Boolean.TRUE);
    }
}

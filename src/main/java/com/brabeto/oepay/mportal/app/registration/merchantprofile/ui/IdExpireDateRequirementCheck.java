/*
 * When invoked, tells whether the ID expiry date field is required, based on the form view model's
 * editable field ids and page mode.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.cache.PageMode;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IdExpireDateRequirementCheck extends Lambda implements Function0 {
    final MerchantProfileFormViewModel viewModel;

    IdExpireDateRequirementCheck(final MerchantProfileFormViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
    
    @Override
    public Object invoke() {
        return Boolean.valueOf(isIdExpireDateRequired());
    }
    
    public final boolean isIdExpireDateRequired() {
        final List<String> list = this.viewModel.getEditableFieldIds().getValue();
        Boolean b = list != null && list.contains("idExpireDate");
        // E.g. ids [idExpireDate] give true on any page; ids [brNumber] give true unless the page
        // mode is LastPage.
        return b || !Intrinsics.areEqual((PageMode) this.viewModel.getPageModeLiveData().getValue(), PageMode.LastPage.INSTANCE);
    }
}

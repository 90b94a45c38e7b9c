/*
 * When invoked, answers whether the BR number field is required on the merchant profile form,
 * using the editable field ids and the current page mode.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.cache.PageMode;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BrNumberRequirementCheck extends Lambda implements Function0 {
    final MerchantProfileFormViewModel viewModel;

    BrNumberRequirementCheck(final MerchantProfileFormViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
    
    @Override
    public Object invoke() {
        return Boolean.valueOf(isBrNumberRequired());
    }
    
    public final boolean isBrNumberRequired() {
        final List<String> list = this.viewModel.getEditableFieldIds().getValue();
        Boolean b = list != null && list.contains("brNumber");
        // Required when brNumber is editable or the page is not LastPage; e.g. null ids with a
        // null page mode still give true.
        return b || !Intrinsics.areEqual((PageMode) this.viewModel.getPageModeLiveData().getValue(), PageMode.LastPage.INSTANCE);
    }
}

/*
 * Decides whether the second business address line is required, as a no-argument Boolean function
 * reading the form view model's editable field ids and current page mode.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.cache.PageMode;
import java.util.List;

final class BusiAddr2RequiredCheck extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
    final MerchantProfileFormViewModel viewModel;

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(isBusiAddr2Required());
    }

    BusiAddr2RequiredCheck(MerchantProfileFormViewModel merchantProfileFormViewModel) {
        super(0);
        this.viewModel = merchantProfileFormViewModel;
    }

    // True when the field is listed or the page mode is not LastPage
    public final boolean isBusiAddr2Required() {
        List<String> fieldNames = this.viewModel.getEditableFieldIds().getValue();
        // When "busiAddr2" is not listed or the list is null, only the page mode counts: LastPage
        // yields false, and a null or different mode yields true.
        if (fieldNames == null || !fieldNames.contains("busiAddr2")) {
            return !kotlin.jvm.internal.Intrinsics.areEqual(this.viewModel.getPageModeLiveData().getValue(), PageMode.LastPage.INSTANCE);
        }
        return true;
    }
}

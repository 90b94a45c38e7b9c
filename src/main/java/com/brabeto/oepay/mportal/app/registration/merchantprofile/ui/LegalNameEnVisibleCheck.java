package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import java.util.List;

import com.brabeto.oepay.mportal.cache.PageMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LegalNameEnVisibleCheck extends Lambda<Boolean> implements Function0<Boolean> {
    final MerchantProfileFormViewModel viewModel;

    LegalNameEnVisibleCheck(MerchantProfileFormViewModel merchantProfileFormViewModel) {
        super(0);
        this.viewModel = merchantProfileFormViewModel;
    }

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(isLegalNameEnVisible());
    }

    // True when the field is listed, or the page is in any other mode than partial edit.
    public final boolean isLegalNameEnVisible() {
        boolean value;
        // Same test as LegalNameEnRequiredCheck for the same view model state; change both
        // together to keep them in step.
        List<String> fields = this.viewModel.getEditableFieldIds().getValue();
        // A null list counts as listing nothing. A null page mode is not the last page, so it gives
        // true.
        if ((fields == null || !fields.contains("legalNameEn")) && !(!Intrinsics.areEqual((PageMode) this.viewModel.getPageModeLiveData().getValue(), PageMode.LastPage.INSTANCE))) {
            value = false;
        } else {
            value = true;
        }
        return value;
    }
}

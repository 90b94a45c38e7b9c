package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import java.util.List;

import com.brabeto.oepay.mportal.cache.PageMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LegalNameZhRequiredCheck extends Lambda<Boolean> implements Function0<Boolean> {
    final MerchantProfileFormViewModel viewModel;

    LegalNameZhRequiredCheck(MerchantProfileFormViewModel merchantProfileFormViewModel) {
        super(0);
        this.viewModel = merchantProfileFormViewModel;
    }

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(needsLegalNameZh());
    }

    // True when the field is listed, or the page is in any other mode than partial edit.
    public final boolean needsLegalNameZh() {
        boolean value;
        // Same rule as the English legal name check, keyed on "legalNameZh". A null list counts as
        // listing nothing.
        List<String> fields = this.viewModel.getEditableFieldIds().getValue();
        // A null page mode is not the last page, so it also gives true. The key must match exactly.
        if ((fields == null || !fields.contains("legalNameZh")) && !(!Intrinsics.areEqual((PageMode) this.viewModel.getPageModeLiveData().getValue(), PageMode.LastPage.INSTANCE))) {
            value = false;
        } else {
            value = true;
        }
        return value;
    }
}

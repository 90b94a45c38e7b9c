package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.cache.PageMode;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CiRegAddr2RequiredCheck extends Lambda implements Function0 {
    final MerchantProfileFormViewModel viewModel;

    // True when the field is listed or the page is not in the given mode.
    public final boolean isCiRegAddr2Required() {
        // A null field list counts the same as one without "ciRegAddr2".
        List<String> fields = viewModel.getEditableFieldIds().getValue();
        // False only when the key is missing and the page is the last page. areEqual also
        // accepts a null page mode without throwing.
        if ((fields == null || !fields.contains("ciRegAddr2")) && Intrinsics.areEqual(viewModel.getPageModeLiveData().getValue(), PageMode.LastPage.INSTANCE)) {
            return false;
        }
        return true;
    }

    @Override
    public Object invoke() {
        return isCiRegAddr2Required();
    }

    CiRegAddr2RequiredCheck(MerchantProfileFormViewModel merchantProfileFormViewModel) {
        super(0);
        this.viewModel = merchantProfileFormViewModel;
    }
}

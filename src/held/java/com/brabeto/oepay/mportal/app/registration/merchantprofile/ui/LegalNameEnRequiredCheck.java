/*
 * Decides, as a no-argument Kotlin function, whether the "legalNameEn" field is needed. It reads
 * the form view model's editable field list and page mode afresh on every call.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import java.util.List;

import com.brabeto.oepay.mportal.cache.PageMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LegalNameEnRequiredCheck extends Lambda<Boolean> implements Function0<Boolean> {
    final MerchantProfileFormViewModel viewModel;

    LegalNameEnRequiredCheck(MerchantProfileFormViewModel merchantProfileFormViewModel) {
        super(0);
        this.viewModel = merchantProfileFormViewModel;
    }

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(needsLegalNameEn());
    }

    // True when the field is listed, or the page is in any other mode than partial edit.
    public final boolean needsLegalNameEn() {
        boolean value;
        List<String> fields = (List) this.viewModel.getEditableFields().getValue();
        // The double negation reduces to "mode equals PARTIAL_EDIT". A null list counts as empty,
        // and a null mode gives true. Example: mode PARTIAL_EDIT with list [merchantName] gives
        // false, and with [legalNameEn] gives true.
        if ((fields == null || !fields.contains("legalNameEn")) && !(!Intrinsics.areEqual((PageMode) this.viewModel.getPageMode().getValue(), PageMode.Mode.PARTIAL_EDIT))) {
            value = false;
        } else {
            value = true;
        }
        return value;
    }
}

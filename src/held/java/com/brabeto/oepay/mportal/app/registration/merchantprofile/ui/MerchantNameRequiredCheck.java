/*
 * Decides, as a no-argument Kotlin function, whether the "merchantName" field is needed. It reads
 * the view model's editable field list and page mode each time it is called.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import java.util.List;

import com.brabeto.oepay.mportal.cache.PageMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MerchantNameRequiredCheck extends Lambda<Boolean> implements Function0<Boolean> {
    final MerchantProfileViewModel viewModel;

    MerchantNameRequiredCheck(MerchantProfileViewModel merchantProfileViewModel) {
        super(0);
        this.viewModel = merchantProfileViewModel;
    }

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(needsMerchantName());
    }

    // True when the field is listed, or the page is in any other mode than partial edit.
    public final boolean needsMerchantName() {
        boolean value;
        List<String> fields = (List) this.viewModel.getEditableFields().getValue();
        // The double negation reduces to "mode equals PARTIAL_EDIT". A null list counts as empty,
        // and a null mode gives true. Example: mode PARTIAL_EDIT with list [legalNameEn] gives
        // false, and with [merchantName] gives true.
        if ((fields == null || !fields.contains("merchantName")) && !(!Intrinsics.areEqual((PageMode) this.viewModel.getPageMode().getValue(), PageMode.Mode.PARTIAL_EDIT))) {
            value = false;
        } else {
            value = true;
        }
        return value;
    }
}

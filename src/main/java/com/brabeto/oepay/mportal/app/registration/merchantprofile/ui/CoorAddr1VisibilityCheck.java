/*
 * Zero-argument predicate that yields the flag for the field id "coorAddr1". It reads the owner
 * view model's editable-field list and page mode on every invoke.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import java.util.List;

import com.brabeto.oepay.mportal.cache.PageMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CoorAddr1VisibilityCheck extends Lambda implements Function0 {
    final MerchantProfileFormViewModel owner;

    @Override
    public Object invoke() {
        return Boolean.valueOf(isCoorAddr1Visible());
    }

    public final boolean isCoorAddr1Visible() {
        List list = this.owner.getEditableFieldIds().getValue();
        // Any page mode other than LastPage, including null, gives true. On LastPage the result
        // depends on the list, so ["coorAddr1"] gives true and null gives false.
        return (list != null && list.contains("coorAddr1")) || !Intrinsics.areEqual((PageMode) this.owner.getPageModeLiveData().getValue(), PageMode.LastPage.INSTANCE);
    }

    CoorAddr1VisibilityCheck(MerchantProfileFormViewModel owner) {
        super(0);
        this.owner = owner;
    }
}

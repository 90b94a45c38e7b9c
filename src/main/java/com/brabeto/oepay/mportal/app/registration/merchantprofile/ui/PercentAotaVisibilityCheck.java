/*
 * Zero-argument predicate that yields the flag for the field id "percentAotaTypeId". It reads the
 * owner view model's editable-field list and page mode on every invoke.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import java.util.List;

import com.brabeto.oepay.mportal.cache.PageMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PercentAotaVisibilityCheck extends Lambda implements Function0 {
    final MerchantProfileFormViewModel owner;

    @Override
    public Object invoke() {
        return Boolean.valueOf(isPercentAotaVisible());
    }

    public final boolean isPercentAotaVisible() {
        List list = this.owner.getEditableFieldIds().getValue();
        // Outside LastPage, including a null page mode, the result is true. On LastPage it is true
        // only if the list contains the id, so a null list gives false.
        return (list != null && list.contains("percentAotaTypeId")) || !Intrinsics.areEqual((PageMode) this.owner.getPageModeLiveData().getValue(), PageMode.LastPage.INSTANCE);
    }

    PercentAotaVisibilityCheck(MerchantProfileFormViewModel owner) {
        super(0);
        this.owner = owner;
    }
}

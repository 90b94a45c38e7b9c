/*
 * Zero-argument predicate that yields the flag for the field id "aaotaTypeId". It reads the owner
 * view model's editable-field list and page mode afresh on every invoke.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import java.util.List;

import com.brabeto.oepay.mportal.cache.PageMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AotaVisibilityCheck extends Lambda implements Function0 {
    final MerchantProfileFormViewModel owner;

    @Override
    public Object invoke() {
        return Boolean.valueOf(isAotaVisible());
    }

    public final boolean isAotaVisible() {
        List list = this.owner.getEditableFieldIds().getValue();
        // Outside LastPage this is always true. On LastPage it is true only if the id is listed,
        // so a null list on LastPage gives false. A null page mode counts as not LastPage.
        return (list != null && list.contains("aaotaTypeId")) || !Intrinsics.areEqual((PageMode) this.owner.getPageModeLiveData().getValue(), PageMode.LastPage.INSTANCE);
    }

    AotaVisibilityCheck(MerchantProfileFormViewModel owner) {
        super(0);
        this.owner = owner;
    }
}

/*
 * Zero-argument predicate that yields the flag for the field id "coorAddr2", read from the owner
 * view model's editable-field list and page mode on every invoke.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import java.util.List;

import com.brabeto.oepay.mportal.cache.PageMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CoorAddr2VisibilityCheck extends Lambda implements Function0 {
    final MerchantProfileFormViewModel owner;

    @Override
    public Object invoke() {
        return Boolean.valueOf(isCoorAddr2Visible());
    }

    public final boolean isCoorAddr2Visible() {
        List list = this.owner.getEditableFieldIds().getValue();
        // True in any mode other than LastPage, null mode included. On LastPage it is true only
        // when the list contains "coorAddr2"; a null list gives false.
        return (list != null && list.contains("coorAddr2")) || !Intrinsics.areEqual((PageMode) this.owner.getPageModeLiveData().getValue(), PageMode.LastPage.INSTANCE);
    }

    CoorAddr2VisibilityCheck(MerchantProfileFormViewModel owner) {
        super(0);
        this.owner = owner;
    }
}

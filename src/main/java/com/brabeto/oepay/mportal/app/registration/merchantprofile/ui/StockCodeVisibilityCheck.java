/*
 * Zero-argument predicate that yields the flag for the field id "stockCode", read from the owner
 * view model's editable-field list and page mode on every invoke.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import java.util.List;

import com.brabeto.oepay.mportal.cache.PageMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StockCodeVisibilityCheck extends Lambda implements Function0 {
    final MerchantProfileFormViewModel owner;

    @Override
    public Object invoke() {
        return Boolean.valueOf(isStockCodeVisible());
    }

    public final boolean isStockCodeVisible() {
        List list = this.owner.getEditableFieldIds().getValue();
        // True in any mode other than LastPage, null included. On LastPage, a list such as
        // ["stockCode"] gives true, while a null list or one without the id gives false.
        return (list != null && list.contains("stockCode")) || !Intrinsics.areEqual((PageMode) this.owner.getPageModeLiveData().getValue(), PageMode.LastPage.INSTANCE);
    }

    StockCodeVisibilityCheck(MerchantProfileFormViewModel owner) {
        super(0);
        this.owner = owner;
    }
}

/*
 * Zero-argument predicate that yields the flag for the field id "stockMarketId". It checks the
 * owner view model's editable-field list and page mode each time it is invoked.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import java.util.List;

import com.brabeto.oepay.mportal.cache.PageMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StockMarketVisibilityCheck extends Lambda implements Function0 {
    final MerchantProfileFormViewModel owner;

    @Override
    public Object invoke() {
        return Boolean.valueOf(isStockMarketVisible());
    }

    public final boolean isStockMarketVisible() {
        List list = this.owner.getEditableFieldIds().getValue();
        // Outside LastPage, including a null page mode, the result is always true. On LastPage it
        // is true only if the list holds "stockMarketId"; a null list gives false.
        return (list != null && list.contains("stockMarketId")) || !Intrinsics.areEqual((PageMode) this.owner.getPageModeLiveData().getValue(), PageMode.LastPage.INSTANCE);
    }

    StockMarketVisibilityCheck(MerchantProfileFormViewModel owner) {
        super(0);
        this.owner = owner;
    }
}

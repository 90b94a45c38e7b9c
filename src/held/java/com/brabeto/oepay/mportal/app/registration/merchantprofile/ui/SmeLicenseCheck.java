/*
 * Reports whether an SME merchant's selected shop mode option has one of a fixed set of ids,
 * reading the view model again each time it is invoked.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import com.brabeto.oepay.mportal.option.Option;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SmeLicenseCheck extends Lambda implements Function0 {
    final MerchantProfileViewModel viewModel;

    SmeLicenseCheck(final MerchantProfileViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(isSmeWithIdInSet());
    }

    public final boolean isSmeWithIdInSet() {
        if (viewModel.getShopModeState().getValue() == MerchantCategory.SME) {
            // The set is built again on every call, so an edit to this list changes the check at
            // once.
            Set<Long> ids = SetsKt.setOf(new Long[]{Long.valueOf(36), Long.valueOf(49), Long.valueOf(74), Long.valueOf(75), Long.valueOf(92)});
            Option option = (Option) viewModel.getSelectedShopMode().getValue();
            // A null option passes null to contains, which finds no match, so having nothing
            // selected gives false; e.g. id 49 gives true and id 50 gives false.
            if (CollectionsKt.contains(ids, option != null ? Long.valueOf(option.getId()) : null)) {
                return true;
            }
        }
        return false;
    }
}

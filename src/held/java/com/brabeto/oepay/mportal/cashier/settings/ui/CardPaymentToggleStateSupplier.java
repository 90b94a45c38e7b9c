/*
 * Maps the card payment flag of the current settings value to a three-way Selection for the card
 * payment toggle, read fresh on each invoke.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import com.brabeto.oepay.mportal.app.cashier.settings.data.CardPaymentSetting;
import com.brabeto.oepay.mportal.localization.Selection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CardPaymentToggleStateSupplier extends Lambda<Selection> implements Function0<Selection> {
    @Override
    public final Selection invoke() {
        CardPaymentSetting setting = (CardPaymentSetting)this.viewModel.getSettingsState().getValue();
        Boolean enabled = setting != null ? setting.isCardPaymentEnabled() : null;
        // true gives FirstOption, false gives ThirdOption, and a missing setting (enabled is null)
        // gives FourthOption; areEqual compares boxed values, so the null case never unboxes.
        Selection state = Intrinsics.areEqual(enabled, true) ? (Selection)Selection.FirstOption.INSTANCE : (Intrinsics.areEqual(enabled, false) ? (Selection)Selection.ThirdOption.INSTANCE : (Selection)Selection.FourthOption.INSTANCE);
        return state;
    }

    CardPaymentToggleStateSupplier(CashierSettingsViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    final CashierSettingsViewModel viewModel;
}

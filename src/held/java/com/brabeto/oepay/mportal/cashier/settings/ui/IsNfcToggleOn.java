/*
 * Tells whether the view model's reader state currently equals FirstOption, read fresh on each
 * call and boxed by invoke; null or any other Selection gives false.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import com.brabeto.oepay.mportal.localization.Selection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IsNfcToggleOn extends Lambda implements Function0 {
    IsNfcToggleOn(CashierSettingsViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final boolean isNfcToggleOn() {
        return Intrinsics.areEqual((Selection)this.viewModel.getReaderState().getValue(), Selection.FirstOption.INSTANCE);
    }

    @Override
    public Object invoke() {
        return this.isNfcToggleOn();
    }

    final CashierSettingsViewModel viewModel;
}

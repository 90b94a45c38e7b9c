/*
 * Reports, as a boxed Boolean through invoke, whether the view model's reader state currently
 * equals FirstOption. The value is read on each call, so the answer follows later changes; null or
 * any other Selection gives false.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import com.brabeto.oepay.mportal.localization.Selection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IsBluetoothToggleOn extends Lambda implements Function0 {
    IsBluetoothToggleOn(CashierSettingsViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final boolean isBluetoothToggleOn() {
        return Intrinsics.areEqual((Selection)this.viewModel.getReaderState().getValue(), Selection.FirstOption.INSTANCE);
    }

    @Override
    public Object invoke() {
        return this.isBluetoothToggleOn();
    }

    final CashierSettingsViewModel viewModel;
}

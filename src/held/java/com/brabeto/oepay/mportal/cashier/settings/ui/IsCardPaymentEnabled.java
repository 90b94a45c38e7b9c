/*
 * Answers whether card payment is allowed by reading the allowed flag of the current settings
 * value on each call, returned boxed from invoke.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import com.brabeto.oepay.mportal.app.cashier.settings.data.CardPaymentSetting;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IsCardPaymentEnabled extends Lambda implements Function0 {
    IsCardPaymentEnabled(CashierSettingsViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final boolean isCardPaymentEnabled() {
        CardPaymentSetting setting = (CardPaymentSetting)this.viewModel.getSettingsState().getValue();
        // No settings loaded yet (a null value) counts as not allowed.
        return setting != null && setting.isCardPaymentAllowed();
    }

    @Override
    public Object invoke() {
        return this.isCardPaymentEnabled();
    }

    final CashierSettingsViewModel viewModel;
}

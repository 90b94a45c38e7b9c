/*
 * Supplies a Selection built from two facts: the NFC flag in the current card payment setting, and
 * whether the view model's NFC controller reports itself enabled. FirstOption means both are true;
 * anything else gives ThirdOption.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import com.brabeto.oepay.mportal.app.cashier.settings.data.CardPaymentSetting;
import com.brabeto.oepay.mportal.localization.Selection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CardPaymentStateSupplier extends Lambda<Selection> implements Function0<Selection> {
    @Override
    public final Selection invoke() {
        CardPaymentSetting setting = (CardPaymentSetting)this.viewModel.getSettingsState().getValue();
        // A null setting counts as NFC off, so with no settings loaded yet and the controller on,
        // the result is ThirdOption.
        boolean isNfcEnabled = setting != null && setting.isNfcEnabled();
        boolean isNfcOn = CashierSettingsViewModel.getNfcController(this.viewModel).isEnabled();
        boolean bothOn = isNfcEnabled && isNfcOn;
        Selection state;
        if (bothOn) {
            state = Selection.FirstOption.INSTANCE;
        } else {
            if (bothOn) {
                throw new NoWhenBranchMatchedException();
            }

            state = Selection.ThirdOption.INSTANCE;
        }
        return state;
    }

    CardPaymentStateSupplier(CashierSettingsViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    final CashierSettingsViewModel viewModel;
}

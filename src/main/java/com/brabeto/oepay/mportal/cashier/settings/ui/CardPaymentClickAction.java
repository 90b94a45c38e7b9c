/*
 * Click action for the card payment row: it reads the reader state and asks the view model to
 * switch card payment to the opposite Selection.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import com.brabeto.oepay.mportal.localization.Selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CardPaymentClickAction extends Lambda implements Function0 {
    CardPaymentClickAction(CashierSettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final void toggleCardPaymentSetting() {
        Selection nfcState = this.fragment.getViewModel().getReaderState().getValue();
        // FirstOption requests ThirdOption and ThirdOption requests FirstOption; any other value,
        // such as FourthOption or null, leaves the setting untouched, so a click while the state
        // is unknown does nothing.
        if (Intrinsics.areEqual(nfcState, Selection.FirstOption.INSTANCE)) {
            this.fragment.getViewModel().toggleCardPayment(Selection.ThirdOption.INSTANCE);
        } else if (Intrinsics.areEqual(nfcState, Selection.ThirdOption.INSTANCE)) {
            this.fragment.getViewModel().toggleCardPayment(Selection.FirstOption.INSTANCE);
        }

    }

    @Override
    public Object invoke() {
        this.toggleCardPaymentSetting();
        return Unit.INSTANCE;
    }

    final CashierSettingsFragment fragment;
}

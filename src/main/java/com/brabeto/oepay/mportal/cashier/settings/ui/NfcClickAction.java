/*
 * Click action for the NFC row: it reads the paired-device state and either asks the view model to
 * switch NFC to ThirdOption or starts the card tap tutorial for a result.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import android.content.Context;
import android.content.Intent;

import com.brabeto.oepay.mportal.localization.Selection;
import com.brabeto.oepay.mportal.ui.card.activity.CardTapTutorialActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NfcClickAction extends Lambda implements Function0 {
    NfcClickAction(CashierSettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final void onNfcSettingClicked() {
        Selection pairedState = this.fragment.getViewModel().getPairedDeviceState().getValue();
        // FirstOption switches straight to ThirdOption. ThirdOption doesn't switch yet but opens
        // the tutorial under request 6558, and the fragment's onActivityResult sets FirstOption
        // only on RESULT_OK. Null or FourthOption does nothing.
        if (Intrinsics.areEqual(pairedState, Selection.FirstOption.INSTANCE)) {
            this.fragment.getViewModel().toggleNfc(Selection.ThirdOption.INSTANCE);
        } else if (Intrinsics.areEqual(pairedState, Selection.ThirdOption.INSTANCE)) {
            CardTapTutorialActivity.Companion companion = CardTapTutorialActivity.Companion;
            // requireContext throws IllegalStateException if the fragment isn't attached.
            Context context = this.fragment.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            Intent intent = companion.createIntent(context);
            this.fragment.startActivityForResult(intent, 6558);
        }

    }

    @Override
    public Object invoke() {
        this.onNfcSettingClicked();
        return Unit.INSTANCE;
    }

    final CashierSettingsFragment fragment;
}

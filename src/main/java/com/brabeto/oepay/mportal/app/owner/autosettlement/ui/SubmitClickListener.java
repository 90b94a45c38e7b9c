/*
 * Handles the submit tap on the edit fragment, either submitting the settlement or showing a
 * notice instead.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import android.view.View;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

import kotlin.jvm.internal.Intrinsics;

final class SubmitClickListener implements View.OnClickListener {
    final AutoSettlementEditFragment fragment;

    @Override
    public final void onClick(View it) {
        // Only a true getProgressShown value submits the settlement, and areEqual makes null act
        // like false; otherwise a notify dialog with the missing-disclaimer message is shown
        // through the fragment's dialog manager.
        if (Intrinsics.areEqual(this.fragment.getViewModel().getProgressShown().getValue(), true)) {
            this.fragment.getViewModel().submitSettlement();
        } else {
            // 55 is the bit mask of the parameters left at their default values
            DialogFactory.DefaultArgs.createNotifyDialog$default(this.fragment.getDialogManager(), null, null, null, Integer.valueOf(R.string.auto_settlement_submit_error_missing_disclaimer), null, false, 55, null);
        }
    }

    SubmitClickListener(AutoSettlementEditFragment autoSettlementEditFragment) {
        this.fragment = autoSettlementEditFragment;
    }
}

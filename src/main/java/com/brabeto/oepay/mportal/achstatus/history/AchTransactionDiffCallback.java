/*
 * Tells list diffing when two ACH transactions are the same row and when that row needs rebinding.
 */
package com.brabeto.oepay.mportal.achstatus.history;

import com.brabeto.oepay.mportal.bank.data.AchTransaction;

import kotlin.jvm.internal.Intrinsics;

public final class AchTransactionDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<AchTransaction> {
    AchTransactionDiffCallback() {
    }

    @Override
    public boolean areContentsTheSame(AchTransaction oldItem, AchTransaction newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(AchTransaction oldItem, AchTransaction newItem) {
        // Identity is the apply date alone, so two transactions with equal dates count as one row;
        // contents are compared with full equality.
        return Intrinsics.areEqual(oldItem.getApplyDate(), newItem.getApplyDate());
    }
}

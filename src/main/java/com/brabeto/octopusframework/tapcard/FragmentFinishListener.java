/*
 * Click handler for the transaction history finish button; it closes the whole hosting activity,
 * not only the history fragment.
 */
package com.brabeto.octopusframework.tapcard;

import android.view.View;

final class FragmentFinishListener implements View.OnClickListener {
    final TransactionHistoryFragment fragment;

    FragmentFinishListener(TransactionHistoryFragment transactionHistoryFragment) {
        this.fragment = transactionHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().finish();
    }
}

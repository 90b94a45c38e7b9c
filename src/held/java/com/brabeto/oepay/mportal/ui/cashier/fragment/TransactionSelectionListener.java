/*
 * Turns the transaction adapter's empty state into the history view model's enabled flag,
 * inverted: an empty list sends false and a non-empty one sends true.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.oepay.mportal.animation.CashierTransactionAdapter;

public final class TransactionSelectionListener implements CashierTransactionAdapter.OnDataChangedListener {

   final CashierTransactionHistoryFragment parent;


   @Override
   public void onEmptyStateChanged(boolean isEmpty) {
      // Goes through the fragment's static accessor, which throws if the view model has not been
      // set up yet.
      CashierTransactionHistoryFragment.getViewModel(this.parent).getEnabledFlag().b(Boolean.valueOf(!isEmpty));
   }

   TransactionSelectionListener(CashierTransactionHistoryFragment parent) {
      this.parent = parent;
   }
}

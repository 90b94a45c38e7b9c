/*
 * Observer that writes each emitted account number into the fragment's account number text view,
 * formatted through a string resource that takes the number as its argument; the owning fragment
 * supplies both the view and the string lookup.
 */
package com.brabeto.oepay.mportal.app.owner.accterm;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.R;

/**
 * Shows the account number
 */
/* package */ final class AccountNumberObserver<T> implements Observer<String> {

    final AccountTerminationFragment owner;

    AccountNumberObserver(AccountTerminationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(String accountNumber) {
        TextView textView = AccountTerminationFragment.getAccountNumberTextView(owner);
        textView.setText(owner.getString(R.string.settings_account_termination_account_number, accountNumber));
    }

}

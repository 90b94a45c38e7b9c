/*
 * Runs a block once, the next time the device's account list changes, then stops listening;
 * AccountKeyValueStore registers it just before adding a new account.
 */
package com.brabeto.oepay.mportal.core.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;

import com.brabeto.mpcore.base.CodeBlock;

import kotlin.jvm.internal.Intrinsics;

/**
 * Invoked when the set of accounts is updated; unregisters itself and runs the block once.
 */
public final class AccountsUpdateListener implements OnAccountsUpdateListener {
    final AccountKeyValueStore store;
    final CodeBlock codeBlock;

    AccountsUpdateListener(AccountKeyValueStore accountKeyValueStore, CodeBlock codeBlock) {
        this.store = accountKeyValueStore;
        this.codeBlock = codeBlock;
    }

    @Override
    public void onAccountsUpdated(Account[] accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        AccountManager am = AccountKeyValueStore.getAccountManager(store);
        // Unregistering before the block runs stops later account changes from running it again;
        // the accounts array is not inspected, so any change triggers it.
        am.removeOnAccountsUpdatedListener(this);

        codeBlock.run(null);
    }
}

/*
 * Removal callback for setupNewDevice: once AccountManager finishes removing the old account, it
 * creates a new one with the same password sequence and the clear-and-run block, without reading
 * the removal result.
 */
package com.brabeto.oepay.mportal.core.account;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;

final class ClearStoreCallback<V> implements AccountManagerCallback<Boolean> {
    final AccountKeyValueStore store;
    final CharSequence sequence;
    final ClearAndRunBlock block;

    @Override
    public final void run(AccountManagerFuture<Boolean> future) {
        AccountKeyValueStore.createAccountFor(store, sequence, block);
    }

    ClearStoreCallback(
            AccountKeyValueStore store,
            CharSequence sequence,
            ClearAndRunBlock block
    ) {
        this.store = store;
        this.sequence = sequence;
        this.block = block;
    }
}

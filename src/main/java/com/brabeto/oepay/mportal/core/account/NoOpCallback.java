/*
 * Shared do-nothing removal callback, used by clearAppState when the account is removed during
 * deauthorization and nothing has to follow.
 */
package com.brabeto.oepay.mportal.core.account;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;

/** Callback that ignores the result. */
final class NoOpCallback<V> implements AccountManagerCallback<Boolean> {
    public static final NoOpCallback<Boolean> INSTANCE;

    @Override
    public final void run(AccountManagerFuture<Boolean> future) {}

    static {
        NoOpCallback<Boolean> noOpCallback = new NoOpCallback<>();
        INSTANCE = noOpCallback;
    }
}

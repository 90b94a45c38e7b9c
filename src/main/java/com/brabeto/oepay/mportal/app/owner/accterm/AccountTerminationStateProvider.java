/*
 * A Dagger factory for AccountTerminationState. A single shared provider instance is used, and
 * every get() call builds a separate new state object.
 */
package com.brabeto.oepay.mportal.app.owner.accterm;

import dagger.internal.Factory;

public final class AccountTerminationStateProvider implements Factory<AccountTerminationState> {
    /**
     * Holds no state, so one instance serves all callers.
     */
    private static final AccountTerminationStateProvider INSTANCE = new AccountTerminationStateProvider();

    public static AccountTerminationStateProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public AccountTerminationState get() {
        return new AccountTerminationState();
    }
}

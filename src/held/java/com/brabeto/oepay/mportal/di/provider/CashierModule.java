/*
 * Module that holds no state and supplies a new AchTransactionStatusStyleResolver on every
 * provideCashierHelper call.
 */
package com.brabeto.oepay.mportal.di.provider;

import com.brabeto.oepay.mportal.achstatus.AchTransactionStatusStyleResolver;

public final class CashierModule {

    public AchTransactionStatusStyleResolver provideCashierHelper() {

        return new AchTransactionStatusStyleResolver();
    }
}

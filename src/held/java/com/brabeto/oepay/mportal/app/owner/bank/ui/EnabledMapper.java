package com.brabeto.oepay.mportal.app.owner.bank.ui;

import androidx.lifecycle.V;

import com.brabeto.oepay.mportal.achstatus.history.AchTransactionDataSource;

/**
 * Stateless shared instance. It yields the data source's loading state, whatever the class name
 * suggests.
 */
final class EnabledMapper implements b.b.a.c.a_2<AchTransactionDataSource, V<Boolean>> {
    public static final EnabledMapper INSTANCE = new EnabledMapper();

    EnabledMapper() {
    }

    @Override
    public final V<Boolean> apply(AchTransactionDataSource achTransactionDataSource) {
        return achTransactionDataSource.getLoadingState();
    }
}

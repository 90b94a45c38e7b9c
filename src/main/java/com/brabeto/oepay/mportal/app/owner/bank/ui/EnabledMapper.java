/*
 * Stateless singleton function that maps a transaction data source to the loading-state LiveData
 * it exposes, so callers observe loading through whichever source they pass in.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import androidx.lifecycle.MutableLiveData;

import com.brabeto.oepay.mportal.achstatus.history.AchTransactionDataSource;

final class EnabledMapper implements androidx.arch.core.util.Function<AchTransactionDataSource, MutableLiveData<Boolean>> {
    public static final EnabledMapper INSTANCE = new EnabledMapper();

    EnabledMapper() {
    }

    @Override
    public final MutableLiveData<Boolean> apply(AchTransactionDataSource achTransactionDataSource) {
        return achTransactionDataSource.getLoadingState();
    }
}

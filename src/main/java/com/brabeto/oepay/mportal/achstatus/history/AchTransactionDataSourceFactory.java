/*
 * Builds a fresh AchTransactionDataSource for each paging request and publishes it through
 * liveData. Observers can then reach the current source's loading and error state, or invalidate
 * it.
 */
package com.brabeto.oepay.mportal.achstatus.history;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.DataSource;

import com.brabeto.oepay.mportal.bank.data.AchTransaction;
import com.brabeto.oepay.mportal.bank.data.BankInfoRepository;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

public final class AchTransactionDataSourceFactory extends DataSource.Factory<Integer, AchTransaction> {
    private final CoroutineContexts appExecutors;
    private final MutableLiveData<AchTransactionDataSource> liveData;
    private final BankInfoRepository repository;

    public AchTransactionDataSourceFactory(BankInfoRepository bankInfoRepository,
                                           CoroutineContexts appExecutors) {
        super();
        this.repository = bankInfoRepository;
        this.appExecutors = appExecutors;
        this.liveData = new MutableLiveData<>();
    }

    @Override
    public DataSource<Integer, AchTransaction> create() {
        AchTransactionDataSource achTransactionDataSource = new AchTransactionDataSource(this.repository, this.appExecutors);
        // postValue can be called from any thread. If create runs twice before the main thread
        // delivers, observers see only the newer source.
        this.liveData.postValue(achTransactionDataSource);
        return achTransactionDataSource;
    }

    public final MutableLiveData<AchTransactionDataSource> getLiveData() {
        return this.liveData;
    }
}

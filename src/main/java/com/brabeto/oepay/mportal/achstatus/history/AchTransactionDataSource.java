/*
 * Supplies ACH transactions to the paging library page by page, keyed by an Integer page key. The
 * initial load and each later load launch a coroutine on the network context, so the work leaves
 * the calling thread. loadingState and errorState are exposed for observers of progress and
 * failures.
 */
package com.brabeto.oepay.mportal.achstatus.history;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.PageKeyedDataSource;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.bank.data.AchTransaction;
import com.brabeto.oepay.mportal.bank.data.BankInfoRepository;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class AchTransactionDataSource extends PageKeyedDataSource<Integer, AchTransaction> {
    private final CoroutineContexts appExecutors;
    private final SingleLiveEvent<ApplicationError> errorState;
    private final MutableLiveData<Boolean> loadingState;
    private final BankInfoRepository repository;

    public AchTransactionDataSource(BankInfoRepository bankInfoRepository,
                                    CoroutineContexts appExecutors) {
        super();
        this.repository = bankInfoRepository;
        this.appExecutors = appExecutors;
        this.loadingState = new MutableLiveData<>();
        this.errorState = new SingleLiveEvent<>();
    }

    // Gives the load coroutines access to the repository.
    public final BankInfoRepository getRepository() {
        return this.repository;
    }

    public final SingleLiveEvent<ApplicationError> getErrorState() {
        return this.errorState;
    }

    public final MutableLiveData<Boolean> getLoadingState() {
        return this.loadingState;
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, AchTransaction> callback) {
        // GlobalScope ties the coroutine to no lifecycle, so this method returns at once and the
        // load keeps running even if this source is invalidated. The params and callback are
        // handed to the lambda together with this source.
        BuildersKt.launch(GlobalScope.INSTANCE, this.appExecutors.getNetworkContext(), CoroutineStart.DEFAULT, (scope, c) -> new AchLoadAfterSuspendLambda(this, params, callback).invokeSuspend(c));
    }

    /**
     * Left empty, so no page is ever loaded ahead of the first one.
     */
    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, AchTransaction> callback) {
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, AchTransaction> callback) {
        // Like loadAfter, this returns immediately; only the callback is handed on, not the
        // params.
        BuildersKt.launch(GlobalScope.INSTANCE, this.appExecutors.getNetworkContext(), CoroutineStart.DEFAULT, (scope, c) -> new AchLoadInitialSuspendLambda(this, callback).invokeSuspend(c));
    }
}

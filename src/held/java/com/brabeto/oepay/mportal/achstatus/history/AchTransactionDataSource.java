package com.brabeto.oepay.mportal.achstatus.history;

import androidx.lifecycle.MutableLiveData;

import b.p.o;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.bank.data.AchTransaction;
import com.brabeto.oepay.mportal.bank.data.BankInfoRepository;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

import kotlinx.coroutines.GlobalScope;

/**
 * Every instance creates its own loading and error holders. Observers must switch to a new
 * source's holders when the factory replaces it.
 */
public final class AchTransactionDataSource extends o<Integer, AchTransaction> {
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
    public static final BankInfoRepository access$getRepository$p(AchTransactionDataSource dataSource) {
        return dataSource.repository;
    }

    public final SingleLiveEvent<ApplicationError> getErrorState() {
        return this.errorState;
    }

    public final MutableLiveData<Boolean> getLoadingState() {
        return this.loadingState;
    }

    @Override
    public void a(o.f_2<Integer> params, o.a_2<Integer, AchTransaction> callback) {
        // The loadAfter work runs on appExecutors' network context. The callback is handed on to
        // it, not called here.
        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, this.appExecutors.getNetworkContext(), null, new AchTransactionDataSource$loadAfter$1(this, params, callback, null), 2, null);
    }

    /**
     * Left empty: this direction never calls its callback, so nothing is ever prepended.
     */
    @Override
    public void b(o.f_2<Integer> params, o.a_2<Integer, AchTransaction> callback) {
    }

    @Override
    public void a(o.e_2<Integer> params, o.c_2<Integer, AchTransaction> callback) {
        // The loadInitial work runs on the network context and receives only the callback. The
        // initial params are not used.
        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, this.appExecutors.getNetworkContext(), null, new AchTransactionDataSource$loadInitial$1(this, callback, null), 2, null);
    }
}

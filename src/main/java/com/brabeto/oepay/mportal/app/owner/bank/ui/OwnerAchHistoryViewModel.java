/*
 * Holds the state for the owner's bank screens: a paged ACH transaction list, loading and error
 * streams derived from the paging source factory, and holders for profile, DDA info, latest
 * transaction, fee data, instruction, transfer progress and one-off errors. Work starts through
 * launch methods, each starting a GlobalScope coroutine that runs a suspend helper with this view
 * model, which then reads repositories and writes results through the public getters and setters.
 * reset clears three holders and the repository's page ranges, then starts three of those loads.
 * The fragment in this package observes only the transaction list, loading state and transaction
 * error.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.bank.data.AchFeeInfo;
import com.brabeto.oepay.mportal.bank.data.AchInstruction;
import com.brabeto.oepay.mportal.bank.data.AchTransaction;
import com.brabeto.oepay.mportal.bank.data.BankInfoRepository;
import com.brabeto.oepay.mportal.bank.data.DdaInfo;
import com.brabeto.oepay.mportal.bank.data.MerchantFeeInfo;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountProfile;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;
import com.brabeto.oepay.mportal.app.AppRepository;
import com.brabeto.oepay.mportal.achstatus.history.AchTransactionDataSourceFactory;

import java.math.BigDecimal;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class OwnerAchHistoryViewModel extends ViewModel {
    private final AppRepository ownerSessionRepository;
    private final CoroutineContexts appExecutors;
    private final BankInfoRepository ddaInfoRepository;
    private final AccountTermRepository merchantProfileRepository;
    /**
     * Set only through getLoading; it is separate from loadingState, which the fragment watches.
     */
    private final MutableLiveData<Boolean> loading;
    /**
     * Cancelled in onCleared when set.
     */
    private Job job;
    private BigDecimal amount;
    private boolean pending;
    private final MutableLiveData<Boolean> loadingInitial;
    private final AchTransactionDataSourceFactory dataSourceFactory;
    /**
     * Kotlin Lazy built from ConfigFactory.INSTANCE; the constructor reads it at once for the
     * paged list builder, so in practice it is created during construction.
     */
    private final Lazy pagingConfig;
    private final LiveData<PagedList<AchTransaction>> transactionList;
    private final MutableLiveData<AccountProfile> accountProfile;
    private final MutableLiveData<DdaInfo> ddaInfo;
    private final MutableLiveData<AchTransaction> latestTransaction;
    private final MutableLiveData<AchFeeInfo> feeQuote;
    private final MutableLiveData<AchInstruction> achInstruction;
    private final SingleLiveEvent<ApplicationError> profileError;
    private final SingleLiveEvent<ApplicationError> ddaError;
    private final SingleLiveEvent<ApplicationError> feeError;
    private final SingleLiveEvent<ApplicationError> transferError;
    private final SingleLiveEvent<ApplicationError> achError;
    private final SingleLiveEvent<ApplicationError> submitError;
    /**
     * Derived rather than set directly; see the switchMap in the constructor.
     */
    private final LiveData<Boolean> loadingState;
    private final LiveData<ApplicationError> transactionError;
    private final SingleLiveEvent<kotlin.Unit> completed;
    private final SingleLiveEvent<ApplicationError> refreshError;
    private final MutableLiveData<Boolean> transferInProgress;
    private final MutableLiveData<MerchantFeeInfo> merchantFeeInfo;
    private final MutableLiveData<ApplicationError> loadError;
    /**
     * Initialised inline, so it exists before the constructor body runs, unlike the other holders.
     */
    private final MutableLiveData<Boolean> amountValid = new MutableLiveData<>();

    /**
     * Every MutableLiveData here starts with no value, so their observers are not called until a
     * load or post sets one.
     */
    public OwnerAchHistoryViewModel(AccountTermRepository merchantProfileRepository,
                                    BankInfoRepository ddaInfoRepository,
                                    AppRepository ownerSessionRepository,
                                    CoroutineContexts appExecutors) {
        this.merchantProfileRepository = merchantProfileRepository;
        this.ddaInfoRepository = ddaInfoRepository;
        this.ownerSessionRepository = ownerSessionRepository;
        this.appExecutors = appExecutors;
        this.loadingInitial = new MutableLiveData();
        this.loading = new MutableLiveData();
        // Must be built before the paged list and both switchMaps below, which all read this
        // field; Java assigns fields in statement order, so moving it later would pass null.
        this.dataSourceFactory = new AchTransactionDataSourceFactory(this.ddaInfoRepository, this.appExecutors);
        this.pagingConfig = LazyKt.lazy(ConfigFactory.INSTANCE);
        // build returns LiveData that creates a new PagedList from a fresh data source from this
        // factory each time the current source is invalidated.
        LiveData transactions = (new LivePagedListBuilder(this.dataSourceFactory, this.getPagingConfig())).build();
        this.transactionList = transactions;
        this.accountProfile = new MutableLiveData();
        this.ddaInfo = new MutableLiveData();
        this.latestTransaction = new MutableLiveData();
        this.feeQuote = new MutableLiveData();
        this.achInstruction = new MutableLiveData();
        this.profileError = new SingleLiveEvent();
        this.ddaError = new SingleLiveEvent();
        this.feeError = new SingleLiveEvent();
        this.transferError = new SingleLiveEvent();
        this.achError = new SingleLiveEvent();
        this.submitError = new SingleLiveEvent();
        // Each time the factory's LiveData emits a new value, switchMap drops the previous inner
        // source and follows the LiveData EnabledMapper returns for it, so loadingState tracks
        // only the latest source.
        LiveData loadingInitialData = Transformations.switchMap(this.dataSourceFactory.getLiveData(), (androidx.arch.core.util.Function) EnabledMapper.INSTANCE);
        this.loadingState = loadingInitialData;
        // Same switching as loadingState, with ErrorMapper choosing the error stream.
        LiveData errorData = Transformations.switchMap(this.dataSourceFactory.getLiveData(), (androidx.arch.core.util.Function) ErrorMapper.INSTANCE);
        this.transactionError = errorData;
        this.completed = new SingleLiveEvent();
        this.refreshError = new SingleLiveEvent();
        this.transferInProgress = new MutableLiveData();
        this.merchantFeeInfo = new MutableLiveData();
        this.loadError = new MutableLiveData();
    }

    // Accessors for the coroutine functions of this package.
    public final BankInfoRepository getDdaInfoRepository() {
        return this.ddaInfoRepository;
    }

    public final AccountTermRepository getMerchantProfileRepository() {
        return this.merchantProfileRepository;
    }

    /**
     * Plain field the helper coroutines can read and set; it is not observable, so a change
     * notifies nobody.
     */
    public final boolean getPending() {
        return this.pending;
    }

    public final void setPending(boolean pending) {
        this.pending = pending;
    }

    /**
     * The first call forces the lazy value; later calls return the same object.
     */
    public final PagedList.Config getPagingConfig() {
        return (PagedList.Config)this.pagingConfig.getValue();
    }

    /**
     * postValue hands each null to the main thread later, and if a load posts to the same holder
     * before that runs, only the later value is delivered. The three launches then run
     * concurrently and reset returns without waiting for any of them.
     */
    public final void reset() {
        this.ddaInfo.postValue(null);
        this.latestTransaction.postValue(null);
        this.accountProfile.postValue(null);
        this.ddaInfoRepository.getPageRanges().clear();
        this.loadTransactions();
        this.loadDdaInfo();
        this.loadAchStatus();
    }

    /**
     * The fragment's progress bar follows getLoadingState, not this holder.
     */
    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final MutableLiveData<Boolean> getTransferInProgress() {
        return this.transferInProgress;
    }

    public final MutableLiveData<AccountProfile> getAccountProfile() {
        return this.accountProfile;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public final LiveData<PagedList<AchTransaction>> getTransactionList() {
        return this.transactionList;
    }

    public final SingleLiveEvent<ApplicationError> getSubmitError() {
        return this.submitError;
    }

    public final MutableLiveData<AchInstruction> getAchInstruction() {
        return this.achInstruction;
    }

    public final LiveData<ApplicationError> getTransactionError() {
        return this.transactionError;
    }

    public final LiveData<Boolean> getLoadingState() {
        return this.loadingState;
    }

    /**
     * Cancels the stored job, if any, with no cause when the view model is discarded.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (this.job != null) {
            this.job.cancel((CancellationException) null);
        }

    }

    /**
     * GlobalScope with an empty context runs on Dispatchers.Default and is not tied to this view
     * model, so the coroutine outlives onCleared unless the caller cancels the returned Job. This
     * one runs getDdaInfoCoroutine.
     */
    public final Job loadTransactions() {
        return BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> GetDdaInfoCoroutineKt.getDdaInfoCoroutine(this, c));
    }

    /**
     * Runs getFeeAmountCoroutine with the given amount.
     */
    public final Job startTransferOut(BigDecimal transferOutAmount) {
        return BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> GetFeeAmountCoroutineKt.getFeeAmountCoroutine(this, transferOutAmount, c));
    }

    /**
     * Runs createAchInstructionCoroutine with the fee and bank-in amounts in that order.
     */
    public final Job submitTransfer(BigDecimal feeAmount, BigDecimal bankInAmount) {
        return BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> CreateAchInstructionCoroutineKt.createAchInstructionCoroutine(this, feeAmount, bankInAmount, c));
    }

    /**
     * Runs getLatestAchTransactionCoroutine.
     */
    public final Job loadDdaInfo() {
        return BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> GetLatestAchTransactionCoroutineKt.getLatestAchTransactionCoroutine(this, c));
    }

    public final MutableLiveData<DdaInfo> getDdaInfo() {
        return this.ddaInfo;
    }

    public final MutableLiveData<AchTransaction> getLatestTransaction() {
        return this.latestTransaction;
    }

    public final MutableLiveData<AchFeeInfo> getFeeQuote() {
        return this.feeQuote;
    }

    public final SingleLiveEvent<ApplicationError> getDdaError() {
        return this.ddaError;
    }

    public final SingleLiveEvent<ApplicationError> getFeeError() {
        return this.feeError;
    }

    public final SingleLiveEvent<ApplicationError> getTransferError() {
        return this.transferError;
    }

    public final MutableLiveData<ApplicationError> getLoadError() {
        return this.loadError;
    }

    /**
     * Runs getMerchantFeeInfoCoroutine.
     */
    public final Job loadFeeInfo() {
        return BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> GetMerchantFeeInfoCoroutineKt.getMerchantFeeInfoCoroutine(this, c));
    }

    public final MutableLiveData<MerchantFeeInfo> getMerchantFeeInfo() {
        return this.merchantFeeInfo;
    }

    public final SingleLiveEvent<ApplicationError> getProfileError() {
        return this.profileError;
    }

    /**
     * Runs getMerchantProfileCoroutine.
     */
    public final Job loadAchStatus() {
        return BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> GetMerchantProfileCoroutineKt.getMerchantProfileCoroutine(this, c));
    }

    public final SingleLiveEvent<ApplicationError> getAchError() {
        return this.achError;
    }

    public final MutableLiveData<Boolean> getAmountValid() {
        return this.amountValid;
    }

    public final MutableLiveData<Boolean> getLoadingInitial() {
        return this.loadingInitial;
    }

}

/*
 * Exposes the owner account screen's data as LiveData and keeps the derived values current. The
 * constructor creates every holder, binds each visibility flag and the transfer limit text and
 * progress to their sources through the LiveDataExtensionsKt helpers, and then starts
 * reloadAccountInfo. Both public loaders launch in viewModelScope on the background context from
 * CoroutineContexts, one running FetchOwnerAccountSuspend and the other LogOutSuspend. The static
 * accessors at the end hand the application, the repository and the two transaction limit holders
 * to code outside the class, since none of these has a public getter.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.app.ui.BaseViewModel;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The owner's account page as LiveData: merchant header, contacts, balance and transfer limit. The
 * visibility flags and the transfer limit text and progress are derived from the other fields by
 * the bindings in the constructor, so code should write the source fields, not the derived ones.
 */
public final class OwnerAccountSettingsViewModel extends BaseViewModel {

    /**
     * Supplies the background coroutine context that both loaders launch on.
     */
    private final CoroutineContexts appExecutors;

    /**
     * Outside code reads this only through getRepository.
     */
    private final AccountTermRepository repository;

    /**
     * Outside code reads this only through getApp.
     */
    private final AndroidApplication app;

    /**
     * Holds the merchant icon as raw bytes rather than as a decoded image.
     */
    private final MutableLiveData<byte[]> merchantIcon;

    private final MutableLiveData<String> merchantName;

    private final MutableLiveData<String> accountNumber;

    private final MutableLiveData<String> email;

    private final MutableLiveData<String> mobileNumber;

    private final MutableLiveData<String> accountLevel;

    private final MutableLiveData<BigDecimal> balance;

    /**
     * TransactionLimitLabel derives this from transactionUsage and transactionLimit, and it in
     * turn drives transferLimitVisibility.
     */
    private final MutableLiveData<String> transferLimitText;

    /**
     * TransactionUsagePercent derives this from the same two sources.
     */
    private final MutableLiveData<Integer> transferLimitProgress;

    /**
     * The used amount behind the transfer limit text and progress; it has no getter, so it is
     * written through getUsedTransactionLimit.
     */
    private final MutableLiveData<BigDecimal> transactionUsage;

    /**
     * The total limit paired with transactionUsage, reached through getTotalTransactionLimit.
     */
    private final MutableLiveData<BigDecimal> transactionLimit;

    /**
     * Bound to merchantName and accountNumber by dependsOnAnyNotNull.
     */
    private final MutableLiveData<Boolean> merchantInfoVisibility;

    /**
     * Bound by dependsOnAllTrue to the mobile number, email and account level flags.
     */
    private final MutableLiveData<Boolean> accountSectionVisibility;

    private final MutableLiveData<Boolean> mobileNumberVisibility;

    private final MutableLiveData<Boolean> emailVisibility;

    private final MutableLiveData<Boolean> accountLevelVisibility;

    /**
     * Combines accountSectionVisibility and balanceSectionVisibility with dependsOnAllTrue.
     */
    private final MutableLiveData<Boolean> dividerVisibility;

    /**
     * Combines balanceVisibility and transferLimitVisibility.
     */
    private final MutableLiveData<Boolean> balanceSectionVisibility;

    private final MutableLiveData<Boolean> balanceVisibility;

    private final MutableLiveData<Boolean> transferLimitVisibility;

    /**
     * finishEvent and retryEvent are exposed through getters. Each is a SingleLiveEvent that
     * carries Unit, so only the signal matters, not a value.
     */
    private final SingleLiveEvent<kotlin.Unit> finishEvent;

    private final SingleLiveEvent<kotlin.Unit> formEvent;

    private final SingleLiveEvent<kotlin.Unit> retryEvent;

    private final MutableLiveData<Boolean> progressDialogVisible;

    /**
     * The getters return the MutableLiveData objects themselves, so anyone who receives them can
     * also write them.
     */
    public final MutableLiveData<byte[]> getMerchantIcon() {
        return this.merchantIcon;
    }

    public final MutableLiveData<String> getMerchantName() {
        return this.merchantName;
    }

    public final MutableLiveData<String> getMobileNumber() {
        return this.mobileNumber;
    }

    public final MutableLiveData<String> getEmail() {
        return this.email;
    }

    public final MutableLiveData<String> getAccountNumber() {
        return this.accountNumber;
    }

    public final MutableLiveData<String> getAccountLevel() {
        return this.accountLevel;
    }

    public final MutableLiveData<BigDecimal> getBalance() {
        return this.balance;
    }

    public final MutableLiveData<String> getTransferLimitText() {
        return this.transferLimitText;
    }

    public final SingleLiveEvent<kotlin.Unit> getFinishEvent() {
        return this.finishEvent;
    }

    public final SingleLiveEvent<kotlin.Unit> getRetryEvent() {
        return this.retryEvent;
    }

    public final MutableLiveData<Integer> getTransferLimitProgress() {
        return this.transferLimitProgress;
    }

    public final MutableLiveData<Boolean> getAccountSectionVisibility() {
        return this.accountSectionVisibility;
    }

    public final MutableLiveData<Boolean> getAccountLevelVisibility() {
        return this.accountLevelVisibility;
    }

    public final MutableLiveData<Boolean> getBalanceVisibility() {
        return this.balanceVisibility;
    }

    public final MutableLiveData<Boolean> getProgressDialogVisible() {
        return this.progressDialogVisible;
    }

    public final MutableLiveData<Boolean> getBalanceSectionVisibility() {
        return this.balanceSectionVisibility;
    }

    public final MutableLiveData<Boolean> getDividerVisibility() {
        return this.dividerVisibility;
    }

    public final MutableLiveData<Boolean> getEmailVisibility() {
        return this.emailVisibility;
    }

    public final MutableLiveData<Boolean> getMerchantInfoVisibility() {
        return this.merchantInfoVisibility;
    }

    public final MutableLiveData<Boolean> getMobileNumberVisibility() {
        return this.mobileNumberVisibility;
    }

    public final MutableLiveData<Boolean> getTransferLimitVisibility() {
        return this.transferLimitVisibility;
    }

    /**
     * Runs FetchOwnerAccountSuspend in viewModelScope on the background context. The job is
     * cancelled when the view model is cleared, and each call starts a separate fetch.
     */
    public final Job reloadAccountInfo() {
        return kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.appExecutors.getBackgroundContext(), CoroutineStart.DEFAULT,
            (scope, c) -> new FetchOwnerAccountSuspend(this).invoke(c));
    }

    /**
     * Same launch pattern as reloadAccountInfo, but with a different suspend block.
     */
    public final Job onReloginConfirmed() {
        // Runs a new LogOutSuspend on each call; the returned Job lets the caller wait for it or
        // cancel it.
        return kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.appExecutors.getBackgroundContext(), CoroutineStart.DEFAULT,
            (scope, c) -> new LogOutSuspend(this).invoke(c));
    }

    public OwnerAccountSettingsViewModel(CoroutineContexts dispatchers, AccountTermRepository repository, AndroidApplication app) {
       super();
       // The dispatchers argument is checked under the name appExecutors, so a null-argument error
       // names the field it is stored in.
       Intrinsics.checkNotNullParameter(dispatchers, "appExecutors");
       Intrinsics.checkNotNullParameter(repository, "repository");
       Intrinsics.checkNotNullParameter(app, "app");
       this.appExecutors = dispatchers;
       this.repository = repository;
       this.app = app;
       // Every holder starts with no value. The bindings below take these instances as sources, so
       // all of them must exist before any binding is made.
       this.merchantIcon = new MutableLiveData<>();
       this.merchantName = new MutableLiveData<>();
       this.accountNumber = new MutableLiveData<>();
       this.email = new MutableLiveData<>();
       this.mobileNumber = new MutableLiveData<>();
       this.accountLevel = new MutableLiveData<>();
       this.balance = new MutableLiveData<>();
       this.transferLimitText = new MutableLiveData<>();
       this.transferLimitProgress = new MutableLiveData<>();
       this.transactionUsage = new MutableLiveData<>();
       this.transactionLimit = new MutableLiveData<>();
       this.merchantInfoVisibility = new MutableLiveData<>();
       this.accountSectionVisibility = new MutableLiveData<>();
       this.mobileNumberVisibility = new MutableLiveData<>();
       this.emailVisibility = new MutableLiveData<>();
       this.accountLevelVisibility = new MutableLiveData<>();
       this.dividerVisibility = new MutableLiveData<>();
       this.balanceSectionVisibility = new MutableLiveData<>();
       this.balanceVisibility = new MutableLiveData<>();
       this.transferLimitVisibility = new MutableLiveData<>();
       this.finishEvent = new SingleLiveEvent<>();
       this.formEvent = new SingleLiveEvent<>();
       this.retryEvent = new SingleLiveEvent<>();
       this.progressDialogVisible = new MutableLiveData<>();
       // Starts with no progress until the binding below sets a value.
       this.transferLimitProgress.setValue((Integer) null);
       // Wire the derived flags and values to their source fields
       LiveDataExtensionsKt.dependsOnAnyNotNull(this.merchantInfoVisibility, this.merchantName, this.accountNumber);
       // accountSectionVisibility depends on three flags that are bound to their own sources only on the
       // following lines.
       LiveDataExtensionsKt.dependsOnAllTrue(this.accountSectionVisibility, this.mobileNumberVisibility, this.emailVisibility, this.accountLevelVisibility);
       // Each of the three flags that feed accountSectionVisibility tracks a single source field.
       LiveDataExtensionsKt.dependsOnAnyNotNull(this.mobileNumberVisibility, this.mobileNumber);
       LiveDataExtensionsKt.dependsOnAnyNotNull(this.emailVisibility, this.email);
       LiveDataExtensionsKt.dependsOnAnyNotNull(this.accountLevelVisibility, this.accountLevel);
       // dividerVisibility follows both accountSectionVisibility and balanceSectionVisibility, so it reacts to changes in any field
       // that feeds either group.
       LiveDataExtensionsKt.dependsOnAllTrue(this.dividerVisibility, this.accountSectionVisibility, this.balanceSectionVisibility);
       // The balance section flag follows balanceVisibility and transferLimitVisibility, which
       // track balance and the derived transferLimitText. So the transfer limit sources reach the
       // divider through three levels.
       LiveDataExtensionsKt.dependsOnAllTrue(this.balanceSectionVisibility, this.balanceVisibility, this.transferLimitVisibility);
       LiveDataExtensionsKt.dependsOnAnyNotNull(this.balanceVisibility, this.balance);
       LiveDataExtensionsKt.dependsOnAnyNotNull(this.transferLimitVisibility, this.transferLimitText);
       // transferLimitText and transferLimitProgress are both computed from transactionUsage and transactionLimit; those two
       // have no public getter and are reached through the static accessors below.
       LiveDataExtensionsKt.dependsOn(this.transferLimitText, new LiveData[]{this.transactionUsage, this.transactionLimit}, new TransactionLimitLabel(this));
       // Both derived values are built from the same pair of sources, so writing either
       // transactionUsage or transactionLimit updates the text and the progress together.
       LiveDataExtensionsKt.dependsOn(this.transferLimitProgress, new LiveData[]{this.transactionUsage, this.transactionLimit}, new TransactionUsagePercent(this));
       // Called last so every binding is in place before the fetch can write any source field.
       this.reloadAccountInfo();
    }

    /**
     * These static accessors stand in for getters on private state. getTotalTransactionLimit
     * returns transactionLimit, and getUsedTransactionLimit returns transactionUsage.
     */
    public static final AndroidApplication getApp(OwnerAccountSettingsViewModel $this) {
       return $this.app;
    }

    public static final AccountTermRepository getRepository(OwnerAccountSettingsViewModel $this) {
       return $this.repository;
    }

    /**
     * Returns a raw MutableLiveData, so the compiler does not check the type of values written
     * through it.
     */
    public static final MutableLiveData getTotalTransactionLimit(OwnerAccountSettingsViewModel $this) {
       return $this.transactionLimit;
    }

    public static final MutableLiveData getUsedTransactionLimit(OwnerAccountSettingsViewModel $this) {
       return $this.transactionUsage;
    }
}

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
import kotlinx.coroutines.Job;

/**
 * Holds the owner settings form as LiveData. The validity flags, summary and selected index are
 * derived from other fields by the bindings in the constructor, so code should write the source
 * fields, not the derived ones.
 */
public final class OwnerAccountSettingsViewModel extends BaseViewModel {

    private final CoroutineContexts appExecutors;

    private final AccountTermRepository repository;

    private final AndroidApplication app;

    private final MutableLiveData<byte[]> profileImage;

    private final MutableLiveData<String> displayName;

    private final MutableLiveData<String> email;

    private final MutableLiveData<String> phone;

    private final MutableLiveData<String> address;

    private final MutableLiveData<String> postalCode;

    private final MutableLiveData<BigDecimal> balance;

    private final MutableLiveData<String> summary;

    private final MutableLiveData<Integer> selectedIndex;

    private final MutableLiveData<BigDecimal> feeAmount;

    private final MutableLiveData<BigDecimal> totalAmount;

    private final MutableLiveData<Boolean> nameValid;

    private final MutableLiveData<Boolean> formValid;

    private final MutableLiveData<Boolean> addressValid;

    private final MutableLiveData<Boolean> phoneValid;

    private final MutableLiveData<Boolean> emailValid;

    private final MutableLiveData<Boolean> canSubmit;

    private final MutableLiveData<Boolean> detailsValid;

    private final MutableLiveData<Boolean> amountValid;

    private final MutableLiveData<Boolean> postalValid;

    private final SingleLiveEvent<kotlin.Unit> summaryEvent;

    private final SingleLiveEvent<kotlin.Unit> formEvent;

    private final SingleLiveEvent<kotlin.Unit> retryEvent;

    private final MutableLiveData<Boolean> actionInProgress;

    public final MutableLiveData<byte[]> getProfileImage() {
        return this.profileImage;
    }

    public final MutableLiveData<String> getDisplayName() {
        return this.displayName;
    }

    public final MutableLiveData<String> getAddress() {
        return this.address;
    }

    public final MutableLiveData<String> getPhone() {
        return this.phone;
    }

    public final MutableLiveData<String> getEmail() {
        return this.email;
    }

    public final MutableLiveData<String> getPostalCode() {
        return this.postalCode;
    }

    public final MutableLiveData<BigDecimal> getBalance() {
        return this.balance;
    }

    public final MutableLiveData<String> getSummary() {
        return this.summary;
    }

    public final SingleLiveEvent<kotlin.Unit> getRetryEvent() {
        return this.retryEvent;
    }

    public final MutableLiveData<Integer> getSelectedIndex() {
        return this.selectedIndex;
    }

    public final MutableLiveData<Boolean> getFormValid() {
        return this.formValid;
    }

    public final MutableLiveData<Boolean> getEmailValid() {
        return this.emailValid;
    }

    public final MutableLiveData<Boolean> getAmountValid() {
        return this.amountValid;
    }

    public final MutableLiveData<Boolean> getActionInProgress() {
        return this.actionInProgress;
    }

    public final MutableLiveData<Boolean> getDetailsValid() {
        return this.detailsValid;
    }

    public final MutableLiveData<Boolean> getCanSubmit() {
        return this.canSubmit;
    }

    public final MutableLiveData<Boolean> getPhoneValid() {
        return this.phoneValid;
    }

    public final MutableLiveData<Boolean> getNameValid() {
        return this.nameValid;
    }

    public final MutableLiveData<Boolean> getAddressValid() {
        return this.addressValid;
    }

    public final MutableLiveData<Boolean> getPostalValid() {
        return this.postalValid;
    }

    /**
     * Runs on the view model's own scope with the background context, so the work stops when the
     * view model is cleared.
     */
    public final Job loadInitialData() {
        return kotlinx.coroutines.BuildersKt.launch(ViewModelKt.a(this), this.appExecutors.getBackgroundContext(), null,
            new FetchOwnerAccountSuspend(this, null), 2, null);
    }

    /**
     * Same launch pattern as loadInitialData, but with a different suspend block.
     */
    public final Job refreshProfile() {
        return kotlinx.coroutines.BuildersKt.launch(ViewModelKt.a(this), this.appExecutors.getBackgroundContext(), null,
            new LogOutSuspend(this, null), 2, null);
    }

    /**
     * Every LiveData must exist before the bind calls below, because those calls take the fields
     * as targets and sources; an unassigned field would be passed as null.
     */
    public OwnerAccountSettingsViewModel(CoroutineContexts dispatchers, AccountTermRepository repository, AndroidApplication app) {
       super();
       // Fails at once on a null dependency, naming the parameter.
       Intrinsics.checkNotNullParameter(dispatchers, "appExecutors");
       Intrinsics.checkNotNullParameter(repository, "repository");
       Intrinsics.checkNotNullParameter(app, "app");
       this.appExecutors = dispatchers;
       this.repository = repository;
       this.app = app;
       this.profileImage = new V();
       this.displayName = new V();
       this.email = new V();
       this.phone = new V();
       this.address = new V();
       this.postalCode = new V();
       this.balance = new V();
       this.summary = new V();
       this.selectedIndex = new V();
       this.feeAmount = new V();
       this.totalAmount = new V();
       this.nameValid = new V();
       this.formValid = new V();
       this.addressValid = new V();
       this.phoneValid = new V();
       this.emailValid = new V();
       this.canSubmit = new V();
       this.detailsValid = new V();
       this.amountValid = new V();
       this.postalValid = new V();
       this.summaryEvent = new SingleLiveEvent();
       this.formEvent = new SingleLiveEvent();
       this.retryEvent = new SingleLiveEvent();
       this.actionInProgress = new V();
       // Starts with no selection until the combine below sets a value.
       this.selectedIndex.b((Integer) null);
       // Wire the derived flags and values to their source fields
       LiveDataExtensionsKt.bindHasValue(this.nameValid, this.displayName, this.email);
       // formValid depends on three flags that are bound to their own sources only on the
       // following lines.
       LiveDataExtensionsKt.bindAllTrue(this.formValid, this.addressValid, this.phoneValid, this.emailValid);
       LiveDataExtensionsKt.bindHasValue(this.addressValid, this.address);
       LiveDataExtensionsKt.bindHasValue(this.phoneValid, this.phone);
       LiveDataExtensionsKt.bindHasValue(this.emailValid, this.postalCode);
       // canSubmit follows both formValid and detailsValid, so it reacts to changes in any field
       // that feeds either group.
       LiveDataExtensionsKt.bindSources(this.canSubmit, new LiveData[]{this.formValid, this.detailsValid});
       LiveDataExtensionsKt.bindAllTrue(this.detailsValid, this.amountValid, this.postalValid);
       LiveDataExtensionsKt.bindHasValue(this.amountValid, this.balance);
       LiveDataExtensionsKt.bindHasValue(this.postalValid, this.summary);
       // summary and selectedIndex are both computed from feeAmount and totalAmount; those two
       // have no public getter and are reached through the static accessors below.
       LiveDataExtensionsKt.combineSources(this.summary, new LiveData[]{this.feeAmount, this.totalAmount}, new TransactionLimitLabel(this));
       LiveDataExtensionsKt.combineSources(this.selectedIndex, new LiveData[]{this.feeAmount, this.totalAmount}, new TransactionUsagePercent(this));
       // Loading starts as soon as the view model is built, so observers can receive values before
       // the screen asks for anything.
       this.loadInitialData();
    }

    /**
     * Static accessors let the separate suspend and combiner classes reach private fields.
     */
    public static final AndroidApplication getApp(OwnerAccountSettingsViewModel $this) {
       return $this.app;
    }

    public static final AccountTermRepository getRepository(OwnerAccountSettingsViewModel $this) {
       return $this.repository;
    }

    public static final MutableLiveData getTotalAmount(OwnerAccountSettingsViewModel $this) {
       return $this.totalAmount;
    }

    public static final MutableLiveData getFeeAmount(OwnerAccountSettingsViewModel $this) {
       return $this.feeAmount;
    }
}

package com.brabeto.oepay.mportal.app.owner.account.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.V;
import androidx.lifecycle.ma;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.app.ui.BaseViewModel;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt;

import java.math.BigDecimal;

import kotlin.e.b.m;
import kotlinx.coroutines.Fa;

/**
 * Holds the owner settings form as LiveData. The validity flags, summary and selected index are
 * derived from other fields by the bindings in the constructor, so code should write the source
 * fields, not the derived ones.
 */
public final class OwnerAccountSettingsViewModel extends BaseViewModel {

    private final CoroutineContexts appExecutors;

    private final AccountTermRepository repository;

    private final AndroidApplication app;

    private final V<byte[]> profileImage;

    private final V<String> displayName;

    private final V<String> email;

    private final V<String> phone;

    private final V<String> address;

    private final V<String> postalCode;

    private final V<BigDecimal> balance;

    private final V<String> summary;

    private final V<Integer> selectedIndex;

    private final V<BigDecimal> feeAmount;

    private final V<BigDecimal> totalAmount;

    private final V<Boolean> nameValid;

    private final V<Boolean> formValid;

    private final V<Boolean> addressValid;

    private final V<Boolean> phoneValid;

    private final V<Boolean> emailValid;

    private final V<Boolean> canSubmit;

    private final V<Boolean> detailsValid;

    private final V<Boolean> amountValid;

    private final V<Boolean> postalValid;

    private final SingleLiveEvent<kotlin.p> summaryEvent;

    private final SingleLiveEvent<kotlin.p> formEvent;

    private final SingleLiveEvent<kotlin.p> retryEvent;

    private final V<Boolean> actionInProgress;

    public final V<byte[]> getProfileImage() {
        return this.profileImage;
    }

    public final V<String> getDisplayName() {
        return this.displayName;
    }

    public final V<String> getAddress() {
        return this.address;
    }

    public final V<String> getPhone() {
        return this.phone;
    }

    public final V<String> getEmail() {
        return this.email;
    }

    public final V<String> getPostalCode() {
        return this.postalCode;
    }

    public final V<BigDecimal> getBalance() {
        return this.balance;
    }

    public final V<String> getSummary() {
        return this.summary;
    }

    public final SingleLiveEvent<kotlin.p> getRetryEvent() {
        return this.retryEvent;
    }

    public final V<Integer> getSelectedIndex() {
        return this.selectedIndex;
    }

    public final V<Boolean> getFormValid() {
        return this.formValid;
    }

    public final V<Boolean> getEmailValid() {
        return this.emailValid;
    }

    public final V<Boolean> getAmountValid() {
        return this.amountValid;
    }

    public final V<Boolean> getActionInProgress() {
        return this.actionInProgress;
    }

    public final V<Boolean> getDetailsValid() {
        return this.detailsValid;
    }

    public final V<Boolean> getCanSubmit() {
        return this.canSubmit;
    }

    public final V<Boolean> getPhoneValid() {
        return this.phoneValid;
    }

    public final V<Boolean> getNameValid() {
        return this.nameValid;
    }

    public final V<Boolean> getAddressValid() {
        return this.addressValid;
    }

    public final V<Boolean> getPostalValid() {
        return this.postalValid;
    }

    /**
     * Runs on the view model's own scope with the background context, so the work stops when the
     * view model is cleared.
     */
    public final Fa loadInitialData() {
        return kotlinx.coroutines.h_2.b(ma.a(this), this.appExecutors.getBackgroundContext(), null,
            new FetchOwnerAccountSuspend(this, null), 2, null);
    }

    /**
     * Same launch pattern as loadInitialData, but with a different suspend block.
     */
    public final Fa refreshProfile() {
        return kotlinx.coroutines.h_2.b(ma.a(this), this.appExecutors.getBackgroundContext(), null,
            new LogOutSuspend(this, null), 2, null);
    }

    /**
     * Every LiveData must exist before the bind calls below, because those calls take the fields
     * as targets and sources; an unassigned field would be passed as null.
     */
    public OwnerAccountSettingsViewModel(CoroutineContexts dispatchers, AccountTermRepository repository, AndroidApplication app) {
       super();
       // Fails at once on a null dependency, naming the parameter.
       m.d(dispatchers, "appExecutors");
       m.d(repository, "repository");
       m.d(app, "app");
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

    public static final V getTotalAmount(OwnerAccountSettingsViewModel $this) {
       return $this.totalAmount;
    }

    public static final V getFeeAmount(OwnerAccountSettingsViewModel $this) {
       return $this.feeAmount;
    }
}

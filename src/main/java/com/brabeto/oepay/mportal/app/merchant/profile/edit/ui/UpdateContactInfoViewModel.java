/*
 * Holds the contact-info update state: four Boolean flags for email, phone, document and password,
 * each starting false, and four SingleLiveEvent channels for error, confirm, back and navigate.
 * Construction immediately calls loadProfileStatus. Each of the three launch methods runs in
 * viewModelScope on Dispatchers.Main and passes this view model to a coroutine function of its
 * own.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateContactInfoViewModel extends BaseViewModel {
    private final MutableLiveData<Boolean> documentEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> emailEnabled = new MutableLiveData<>();
    private final SingleLiveEvent<Unit> errorEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Unit> confirmEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Unit> backEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Unit> navigateEvent = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> passwordEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> phoneEnabled = new MutableLiveData<>();

    /**
     * Java requires super to run first, so the base class receives both dependencies before they
     * are null-checked here.
     */
    public UpdateContactInfoViewModel(CoroutineContexts coroutineContexts, AccountTermRepository accountTermRepository) {
        super(coroutineContexts, accountTermRepository);
        Intrinsics.checkParameterIsNotNull(coroutineContexts, "appExecutors");
        Intrinsics.checkParameterIsNotNull(accountTermRepository, "merchantProfileRepository");
        // The flags hold false before loadProfileStatus is started. LiveData.setValue must run on
        // the main thread, so this view model has to be created there.
        Boolean valueOf = Boolean.valueOf(false);
        this.emailEnabled.setValue(valueOf);
        this.phoneEnabled.setValue(valueOf);
        this.documentEnabled.setValue(valueOf);
        this.passwordEnabled.setValue(valueOf);
        // The coroutine is dispatched through Dispatchers.Main rather than run inline, so its body
        // runs after the constructor has returned.
        loadProfileStatus();
    }

    /**
     * Always answers true at once without suspending; the continuation is never used.
     */
    public Object canProceed(Continuation<? super Boolean> continuation) {
        return Boxing.boxBoolean(true);
    }

    public final SingleLiveEvent<Unit> getBackEvent() {
        return this.backEvent;
    }

    public final MutableLiveData<Boolean> getDocumentEnabled() {
        return this.documentEnabled;
    }

    public final MutableLiveData<Boolean> getEmailEnabled() {
        return this.emailEnabled;
    }

    public final SingleLiveEvent<Unit> getErrorEvent() {
        return this.errorEvent;
    }

    public final SingleLiveEvent<Unit> getNavigateEvent() {
        return this.navigateEvent;
    }

    public final MutableLiveData<Boolean> getPasswordEnabled() {
        return this.passwordEnabled;
    }

    public final MutableLiveData<Boolean> getPhoneEnabled() {
        return this.phoneEnabled;
    }

    public final kotlinx.coroutines.Job loadContactInfo() {
        // Each call starts a new coroutine that runs restartUpdateContactInfoCoroutine with this
        // view model, and returns its Job.
        return kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> RestartUpdateContactInfoCoroutineKt.restartUpdateContactInfoCoroutine(this, c));
    }

    public final kotlinx.coroutines.Job loadProfileStatus() {
        // Also called from the constructor; the body is resumeUpdateContactInfo, run with this
        // view model.
        return kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> ResumeUpdateContactInfoCoroutineKt.resumeUpdateContactInfo(this, c));
    }

    public final kotlinx.coroutines.Job submitContactInfo() {
        // The body is discardUpdateContactInfoCoroutine, run with this view model in the same way
        // as the other launchers.
        return kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> DiscardUpdateContactInfoCoroutineKt.discardUpdateContactInfoCoroutine(this, c));
    }
}

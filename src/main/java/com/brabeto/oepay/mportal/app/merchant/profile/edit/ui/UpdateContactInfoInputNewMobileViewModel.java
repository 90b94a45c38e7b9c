/*
 * Keeps the typed number, its validation outcome and a valid flag in private LiveData that is
 * reached only through three getters. isReady hands the submit decision to
 * UpdateInputMobileCollectAnswersContinuation inside withContext.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.MutableLiveData;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Regex;

/**
 * View model for the new-mobile step: the number typed in, its validation error and whether it
 * is checked before it is sent.
 */
public final class UpdateContactInfoInputNewMobileViewModel extends BaseViewModel {
    public static final Companion companion = new Companion(null);
    /**
     * Exactly eight digits in a row, for example 12345678. Handed out through
     * access$getDigitsPattern$cp.
     */
    public static final Regex digitsPattern = new Regex("\\d{8}");
    /**
     * Exposed as getMobile, documentData as getValidationError and validFlag as getMobileValid;
     * the getters return these same objects, so callers write to them directly.
     */
    private final MutableLiveData<String> contactNameData = new MutableLiveData<>();
    private final MutableLiveData<EddModeType> documentData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> validFlag = new MutableLiveData<>();

    /**
     * Empty companion. The marker constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final MutableLiveData<EddModeType> getValidationError() {
        return this.documentData;
    }

    public final MutableLiveData<String> getMobile() {
        return this.contactNameData;
    }

    public final MutableLiveData<Boolean> getMobileValid() {
        return this.validFlag;
    }

    /**
     * Suspending readiness check whose work is given the background context from
     * getAppExecutors().
     */
    public Object isReady(Continuation<? super Boolean> continuation) {
        // withContext switches to the context getUiContext() returns, runs the continuation's
        // invokeSuspend there and resumes the caller with its Boolean. The returned Object is
        // either that result or the suspension marker.
        return kotlinx.coroutines.BuildersKt.withContext(getAppExecutors().getUiContext(), (scope, c) -> new UpdateInputMobileCollectAnswersContinuation(this).invokeSuspend(c), continuation);
    }

    public UpdateContactInfoInputNewMobileViewModel(CoroutineContexts coroutineContexts, AccountTermRepository accountTermRepository) {
        super(coroutineContexts, accountTermRepository);
        // A null argument fails here, reported under the names appExecutors and repository.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineContexts, "appExecutors");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountTermRepository, "repository");
        // The number counts as valid until a check says otherwise.
        this.validFlag.setValue(Boolean.valueOf(true));
    }

    /**
     * Returns the same Regex as digitsPattern. A whole-string matches accepts 12345678 but not
     * 123456789, while a find would accept any input holding eight digits in a row.
     */
    public static final Regex access$getDigitsPattern$cp() {
        return digitsPattern;
    }

}

package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.MutableLiveData;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Regex;

/**
 * View model for the document upload screen. It exposes document, contact-name and validity
 * holders, and the validity checks reached through the accessors below.
 */
public final class MerchantDocumentUploadViewModel extends BaseViewModel {
    public static final Companion companion = new Companion(null);
    /**
     * Exactly eight digits in a row, for example 12345678. Handed out through
     * access$getDigitsPattern$cp.
     */
    private static final Regex digitsPattern = new Regex("\\d{8}");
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

    public final MutableLiveData<EddModeType> getDocumentLiveData() {
        return this.documentData;
    }

    public final MutableLiveData<String> getContactNameLiveData() {
        return this.contactNameData;
    }

    public final MutableLiveData<Boolean> getValidLiveData() {
        return this.validFlag;
    }

    /**
     * Suspending readiness check whose work is given the background context from
     * getAppExecutors().
     */
    public Object isReady(Continuation<? super Boolean> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(getAppExecutors().getBackgroundContext(), (scope, c) -> new UpdateInputMobileCollectAnswersContinuation(this).invokeSuspend(c), continuation);
    }

    public MerchantDocumentUploadViewModel(CoroutineContexts coroutineContexts, AccountTermRepository accountTermRepository) {
        super(coroutineContexts, accountTermRepository);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineContexts, "appExecutors");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountTermRepository, "repository");
        this.validFlag.b(Boolean.valueOf(true));
    }

    /**
     * Accessors that let the nested coroutine classes call the private validity checks.
     */
    public static final boolean access$checkValidity(MerchantDocumentUploadViewModel merchantDocumentUploadViewModel, Object obj, MutableLiveData v) {
        return merchantDocumentUploadViewModel.checkValidity(obj, v);
    }

    public static final Regex access$getDigitsPattern$cp() {
        return digitsPattern;
    }

    public static final boolean access$checkValidityWithPattern(MerchantDocumentUploadViewModel merchantDocumentUploadViewModel, String value, Regex pattern, MutableLiveData v) {
        return merchantDocumentUploadViewModel.checkValidityWithPattern(value, pattern, v);
    }
}

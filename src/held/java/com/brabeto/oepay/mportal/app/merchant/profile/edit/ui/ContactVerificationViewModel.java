package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.MutableLiveData;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

/**
 * Holds the message, loading flag and verification status for contact checks. Loading starts as
 * true in the constructor, before any check has run.
 */
public final class ContactVerificationViewModel extends BaseVerificationViewModel {
    private final MutableLiveData<String> message = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<EddModeType> verificationStatus = new MutableLiveData<>();

    public ContactVerificationViewModel(CoroutineContexts coroutineContexts, AccountTermRepository accountTermRepository) {
        super(coroutineContexts, accountTermRepository);
        Intrinsics.checkNotNullParameter(coroutineContexts, "appExecutors");
        Intrinsics.checkNotNullParameter(accountTermRepository, "merchantProfileRepository");
        this.loading.b(true);
    }

    public static final boolean access$updateValue(ContactVerificationViewModel viewModel, Object value, MutableLiveData liveData) {
        return viewModel.updateValue(value, liveData);
    }

    public final MutableLiveData<EddModeType> getVerificationStatus() {
        return this.verificationStatus;
    }

    public final MutableLiveData<String> getMessage() {
        return this.message;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    /**
     * Runs VerifyContactCoroutine on the background context and resumes the caller with its
     * Boolean result.
     */
    public Object checkVerified(Continuation<? super Boolean> continuation) {
        return BuildersKt.withContext(getAppExecutors().getBackgroundContext(), new VerifyContactCoroutine(this, null), continuation);
    }
}

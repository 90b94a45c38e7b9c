package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.MutableLiveData;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

/**
 * Holds the message, the input-check flag and verification status for contact checks. The flag
 * starts as true in the constructor, so the password is checked before it is sent.
 */
public final class ContactVerificationViewModel extends BaseViewModel {
    private final MutableLiveData<String> message = new MutableLiveData<>();
    private final MutableLiveData<Boolean> enabled = new MutableLiveData<>();
    private final MutableLiveData<EddModeType> verificationStatus = new MutableLiveData<>();

    public ContactVerificationViewModel(CoroutineContexts coroutineContexts, AccountTermRepository accountTermRepository) {
        super(coroutineContexts, accountTermRepository);
        Intrinsics.checkNotNullParameter(coroutineContexts, "appExecutors");
        Intrinsics.checkNotNullParameter(accountTermRepository, "merchantProfileRepository");
        this.enabled.setValue(true);
    }

    public final MutableLiveData<EddModeType> getVerificationStatus() {
        return this.verificationStatus;
    }

    public final MutableLiveData<String> getMessage() {
        return this.message;
    }

    public final MutableLiveData<Boolean> getEnabled() {
        return this.enabled;
    }

    /**
     * Runs VerifyContactCoroutine on the UI context and resumes the caller with its
     * Boolean result.
     */
    public Object checkVerified(Continuation<? super Boolean> continuation) {
        return BuildersKt.withContext(getAppExecutors().getUiContext(), (scope, c) -> VerifyContactCoroutineKt.verifyContact(this, c), continuation);
    }
}

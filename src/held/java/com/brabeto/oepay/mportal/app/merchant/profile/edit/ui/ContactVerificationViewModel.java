package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.V;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;

import kotlin.c.e_2;
import kotlin.e.b.m;
import kotlinx.coroutines.h_2;

/**
 * Holds the message, loading flag and verification status for contact checks. Loading starts as
 * true in the constructor, before any check has run.
 */
public final class ContactVerificationViewModel extends BaseVerificationViewModel {
    private final V<String> message = new V<>();
    private final V<Boolean> loading = new V<>();
    private final V<EddModeType> verificationStatus = new V<>();

    public ContactVerificationViewModel(CoroutineContexts coroutineContexts, AccountTermRepository accountTermRepository) {
        super(coroutineContexts, accountTermRepository);
        m.d(coroutineContexts, "appExecutors");
        m.d(accountTermRepository, "merchantProfileRepository");
        this.loading.b(true);
    }

    public static final boolean access$updateValue(ContactVerificationViewModel viewModel, Object value, V liveData) {
        return viewModel.updateValue(value, liveData);
    }

    public final V<EddModeType> getVerificationStatus() {
        return this.verificationStatus;
    }

    public final V<String> getMessage() {
        return this.message;
    }

    public final V<Boolean> getLoading() {
        return this.loading;
    }

    /**
     * Runs VerifyContactCoroutine on the background context and resumes the caller with its
     * Boolean result.
     */
    public Object checkVerified(e_2<? super Boolean> continuation) {
        return h_2.a(getAppExecutors().getBackgroundContext(), new VerifyContactCoroutine(this, null), continuation);
    }
}

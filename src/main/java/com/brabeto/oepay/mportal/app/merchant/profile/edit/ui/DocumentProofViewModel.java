/*
 * Owns the document-proof state: a SingleLiveEvent carrying a list of DocInfo, plus the
 * RegistrationRepository it was built with. uploadDocumentProof starts work in viewModelScope and
 * hands this view model to LaunchSubmitProfileCoroutineKt.launchSubmitProfileCoroutine, which can
 * reach both through the getters.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.ViewModelKt;

import com.brabeto.mpcore.pojo.merchant.DocInfo;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.app.ui.BaseViewModel;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentProofViewModel extends BaseViewModel {
    private final SingleLiveEvent<List<DocInfo>> documentProofLiveData = new SingleLiveEvent<>();
    private final RegistrationRepository repository;

    public DocumentProofViewModel(RegistrationRepository registrationRepository) {
        Intrinsics.checkParameterIsNotNull(registrationRepository, "repository");
        this.repository = registrationRepository;
    }

    public final RegistrationRepository getRepository() {
        return this.repository;
    }

    public final SingleLiveEvent<List<DocInfo>> getDocumentProofLiveData() {
        return this.documentProofLiveData;
    }

    public final kotlinx.coroutines.Job uploadDocumentProof() {
        // EmptyCoroutineContext adds nothing, so the coroutine uses the scope's own dispatcher and
        // is cancelled with viewModelScope when the view model is cleared. Each call starts its
        // own coroutine.
        return kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> LaunchSubmitProfileCoroutineKt.launchSubmitProfileCoroutine(this, c));
    }
}

/*
 * Starts document uploads through the registration repository and exposes a shared progress
 * counter for the screen. Each upload call gets its own single-shot event, and that event is
 * handed to the launched upload work so the caller can watch for the result. The work reaches the
 * repository through the static accessor.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import androidx.lifecycle.ViewModel;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.CounterLiveData;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.registration2.DocumentType;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;
import com.brabeto.oepay.mportal.result.ApiResult;
import kotlin.e.b.m;
import kotlin.p;
import kotlinx.coroutines.h_2;
import kotlinx.coroutines.ya;

public final class DocumentProofViewModel extends ViewModel {
    private final SingleLiveEvent<ApplicationError> errors = new SingleLiveEvent<>();
    private final CounterLiveData progress = new CounterLiveData();
    private final RegistrationRepository repository;

    public DocumentProofViewModel(RegistrationRepository registrationRepository) {
        m.d(registrationRepository, "registrationRepository");
        this.repository = registrationRepository;
    }

    // Gives the upload coroutine access to the repository.
    public static final RegistrationRepository access$getRepository$p(DocumentProofViewModel viewModel) {
        return viewModel.repository;
    }

    public final CounterLiveData getProgress() {
        return this.progress;
    }

    /**
     * The same event object is captured into DocumentProofViewModel$uploadDocument$1 and then
     * returned, and that shared object is how the upload work reports back to the caller.
     */
    public final SingleLiveEvent<ApiResult<p>> uploadDocument(DocumentType documentType, byte[] bArr) {
        m.d(documentType, "documentType");
        // A new event is made on each call, so two uploads never share one result stream. The
        // caller must observe the returned object to see this upload's outcome.
        SingleLiveEvent<ApiResult<p>> singleLiveEvent = new SingleLiveEvent<>();
        h_2.b(ya.a, null, null, new DocumentProofViewModel$uploadDocument$1(this, bArr, singleLiveEvent, documentType, null), 3, null);
        return singleLiveEvent;
    }
}

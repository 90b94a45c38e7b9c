/*
 * View model for the review step that keeps image bytes in LiveData and starts document
 * proof-image loads on request. The base-class hooks do nothing here: there are no EDD mode
 * sources, no data to load, and answer collection reports success at once.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseViewModel;
import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.registration2.DocumentType;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

public final class ReviewViewModel extends RegistrationBaseViewModel {
    /**
     * Starts with no value, so getValue returns null until one is set.
     */
    private final MutableLiveData<byte[]> imageLiveData = new MutableLiveData<>();

    public static final RegistrationRepository access$repositoryOf(ReviewViewModel reviewViewModel) {
        return reviewViewModel.getRepository();
    }

    @Override
    public List<MutableLiveData<EddModeType>> getLiveDataSources() {
        // Kotlin's emptyList is read-only, so callers cannot add to it.
        return CollectionsKt.emptyList();
    }

    public ReviewViewModel(RegistrationRepository registrationRepository) {
        super(registrationRepository);
    }

    @Override
    public Object loadData(Continuation<? super Unit> continuation) {
        // Returns Unit straight away without suspending.
        return Unit.INSTANCE;
    }

    public final MutableLiveData<byte[]> getImageLiveData() {
        return this.imageLiveData;
    }

    @Override
    public Object collectAnswers(Continuation<? super Boolean> continuation) {
        // Always reports true without suspending.
        return Boxing.boxBoolean(true);
    }

    /**
     * Despite the continuation parameter, this returns the launched Job at once rather than
     * waiting for the load. The load runs in viewModelScope through loadDocumentProofImage and is
     * cancelled when the view model is cleared.
     */
    public final Object loadDocument(DocumentType documentType, Continuation<? super Job> continuation) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> LoadDocumentProofImageContinuationKt.loadDocumentProofImage(this, documentType, scope, cont));
    }
}

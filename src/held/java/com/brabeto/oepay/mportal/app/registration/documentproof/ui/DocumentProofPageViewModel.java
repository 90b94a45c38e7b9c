package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import androidx.lifecycle.ViewModelKt;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.cache.CacheBase;
import com.brabeto.oepay.mportal.cache.PageKind;
import com.brabeto.oepay.mportal.cache.PageMode;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepNavigator;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;
import kotlin.e.b.m;
import kotlinx.coroutines.h_2;

/**
 * Registration step whose navigator state is the proof type to show; pageMode must be assigned
 * before getPageMode is read.
 */
public final class DocumentProofPageViewModel extends RegistrationStepNavigator<DocumentProofPageViewModel.ProofTypeState> {
    public PageMode pageMode;
    private final RegistrationRepository repository;

    /**
     * Navigator state holding one proof type, fixed at construction and never reassigned.
     */
    public static final class ProofTypeState extends CacheBase {
        private final PageKind proofType;

        public ProofTypeState(PageKind pageKind) {
            super();
            m.d(pageKind, "type");
            this.proofType = pageKind;
        }

        public final PageKind getProofType() {
            return this.proofType;
        }
    }

    public DocumentProofPageViewModel(AndroidApplication androidApplication, RegistrationRepository registrationRepository) {
        super(androidApplication);
        m.d(androidApplication, "app");
        m.d(registrationRepository, "repository");
        this.repository = registrationRepository;
    }

    // Gives the loading coroutine access to the repository.
    public static final RegistrationRepository access$getRepository$p(DocumentProofPageViewModel viewModel) {
        return viewModel.repository;
    }

    /**
     * Never returns null: reading before setPageMode or a direct field assignment ends by throwing
     * instead.
     */
    public final PageMode getPageMode() {
        PageMode pageMode = this.pageMode;
        if (pageMode != null) {
            return pageMode;
        }
        m.b("pageMode");
        throw null;
    }

    public void loadData() {
        // Runs in viewModelScope, so the load is cancelled when this view model is cleared.
        h_2.b(ViewModelKt.getViewModelScope(this), null, null, new DocumentProofPageViewModel$loadData$1(this, null), 3, null);
    }

    public final void setPageMode(PageMode pageMode) {
        m.d(pageMode, "<set-?>");
        this.pageMode = pageMode;
    }
}

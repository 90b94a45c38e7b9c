/*
 * Backs one document-proof page of the registration flow. It carries the proof kind as navigator
 * state, holds a page mode that must be set before it is read, and runs page initialisation in the
 * view model's coroutine scope. The initialisation code reaches the repository through the static
 * accessor.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import androidx.lifecycle.ViewModelKt;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.cache.CacheBase;
import com.brabeto.oepay.mportal.cache.PageKind;
import com.brabeto.oepay.mportal.cache.PageMode;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepNavigator;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DocumentProofPageViewModel extends RegistrationStepNavigator<DocumentProofPageViewModel.ProofTypeState> {
    /**
     * Stays null until it is assigned. Read it through getPageMode, which fails at once if it was
     * never set.
     */
    public PageMode pageMode;
    private final RegistrationRepository repository;

    /**
     * Navigator state that names which kind of proof the page collects. The kind is fixed when the
     * object is constructed.
     */
    public static final class ProofTypeState extends CacheBase {
        private final PageKind proofType;

        public ProofTypeState(PageKind pageKind) {
            super();
            Intrinsics.checkNotNullParameter(pageKind, "type");
            this.proofType = pageKind;
        }

        public final PageKind getProofType() {
            return this.proofType;
        }

        /** The sample the page's info icon opens (shown on the IRD pages). */
        public final android.net.Uri getLinkUri() {
            // The URI is parsed again on every call rather than cached, so compare results with
            // equals, not by reference.
            return android.net.Uri.parse("https://www.ird.gov.hk/eng/pdf/br_ei_specimen.pdf");
        }
    }

    public DocumentProofPageViewModel(AndroidApplication androidApplication, RegistrationRepository registrationRepository) {
        super(androidApplication);
        Intrinsics.checkNotNullParameter(androidApplication, "app");
        Intrinsics.checkNotNullParameter(registrationRepository, "repository");
        this.repository = registrationRepository;
    }

    // Gives the loading coroutine access to the repository.
    public static final RegistrationRepository access$getRepository$p(DocumentProofPageViewModel viewModel) {
        return viewModel.repository;
    }

    public final PageMode getPageMode() {
        PageMode pageMode = this.pageMode;
        if (pageMode != null) {
            return pageMode;
        }
        // Works like a Kotlin lateinit property: if nothing was assigned, the Kotlin runtime
        // throws UninitializedPropertyAccessException naming pageMode.
        Intrinsics.throwUninitializedPropertyAccessException("pageMode");
        // Never reached, because the call above always throws. It lets the method end without a
        // return value.
        throw null;
    }

    public void loadData() {
        // Runs initPages in viewModelScope, so the work is cancelled when the view model is
        // cleared. Each call starts a separate, independent run.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> InitPagesCoroutineKt.initPages(this, continuation));
    }

    public final void setPageMode(PageMode pageMode) {
        // Rejects null, so after this call getPageMode returns the value instead of throwing.
        Intrinsics.checkNotNullParameter(pageMode, "<set-?>");
        this.pageMode = pageMode;
    }
}

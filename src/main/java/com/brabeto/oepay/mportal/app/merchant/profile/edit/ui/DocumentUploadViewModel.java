/*
 * View model for the document upload step, built on RegistrationStepNavigator with
 * DocumentUploadParams as its parameter type. It holds the registration repository and a list of
 * uploaded document names. hasChanges is derived from that list. loadDocuments starts page loading
 * as a coroutine tied to this view model.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepNavigator;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;
import com.brabeto.oepay.mportal.cache.CacheBase;
import com.brabeto.oepay.mportal.localization.LocalizableString;

public final class DocumentUploadViewModel extends RegistrationStepNavigator<DocumentUploadViewModel.DocumentUploadParams> {
    private final RegistrationRepository repository;
    /**
     * The getter returns this same mutable list rather than a copy. Whatever callers add or remove
     * here directly changes what hasChanges reports.
     */
    private final java.util.List<String> uploadedDocuments = new java.util.ArrayList<>();

    /**
     * docType and description must be non-null, and a null for either throws at construction.
     * reference may be null. typeCode is any int.
     */
    public static final class DocumentUploadParams extends CacheBase {
        private final LocalizableString description;
        private final String docType;
        private final String reference;
        private final int typeCode;

        public DocumentUploadParams(String docType, int typeCode, String reference, LocalizableString description) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(docType, "docType");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
            this.docType = docType;
            this.typeCode = typeCode;
            this.reference = reference;
            this.description = description;
        }

        public final LocalizableString getDescription() {
            return this.description;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final int getTypeCode() {
            return this.typeCode;
        }
    }

    public final RegistrationRepository getRepository() {
        return this.repository;
    }

    /**
     * The pages sent so far; with none, the flow ends in an error and the profile is unchanged.
     */
    public final java.util.List<String> getUploadedDocuments() {
        return this.uploadedDocuments;
    }

    public final boolean hasChanges() {
        // Example: an empty list gives false, and one entry gives true.
        return !this.uploadedDocuments.isEmpty();
    }

    public void loadDocuments() {
        // launch returns at once, so pages are not loaded when this method returns. The coroutine
        // is cancelled when viewModelScope ends as the view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new MerchantDocumentInitPagesCoroutine(this).initPages(c));
    }

    public DocumentUploadViewModel(AndroidApplication androidApplication, RegistrationRepository registrationRepository) {
        super(androidApplication);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(androidApplication, "app");
        // Both arguments are required, and a null for either throws NullPointerException.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationRepository, "repository");
        this.repository = registrationRepository;
    }
}

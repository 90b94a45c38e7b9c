package com.brabeto.oepay.mportal.app.registration.review.ui

import com.brabeto.oepay.mportal.extensions.setValueAndReturn
import com.brabeto.oepay.mportal.registration2.DocumentType
import kotlinx.coroutines.CoroutineScope

suspend fun FullscreenImageFragmentViewModel.loadDocumentProofImage(
    type: DocumentType,
    scope: CoroutineScope
) {
    // A failed load becomes null through getOrNull and is still posted to imageLiveData. The when
    // has no else branch, so a new DocumentType will not compile until it is mapped here.
    setValueAndReturn(
        when (type) {
            // The three IRD pages share one loader, selected by page number 1 to 3.
            DocumentType.IRD_PAGE1 -> repositoryOf().loadIrd(1)
            DocumentType.IRD_PAGE2 -> repositoryOf().loadIrd(2)
            DocumentType.IRD_PAGE3 -> repositoryOf().loadIrd(3)
            DocumentType.BRC -> repositoryOf().loadBrc()
            DocumentType.BANK_STATEMENT -> repositoryOf().loadBankStatement()
            DocumentType.TAXI_LICENSE -> repositoryOf().loadTaxiLicense()
            DocumentType.HAWKER_LICENSE -> repositoryOf().loadHawkerLicense()
            DocumentType.HAWKER_ASSISTANT_REGISTRATION ->
                repositoryOf().loadHawkerAssistantRegistration()
            DocumentType.HAWKER_ASSISTANT_AUTHORISATION ->
                repositoryOf().loadHawkerAssistantAuthorisation()
            DocumentType.HKID -> repositoryOf().loadHkid()
        }.getOrNull(),
        imageLiveData
    )
}

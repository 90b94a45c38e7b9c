/*
 * Fetches the stored image for one document type and hands it to imageLiveData. ID pages are
 * requested by page number; each other type has its own level getter.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui

import com.brabeto.oepay.mportal.extensions.setValueAndReturn
import com.brabeto.oepay.mportal.registration2.DocumentType
import kotlinx.coroutines.CoroutineScope

suspend fun ReviewViewModel.loadDocumentProofImage(
    type: DocumentType,
    scope: CoroutineScope
) {
    (
        when (type) {
            // A failed fetch becomes null through getOrNull and goes to imageLiveData the same way
            // an image does.
            DocumentType.IRD_PAGE1 -> repository.getDocumentImage(1)
            DocumentType.IRD_PAGE2 -> repository.getDocumentImage(2)
            DocumentType.IRD_PAGE3 -> repository.getDocumentImage(3)
            DocumentType.BRC -> repository.getLevel2DocumentImage()
            DocumentType.BANK_STATEMENT -> repository.getLevel10DocumentImage()
            DocumentType.TAXI_LICENSE -> repository.getLevel3DocumentImage()
            DocumentType.HAWKER_LICENSE -> repository.getLevel4DocumentImage()
            // Registration uses level 6 and authorisation level 5.
            DocumentType.HAWKER_ASSISTANT_REGISTRATION ->
                repository.getLevel6DocumentImage()
            DocumentType.HAWKER_ASSISTANT_AUTHORISATION ->
                repository.getLevel5DocumentImage()
            DocumentType.HKID -> repository.getLevel1DocumentImage()
        }.getOrNull()
    ).setValueAndReturn(imageLiveData)
}

/*
 * Uploads a document's bytes through the view model's repository and posts the outcome to a live
 * event. A null byte array posts a failure at once and never reaches the repository or the
 * progress indicator. Otherwise progress is cleared, the upload for the chosen type runs, then
 * that type's result getter runs, and progress is hidden before the result is posted. Only the
 * getter's value reaches the event; what the upload call returns is dropped.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui

import com.brabeto.oepay.mportal.SingleLiveEvent
import com.brabeto.oepay.mportal.error.PortalError
import com.brabeto.oepay.mportal.registration2.DocumentType
import com.brabeto.oepay.mportal.result.ApiResult

/** Uploads [documentBytes] as [documentType], fetches its result and posts it to [service]. */
internal suspend fun uploadDocumentProof(
    viewModel: RegistrationDocumentProofActivityViewModel,
    documentBytes: ByteArray?,
    service: SingleLiveEvent<ApiResult<*>>,
    documentType: DocumentType,
) {
  // Null bytes post a failure holding a default PortalError and return before progress is cleared,
  // so hide is not called on this path either.
  if (documentBytes == null) {
    service.value = ApiResult.Failure(PortalError())
    return
  }
  viewModel.progress.clear()
  // The when is used as a value and has no else, so it must cover every DocumentType; a new type
  // will not compile until it gets a branch here.
  val result: ApiResult<*> =
      when (documentType) {
        DocumentType.BRC -> {
          viewModel.repository.uploadBrc(documentBytes)
          viewModel.repository.getBrcResult()
        }
        DocumentType.IRD_PAGE1 -> {
          // The three IRD pages share one upload and one getter, told apart by the page number,
          // which must be the same in both calls.
          viewModel.repository.uploadIrdPage(documentBytes, 1)
          viewModel.repository.getIrdPageResult(1)
        }
        DocumentType.IRD_PAGE2 -> {
          viewModel.repository.uploadIrdPage(documentBytes, 2)
          viewModel.repository.getIrdPageResult(2)
        }
        DocumentType.IRD_PAGE3 -> {
          viewModel.repository.uploadIrdPage(documentBytes, 3)
          viewModel.repository.getIrdPageResult(3)
        }
        DocumentType.BANK_STATEMENT -> {
          viewModel.repository.uploadBankStatement(documentBytes)
          viewModel.repository.getBankStatementResult()
        }
        DocumentType.TAXI_LICENSE -> {
          viewModel.repository.uploadTaxiLicense(documentBytes)
          viewModel.repository.getTaxiLicenseResult()
        }
        DocumentType.HAWKER_LICENSE -> {
          viewModel.repository.uploadHawkerLicense(documentBytes)
          viewModel.repository.getHawkerLicenseResult()
        }
        DocumentType.HAWKER_ASSISTANT_REGISTRATION -> {
          viewModel.repository.uploadHawkerAssistantRegistration(documentBytes)
          viewModel.repository.getHawkerAssistantRegistrationResult()
        }
        DocumentType.HAWKER_ASSISTANT_AUTHORISATION -> {
          viewModel.repository.uploadHawkerAssistantAuthorisation(documentBytes)
          viewModel.repository.getHawkerAssistantAuthorisationResult()
        }
        DocumentType.HKID -> {
          viewModel.repository.uploadHkid(documentBytes)
          viewModel.repository.getHkidResult()
        }
      }
  // If any repository call above throws, this hide and the post below are both skipped.
  viewModel.progress.hide()
  service.value = result
}

package com.brabeto.oepay.mportal.app.registration.documentproof.ui

import com.brabeto.oepay.mportal.app.registration.documentproof.ui.RegistrationDocumentProofActivityViewModelV2.ProofTypeState
import com.brabeto.oepay.mportal.cache.PageKind
import com.brabeto.oepay.mportal.classification.AccountType
import com.brabeto.oepay.mportal.classification.HawkerRole
import com.brabeto.oepay.mportal.registration.data.BusinessType
import com.brabeto.oepay.mportal.registration.data.MerchantCategory

/**
 * Rebuilds the document-proof pages from the merchant category, business type, account type
 * and hawker role of the registration.
 */
internal suspend fun initPages(viewModel: RegistrationDocumentProofActivityViewModelV2) {

  // If pageMode is neither ready nor failed, the pages are left untouched and no change is
  // notified.
  if (viewModel.pageMode.ready) {
    val merchantCategory = viewModel.repository.getMerchantCategory().getOrNull()
    val businessType = viewModel.repository.getBusinessType().getOrNull()
    val accountType = viewModel.repository.getAccountType().getOrNull()
    val hawkerRole = viewModel.repository.getHawkerRole().getOrNull()

    // The order of the adds is the page order: category pages first, then at most one account-type
    // page. For example, an SME sole proprietorship with a personal account gives Level2, Level7,
    // Level8, Level9, Level10.
    val pages = mutableListOf<ProofTypeState>()
    // A null or other category, including a failed lookup, adds no category pages, but the
    // account-type page is still added.
    when (merchantCategory) {
      MerchantCategory.SME -> {
        pages.add(ProofTypeState(PageKind.Level2))
        if (businessType == BusinessType.SOLE_PROPRIETORSHIP && accountType == AccountType.PERSONAL) {
          pages.add(ProofTypeState(PageKind.Level7))
          pages.add(ProofTypeState(PageKind.Level8))
          pages.add(ProofTypeState(PageKind.Level9))
        }
      }
      MerchantCategory.TAXI_DRIVER -> {
        pages.add(ProofTypeState(PageKind.Level1))
        pages.add(ProofTypeState(PageKind.Level3))
      }
      MerchantCategory.HAWKER -> {
        pages.add(ProofTypeState(PageKind.Level4))
        if (hawkerRole == HawkerRole.ASSISTANT) {
          // Assistants get Level6 before Level5.
          pages.add(ProofTypeState(PageKind.Level6))
          pages.add(ProofTypeState(PageKind.Level5))
        }
      }
      else -> {}
    }
    when (accountType) {
      AccountType.PERSONAL -> pages.add(ProofTypeState(PageKind.Level10))
      AccountType.CORPORATE -> pages.add(ProofTypeState(PageKind.Level11))
      else -> {}
    }

    // The list is built locally and swapped in whole, so there is a single notification.
    viewModel.pages.clear()
    viewModel.pages += pages
    viewModel.notifyPagesChanged()
  } else if (viewModel.pageMode.failed) {
    // Failed mode empties the pages and still notifies.
    viewModel.pages.clear()
    viewModel.pages += emptyList()
    viewModel.notifyPagesChanged()
  }
}

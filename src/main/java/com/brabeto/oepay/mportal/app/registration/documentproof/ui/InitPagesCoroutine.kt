/*
 * Builds the ordered list of proof pages from four values read from the repository, then installs
 * that list in the view model and moves the selection on. The category pages come first and at
 * most one account-type page comes last. Page order is the order in which pages are added.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui

import com.brabeto.oepay.mportal.app.registration.documentproof.ui.DocumentProofPageViewModel.ProofTypeState
import com.brabeto.oepay.mportal.cache.PageKind
import com.brabeto.oepay.mportal.classification.AccountType
import com.brabeto.oepay.mportal.classification.HawkerRole
import com.brabeto.oepay.mportal.registration.data.BusinessType
import com.brabeto.oepay.mportal.registration.data.MerchantCategory

/**
 * Rebuilds the document-proof pages from the merchant category, business type, account type
 * and hawker role of the registration.
 */
internal suspend fun initPages(viewModel: DocumentProofPageViewModel) {
  run {
    // A failed fetch becomes null through getOrNull and falls into the else branches below, so
    // that value adds no pages.
    val merchantCategory = DocumentProofPageViewModel.`access$getRepository$p`(viewModel).getMerchantCategory().getOrNull()
    val businessType = DocumentProofPageViewModel.`access$getRepository$p`(viewModel).getBusinessType().getOrNull()
    val accountType = DocumentProofPageViewModel.`access$getRepository$p`(viewModel).getAccountType().getOrNull()
    val hawkerRole = DocumentProofPageViewModel.`access$getRepository$p`(viewModel).getHawkerRole().getOrNull()

    val pages = mutableListOf<ProofTypeState>()
    when (merchantCategory) {
      MerchantCategory.SME -> {
        pages.add(ProofTypeState(PageKind.Level2.INSTANCE))
        // For example, SME with sole proprietorship and a personal account gives Level2, Level7,
        // Level8, Level9 and then Level10 below, which makes five pages.
        if (businessType == BusinessType.SOLE_PROPRIETORSHIP && accountType == AccountType.PERSONAL) {
          pages.add(ProofTypeState(PageKind.Level7.INSTANCE))
          pages.add(ProofTypeState(PageKind.Level8.INSTANCE))
          pages.add(ProofTypeState(PageKind.Level9.INSTANCE))
        }
      }
      MerchantCategory.TAXI_DRIVER -> {
        pages.add(ProofTypeState(PageKind.Level1.INSTANCE))
        pages.add(ProofTypeState(PageKind.Level3.INSTANCE))
      }
      MerchantCategory.HAWKER -> {
        pages.add(ProofTypeState(PageKind.Level4.INSTANCE))
        if (hawkerRole == HawkerRole.ASSISTANT) {
          // Level6 is added before Level5, so these pages appear out of numeric order.
          pages.add(ProofTypeState(PageKind.Level6.INSTANCE))
          pages.add(ProofTypeState(PageKind.Level5.INSTANCE))
        }
      }
      else -> {}
    }
    // A null or unlisted account type adds nothing, so the list can be empty when no branch
    // matches.
    when (accountType) {
      AccountType.PERSONAL -> pages.add(ProofTypeState(PageKind.Level10.INSTANCE))
      AccountType.CORPORATE -> pages.add(ProofTypeState(PageKind.Level11.INSTANCE))
      else -> {}
    }

    // Clearing first replaces any earlier pages instead of adding to them. selectNext runs only
    // after the new list is fully in place.
    viewModel.items.clear()
    viewModel.items += pages
    viewModel.selectNext()
  }
}

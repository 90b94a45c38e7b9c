/*
 * Turns the merchant profile edit status into upload pages, one entry per page of each document,
 * appends them to the view model's items, then selects the next page.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import com.brabeto.oepay.mportal.merchant.profile.edit.data.EditMerchantProfileStatusResult
import com.brabeto.oepay.mportal.localization.LocalizableString

class MerchantDocumentInitPagesCoroutine(
    private val viewModel: DocumentUploadViewModel
) {

    suspend fun initPages() {
        val pages = arrayListOf<DocumentUploadViewModel.DocumentUploadParams>()
        val response = viewModel.getRepository().getEditMerchantProfileStatus()
        // On a failed response the result is null, so no pages are added, but selectNext still
        // runs.
        val result = response.getOrNull() as EditMerchantProfileStatusResult?
        result?.docs?.forEach {
            val docType = it.docVerType ?: ""
            val desc = LocalizableString(it.descZh, it.descEn)
            // A null page count means one page and 0 means none; documents with page 2 and page
            // null give three entries.
            for (page in 1..(it.page ?: 1)) {
                pages.add(
                    DocumentUploadViewModel.DocumentUploadParams(
                        docType,
                        page,
                        null,
                        desc
                    )
                )
            }
        }
        viewModel.items.addAll(pages)

        viewModel.selectNext()
    }
}

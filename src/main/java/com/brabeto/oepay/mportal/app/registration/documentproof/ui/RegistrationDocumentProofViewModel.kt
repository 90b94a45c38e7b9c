/*
 * Fetches the stored document image that matches the proof type held in documentStatus and
 * publishes the bytes through imageBytes. Because loadData reads documentStatus, its proof type
 * must be set before loading. Answer collection is handed to CollectAnswersCoroutine on the main
 * thread, and imageResult is the only live data source reported to the base view model.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui

import androidx.lifecycle.MutableLiveData
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseViewModel
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.cache.PageKind
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegistrationDocumentProofViewModel(repository: RegistrationRepository) : RegistrationBaseViewModel(repository) {

    /**
     * Its proofType picks the repository call in loadData, and a null value means no image is
     * fetched.
     */
    val documentStatus = MutableLiveData<DocumentProofPageViewModel.ProofTypeState>()

    val loading4 = LiveDataExtensionsKt.createLiveData(true)

    val imageBytes = MutableLiveData<ByteArray>()
    val imageResult = MutableLiveData<EddModeType>()

    /**
     * The answers are collected on the main thread, where the page's live data is set.
     */
    override suspend fun collectAnswers(): Boolean = withContext(Dispatchers.Main) {
        CollectAnswersCoroutine(this@RegistrationDocumentProofViewModel)()
    }

    override fun getLiveDataSources(): List<MutableLiveData<EddModeType>> {
        return listOf(imageResult)
    }

    override suspend fun loadData() {
        // Levels 7 to 9 share getDocumentImage with indices 1 to 3, so Level8 asks for index 2,
        // and Levels 10 and 11 read the same image. A null or unmatched proof type, or a result
        // whose getOrNull is null, passes null along with imageBytes.
        LiveDataExtensionsKt.setValueAndReturn(when (documentStatus.value?.proofType) {
            PageKind.Level1.INSTANCE -> repository.getLevel1DocumentImage()
            PageKind.Level2.INSTANCE -> repository.getLevel2DocumentImage()
            PageKind.Level3.INSTANCE -> repository.getLevel3DocumentImage()
            PageKind.Level4.INSTANCE -> repository.getLevel4DocumentImage()
            PageKind.Level5.INSTANCE -> repository.getLevel5DocumentImage()
            PageKind.Level6.INSTANCE -> repository.getLevel6DocumentImage()
            PageKind.Level7.INSTANCE -> repository.getDocumentImage(1)
            PageKind.Level8.INSTANCE -> repository.getDocumentImage(2)
            PageKind.Level9.INSTANCE -> repository.getDocumentImage(3)
            PageKind.Level10.INSTANCE, PageKind.Level11.INSTANCE -> repository.getLevel10DocumentImage()
            else -> null
        }?.getOrNull(), imageBytes)
    }

}

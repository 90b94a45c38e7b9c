package com.brabeto.oepay.mportal.app.registration.documentproof.ui

import androidx.lifecycle.MutableLiveData
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseViewModel
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.cache.PageKind
import com.brabeto.oepay.mportal.extensions.createLiveData
import com.brabeto.oepay.mportal.extensions.setValueAndReturn
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegistrationDocumentProofViewModel(repository: RegistrationRepository) : RegistrationBaseViewModel(repository) {

    val documentStatus = MutableLiveData<DocumentProofPageViewModel.ProofTypeState>()

    val loading4 = createLiveData(true)

    val imageBytes = MutableLiveData<ByteArray>()
    val imageResult = MutableLiveData<EddModeType>()

    /**
     * The answers are collected on the IO dispatcher, off the caller's thread.
     */
    override suspend fun hasValidImage(): Boolean = withContext(Dispatchers.IO) {
        CollectAnswersCoroutine(this@RegistrationDocumentProofViewModel)()
    }

    /**
     * imageResult is the only source returned here.
     */
    override fun getLiveDataSources(): List<MutableLiveData<EddModeType>> {
        return listOf(imageResult)
    }

    override suspend fun processImage() {
        // A missing documentStatus value fetches nothing, and a failed fetch also becomes null
        // through getOrNull. Either way null is passed to setValueAndReturn with imageBytes.
        setValueAndReturn(when (documentStatus.value?.proofType) {
            PageKind.Level1 -> repository.getLevel1DocumentImage()
            PageKind.Level2 -> repository.getLevel2DocumentImage()
            PageKind.Level3 -> repository.getLevel3DocumentImage()
            PageKind.Level4 -> repository.getLevel4DocumentImage()
            PageKind.Level5 -> repository.getLevel5DocumentImage()
            PageKind.Level6 -> repository.getLevel6DocumentImage()
            // Levels 7 to 9 use the indexed call with 1, 2 and 3 in order.
            PageKind.Level7 -> repository.getDocumentImage(1)
            PageKind.Level8 -> repository.getDocumentImage(2)
            PageKind.Level9 -> repository.getDocumentImage(3)
            // Level10 and Level11 load the same image.
            PageKind.Level10, PageKind.Level11 -> repository.getLevel10DocumentImage()
            null -> null
        }?.getOrNull(), imageBytes)
    }

}

/*
 * Holds one view model's screen state as MutableLiveData: four data holders are filled from the
 * repository, and nine Boolean flags are tied to them. The wiring happens once, in init, where
 * each flag is registered with dependsOn against one to three of the data holders and a check
 * object built around this view model. refreshLiveData then reads the merchant category, business
 * type, account type and hawker role from the repository and feeds each into its own holder
 * through dependsOnAllTrue. Callers reach every holder through plain getters.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui

import androidx.lifecycle.MutableLiveData
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseViewModel
import com.brabeto.oepay.mportal.extensions.dependsOn
import com.brabeto.oepay.mportal.extensions.dependsOnAllTrue
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.classification.AccountType
import com.brabeto.oepay.mportal.classification.HawkerRole
import com.brabeto.oepay.mportal.registration.data.BusinessType
import com.brabeto.oepay.mportal.registration.data.MerchantCategory
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The repository is only passed on to RegistrationBaseViewModel; every read in this class goes
 * through getRepository().
 */
class RegistrationDocumentProofIntroductionFragmentViewModel(repository: RegistrationRepository) :
    RegistrationBaseViewModel(repository) {

    //region private mutable live data
    private val processedImageLiveData = MutableLiveData<MerchantCategory>()

    /**
     * Receives the BusinessType from getBusinessType in refreshLiveData.
     */
    private val pickedDocumentLiveData = MutableLiveData<BusinessType>()

    /**
     * Receives the AccountType from getAccountType, and is the only source for isTitleVisible.
     */
    private val proofLiveData = MutableLiveData<AccountType>()

    /**
     * Receives the HawkerRole from getHawkerRole, and feeds isFrameVisible and
     * isDocumentImageVisible.
     */
    private val resultLiveData = MutableLiveData<HawkerRole>()
    //endregion

    //region exposed live data
    private val isSubmitEnabled = MutableLiveData<Boolean>()
    /**
     * Nothing in this class sets these flags directly; their values come only from the dependsOn
     * wiring in init.
     */
    private val isLoading = MutableLiveData<Boolean>()
    private val isUploadVisible = MutableLiveData<Boolean>()
    private val isPlaceholderVisible = MutableLiveData<Boolean>()
    private val isFrameVisible = MutableLiveData<Boolean>()
    private val isDocumentImageVisible = MutableLiveData<Boolean>()
    private val isRemarkVisible = MutableLiveData<Boolean>()
    private val isTitleVisible = MutableLiveData<Boolean>()
    private val isNextEnabled = MutableLiveData<Boolean>()
    //endregion

    override suspend fun collectAnswers(): Boolean {
        // Switches to Dispatchers.Default and always returns true, without reading any holder.
        return withContext(Dispatchers.Default) {
            true
        }
    }

    /**
     * Each call re-reads all four repository values in a fixed order, and getOrNull() turns each
     * result into a value or null before dependsOnAllTrue hands it to the matching holder.
     */
    override suspend fun refreshLiveData() {
        getRepository().getMerchantCategory().getOrNull().dependsOnAllTrue(processedImageLiveData)
        getRepository().getBusinessType().getOrNull().dependsOnAllTrue(pickedDocumentLiveData)
        getRepository().getAccountType().getOrNull().dependsOnAllTrue(proofLiveData)
        getRepository().getHawkerRole().getOrNull().dependsOnAllTrue(resultLiveData)
    }

    /**
     * Returns an empty list, so this view model names no EddModeType source to its base class.
     */
    override fun getRefreshSources(): List<MutableLiveData<EddModeType>> = listOf()

    /**
     * These getters return the MutableLiveData itself, not a read-only LiveData, so any caller can
     * also write to it.
     */
    fun getProofLiveData() = proofLiveData

    fun getProcessedImageLiveData() = processedImageLiveData

    fun getPickedDocumentLiveData() = pickedDocumentLiveData

    fun getResultLiveData() = resultLiveData

    fun getSubmitEnabledLiveData() = isSubmitEnabled

    fun getNextEnabledLiveData() = isNextEnabled

    fun getUploadVisibleLiveData() = isUploadVisible

    fun getFrameVisibleLiveData() = isFrameVisible

    fun getDocumentImageVisibleLiveData() = isDocumentImageVisible

    fun getLoadingLiveData() = isLoading

    fun getRemarkVisibleLiveData() = isRemarkVisible

    fun getTitleVisibleLiveData() = isTitleVisible

    fun getPlaceholderVisibleLiveData() = isPlaceholderVisible

    /**
     * Runs after the property initializers above, so every holder already exists when dependsOn
     * receives it. A flag tied to several holders, such as isRemarkVisible with three, is
     * registered against all of them.
     */
    init {

        //region isSubmitEnabled
        isSubmitEnabled.dependsOn(
            processedImageLiveData,
            IsSmeAccountCheck(this)
        )
        //endregion

        //region isLoading
        isLoading.dependsOn(
            processedImageLiveData,
            IsTaxiDriverCheck(this)
        )
        //endregion

        //region isUploadVisible
        isUploadVisible.dependsOn(
            processedImageLiveData,
            IsTaxiDriverAltCheck(this)
        )
        //endregion

        //region isPlaceholderVisible
        isPlaceholderVisible.dependsOn(
            processedImageLiveData,
            IsHawkerCheck(this)
        )
        //endregion

        //region isFrameVisible
        isFrameVisible.dependsOn(
            processedImageLiveData,
            resultLiveData,
            IsHawkerAssistantCheck(this)
        )
        //endregion

        //region isDocumentImVisible
        isDocumentImageVisible.dependsOn(
            processedImageLiveData,
            resultLiveData,
            IsHawkerAssistantAltCheck(this)
        )
        //endregion

        //region isRemarkVisible
        isRemarkVisible.dependsOn(
            processedImageLiveData,
            pickedDocumentLiveData,
            proofLiveData,
            IsSmeSoleProprietorPersonalCheck(this)
        )
        //endregion

        //region isTitleVisible
        isTitleVisible.dependsOn(
            proofLiveData,
            IsDocumentProofRequiredCheck(this)
        )
        //endregion

        //region isNextEnabled
        isNextEnabled.dependsOn(
            processedImageLiveData,
            pickedDocumentLiveData,
            proofLiveData,
            IsSmeCompanyOrPartnershipCheck(this)
        )
        //endregion

    }
}

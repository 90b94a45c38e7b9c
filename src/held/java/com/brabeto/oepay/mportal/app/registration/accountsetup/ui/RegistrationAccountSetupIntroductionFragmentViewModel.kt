/*
 * Holds the state for the account setup introduction step. refreshData loads names and the
 * giveaway control flag into repositoryResult and flagState. The first name, last name and enabled
 * values are then derived from these two through dependsOn. No EDD sources are supplied, and
 * collectAnswers reports success without checking anything.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui

import androidx.lifecycle.MutableLiveData
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseViewModel
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.controlflag.ControlFlagRepository
import com.brabeto.oepay.mportal.controlflag.MoreFunGiveawayControlFlag
import com.brabeto.oepay.mportal.registration.data.MerchantCategory
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository
import com.brabeto.oepay.mportal.util.dependsOn
import com.brabeto.oepay.mportal.util.setValueAndReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegistrationAccountSetupIntroductionFragmentViewModel(
    repository: RegistrationRepository,
    private val flagRepository: ControlFlagRepository
) : RegistrationBaseViewModel(repository) {

    val repositoryResult = MutableLiveData<MerchantCategory>()

    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val enabled = MutableLiveData<Boolean>()

    val flagState = MutableLiveData<MoreFunGiveawayControlFlag>()

    init {
        firstName.dependsOn(repositoryResult) { repositoryResult.value?.firstNameTitle }
        lastName.dependsOn(repositoryResult) { repositoryResult.value?.lastNameTitle }
        // enabled is true only when both sources are loaded, isTaxiDriverVerificationPending is
        // true, and the flag is not expired. For example, an unexpired flag with verification not
        // pending still gives false. A missing value also gives false.
        enabled.dependsOn(flagState, repositoryResult) {
            val flag = flagState.value
            val result = repositoryResult.value
            if (result != null
                && flag != null
                && result.isTaxiDriverVerificationPending) {
                flag.isNotExpired
            } else {
                false
            }
        }
    }

    override fun getLiveDataSources(): List<MutableLiveData<EddModeType>> {
        return emptyList()
    }

    /**
     * This step has no answers to check, so it returns true on the Default dispatcher.
     */
    override suspend fun collectAnswers() = withContext(Dispatchers.Default) {
        true
    }

    override suspend fun refreshData() {
        // getOrNull turns a failed fetch into null before the value is passed on. The names are
        // fetched before the flag, in sequence.
        setValueAndReturn(repository.fetchNames().getOrNull(), repositoryResult)

        setValueAndReturn(
            flagRepository.getMoreFunGiveawayFlag().getOrNull(),
            flagState
        )
    }
}

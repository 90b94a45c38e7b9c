/*
 * Drives the phone-verification step of registration. loadData fetches the current activation code
 * details from the repository, then publishes the prefix as the phone number and the expiry as the
 * birth date, and clears the typed code. Failures are posted to the inherited error LiveData.
 * refreshActivationCode requests a new code in viewModelScope, sets the getLoading() flag around
 * the request and then reloads the details.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseViewModel
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt.setValueAndReturn
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.OffsetDateTime

class RegistrationPhoneVerificationFragmentViewModel(
    repository: RegistrationRepository
) : RegistrationBaseViewModel(repository) {

    private val phoneNumber = MutableLiveData<String>()

    private val birthDate = MutableLiveData<OffsetDateTime>()

    private val activationCode = MutableLiveData<String>()

    private val accountType: MutableLiveData<EddModeType> = MutableLiveData<EddModeType>()

    private val loading = MutableLiveData<Boolean>().apply {
        value = true
    }

    val activationCodeLiveData: MutableLiveData<String>
        get() = activationCode

    val birthDateLiveData: MutableLiveData<OffsetDateTime>
        get() = birthDate

    val phoneNumberLiveData: MutableLiveData<String>
        get() = phoneNumber

    val accountTypeLiveData: MutableLiveData<EddModeType>
        get() = accountType

    val loadingLiveData: MutableLiveData<Boolean>
        get() = loading

    override suspend fun loadData() = loadAccountDetails()

    /**
     * Success and Failure are checked separately, so any other ApiResult leaves every value
     * untouched. A null success value passes null prefix and expiry on.
     */
    suspend fun loadAccountDetails() {
        val result = repository.getActivationCode()

        if (result is ApiResult.Success) {
            setValueAndReturn(result.value?.prefix, phoneNumber)
            setValueAndReturn(result.value?.expiry, birthDate)
            // Clears any previously typed code after each reload, so a stale entry is not kept
            // against a new code.
            activationCode.postValue(null)
        }
        if (result is ApiResult.Failure) {
            error.postValue(result.error)
        }
    }

    /**
     * An empty list means this screen exposes no extra answer sources.
     */
    override fun getLiveDataSources(): List<MutableLiveData<EddModeType>> = listOf()

    /** The code typed, after the prefix, goes to the server. */
    override suspend fun collectAnswers(): Boolean = collectPhoneVerificationAnswers()

    fun refreshActivationCode() =
        viewModelScope.launch {

            getLoading().postValue(true)

            val result = repository.requestActivationCode()
            // Loading is reset before the failure check, so an error does not leave the flag set.
            getLoading().postValue(false)

            if (result is ApiResult.Failure) {
                error.postValue(result.error)
            }

            // This runs even after a failed request, so the screen still shows the latest stored
            // details.
            loadAccountDetails()
        }
}

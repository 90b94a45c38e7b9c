/*
 * Drives the email verification step. loadData shows the account email. resendEmailVerification
 * asks for a new activation email, reports the outcome, and then reloads the email. collectAnswers
 * first checks the verification status and then uploads the QA info. It returns true only if both
 * succeed, and submitAnswers uses that result to decide whether to call its callback.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brabeto.octopusframework.cardenquiry.SingleLiveEvent
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseViewModel
import com.brabeto.oepay.mportal.result.ApiResult as Result
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository
import com.brabeto.oepay.mportal.registration.data.RequestActivationEmailResult
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt.setValueAndReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.OffsetDateTime

class RegistrationEmailVerificationFragmentViewModel(
    repository: RegistrationRepository
) : RegistrationBaseViewModel(repository) {

    val messageLiveData = MutableLiveData<String>()
    val dateLiveData = MutableLiveData<OffsetDateTime>()
    val loadingEvent = SingleLiveEvent<Boolean>()
    val finishEvent = SingleLiveEvent<Unit>()

    override fun getLiveDataSources(): List<MutableLiveData<EddModeType>> {
        return emptyList()
    }

    override suspend fun loadData() {
        setValueAndReturn(repository.getEmail().getOrNull(), messageLiveData)
    }

    /**
     * loading is cleared before the result is examined, so it resets on both success and failure.
     * loadData then runs whatever the outcome.
     */
    fun resendEmailVerification() = viewModelScope.launch {
        loading.value = true
        repository.requestActivationEmail().let {
            loading.value = false
            when (it) {
                is Result.Success<*> -> {
                    // finishEvent fires only when emailSent is true. A success with emailSent
                    // false changes nothing. A value of another type would throw on the cast.
                    if ((it.value as RequestActivationEmailResult).emailSent) {
                        finishEvent.value = Unit
                    }
                }
                is Result.Failure<*> -> {
                    error.value = it.error
                }
            }
        }
        loadData()
    }

    /**
     * This runs on Dispatchers.Default, off the main thread, which is why every LiveData update
     * here uses postValue rather than setting value.
     */
    override suspend fun collectAnswers() =
        withContext(Dispatchers.Default) {
            loading.postValue(true)
            val verifyEmailResponse = repository.getEmailVerificationStatus()
            loading.postValue(false)

            if (verifyEmailResponse is Result.Failure) {
                error.postValue(verifyEmailResponse.error)
                return@withContext false
            }

            val emailAlreadyVerified = (verifyEmailResponse as Result.Success<Boolean>).value
            // The raw verification flag, true or false, is posted to loadingEvent before the early
            // return.
            loadingEvent.postValue(emailAlreadyVerified)
            if (!emailAlreadyVerified) {
                return@withContext false
            }

            // The QA info is uploaded only after the email is confirmed as verified.
            val completeRegistrationResponse = repository.uploadQaInfo()
            when (completeRegistrationResponse) {
                is Result.Success<*> -> {
                    return@withContext true
                }
                is Result.Failure<*> -> {
                    error.postValue(completeRegistrationResponse.error)
                }
            }
            // This is reached only when the upload fails, after its error has been posted.
            return@withContext false
        }

    /** Next on the page: the e-mail's status, then the QA info; [onSent] once both are through. */
    fun submitAnswers(onSent: () -> Unit) = viewModelScope.launch {
        // When collectAnswers returns false, nothing else happens here. Any error has already been
        // posted to error.
        if (collectAnswers()) onSent()
    }
}

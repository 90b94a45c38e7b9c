package com.brabeto.oepay.mportal.app.registration.accountsetup.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brabeto.octopusframework.cardenquiry.SingleLiveEvent
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseViewModel
import com.brabeto.oepay.mportal.data.Result
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository
import com.brabeto.oepay.mportal.util.setValueAndReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.A

class RegistrationEmailVerificationFragmentViewModel(
    repository: RegistrationRepository
) : RegistrationBaseViewModel(repository) {

    val messageLiveData = MutableLiveData<String>()
    val dateLiveData = MutableLiveData<A>()
    val loadingEvent = SingleLiveEvent<Boolean>()
    val finishEvent = SingleLiveEvent<Unit>()

    override fun getLiveDataSources(): List<MutableLiveData<EddModeType>> {
        return emptyList()
    }

    override suspend fun refreshData() {
        setValueAndReturn(repository.fetchMessage().getOrNull(), messageLiveData)
        setValueAndReturn(repository.fetchDate().getOrNull(), dateLiveData)
    }

    /**
     * Loading is cleared before the result is handled. Message and date are refreshed whether the
     * resend succeeded or failed.
     */
    fun resendEmailVerification() = viewModelScope.launch {
        loading.value = true
        repository.resendEmail().let {
            loading.value = false
            when (it) {
                is Result.Success -> {
                    // A success that reports no email sent leaves the screen open.
                    if (it.value.emailSent) {
                        finishEvent.value = Unit
                    }
                }
                is Result.Failure -> {
                    error.value = it.toApplicationError()
                }
            }
        }
        refreshData()
    }

    override suspend fun collectAnswers() =
        withContext(Dispatchers.Default) {
            loading.value = true
            val verifyEmailResponse = repository.verifyEmail()
            loading.value = false

            // On failure, nothing is submitted and the step reports false.
            if (verifyEmailResponse is Result.Failure) {
                error.value = verifyEmailResponse.toApplicationError()
                return@withContext false
            }

            val emailAlreadyVerified = (verifyEmailResponse as Result.Success<Boolean>).value
            // The event carries whether the email is already verified.
            loadingEvent.value = emailAlreadyVerified
            if (!emailAlreadyVerified) {
                return@withContext false
            }

            // Answers are submitted only once the email is confirmed verified.
            val completeRegistrationResponse = repository.submitAnswers()
            when (completeRegistrationResponse) {
                is Result.Success -> {
                    return@withContext true
                }
                is Result.Failure -> {
                    error.value = completeRegistrationResponse.toApplicationError()
                }
            }
            // A failed submission has set the error above and ends here as false.
            return@withContext false
        }
}

/*
 * Drives a three-page password-reset flow and keeps the form state for it. initPages fills an
 * ordered page list and shows the first page, and each advanceToNextPage call moves the
 * single-live current-page event one step along that list. resetState clears the list so the next
 * initPages starts again from the first page. Per-field LiveData hold the inputs, enabled flags
 * and error states. processMobileInputs checks the mobile number, requests the reset from the
 * repository and posts the outcome, and can shorten the flow by removing the second page.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brabeto.mpcore.base.error.OwletError
import com.brabeto.mpcore.pojo.authenticate.ResetPasswordActivationCodePojo
import com.brabeto.mpcore.pojo.authenticate.ResetPasswordPojo
import com.brabeto.octopusframework.cardenquiry.SingleLiveEvent
import com.brabeto.oepay.mportal.app.edd.ui.EddFormValidator
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.app.callback.AuthRepository
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit

class ForgetPasswordActivityViewModel constructor(val repository: AuthRepository) : EddFormValidator() {
    sealed class Page private constructor(private val index: Int) {
        object FirstPage : Page(1)
        object SecondPage : Page(2)
        object ThirdPage : Page(3)
    }
    companion object {
        private val eightDigitRegex = Regex("\\d{8}")
        internal val sixDigitRegex = Regex("\\d{6}")
        /**
         * Accepts 8 to 12 characters of any kind, with at least one digit and at least one letter:
         * "abc12345" passes, while "abcdefgh" and "1234567" fail.
         */
        internal val passwordRegex = Regex("^((?=.*[0-9])(?=.*[a-zA-Z]).{8,12})\$")
    }
    val pages = mutableListOf<Page>()
    /**
     * indexOf gives -1 when there is no current page, so the result is the first page; past the
     * last page getOrNull gives null. With SecondPage removed, the step from FirstPage (index 0)
     * lands on ThirdPage.
     */
    val nextPage get() = pages.getOrNull(pages.indexOf(currentPageLiveData.value) + 1)
    var lastPageReached = false
        private set
    val currentPageLiveData = SingleLiveEvent<Page?>()
    fun initPages() {
        viewModelScope.launch {
            // Appends rather than replaces, so resetState has to empty the list before the flow is
            // started again.
            pages.addAll(listOf(Page.FirstPage, Page.SecondPage, Page.ThirdPage))
            advanceToNextPage()
        }
    }

    /** Leaving the flow: no page is current and the pages are built again on the next start. */
    fun resetState() {
        pages.clear()
        lastPageReached = false
    }

    fun advanceToNextPage() {
        val nextPage = nextPage
        // A null next page marks the flow finished, and that null is still posted as the current
        // page.
        lastPageReached = nextPage == null
        currentPageLiveData.postValue(nextPage)
    }

    val mobileInputEnabled = MutableLiveData<Boolean>().apply { value = true }
    val otpInputEnabled = MutableLiveData<Boolean>().apply { value = true }
    val passwordInputEnabled = MutableLiveData<Boolean>().apply { value = true }
    val submitEnabled = MutableLiveData<Boolean>().apply { value = true }
    val mobileNumber = MutableLiveData<String>()
    val otpCode = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()
    val mobileInputError = MutableLiveData<EddModeType>()
    val otpError = MutableLiveData<EddModeType>()
    val passwordError = MutableLiveData<EddModeType>()
    val confirmPasswordError = MutableLiveData<EddModeType>()
    val resetPasswordResult = MutableLiveData<ResetPasswordPojo>()
    val resetPasswordActivationCode = MutableLiveData<ResetPasswordActivationCodePojo>()
    var resendOtpAvailableAt: OffsetDateTime? = null
    var otpRequestTime: OffsetDateTime? = null
    suspend fun checkMobileNumber() = processMobileInputs()
    suspend fun checkOtpCode() = VerifyOtpInputsCoroutine(this)()
    suspend fun checkPassword() = ResendOtpCoroutine(this)()
    suspend fun checkResetAllowed() = VerifyEmailInputsCoroutine(this)()
    suspend fun checkMobileNumberAsync() = withContext(Dispatchers.IO) { checkMobileNumber() }
    suspend fun checkOtpCodeAsync() = withContext(Dispatchers.IO) { checkOtpCode() }
    suspend fun checkPasswordAsync() = withContext(Dispatchers.IO) { checkPassword() }
    suspend fun checkResetAllowedAsync() = withContext(Dispatchers.IO) { checkResetAllowed() }
    /**
     * Sends a new request only while no activation code is held.
     */
    suspend fun resendActivationCodeIfNeeded() { if (resetPasswordActivationCode.value == null) checkPasswordAsync() }

    // True means continue checking
    suspend fun processMobileInputs() = withContext(Dispatchers.IO) {
        val mobileInputValue = mobileNumber.value
        // LiveData.setValue must run on the main thread, so clearing the old error switches there
        // from IO.
        withContext(Dispatchers.Main) { mobileInputError.value = null }
        // A disabled mobile field counts as already checked and lets the flow continue.
        if (mobileInputEnabled.value != true) return@withContext true
        if (!validateMatchesRegex(mobileInputValue, eightDigitRegex, mobileInputError)) return@withContext false
        validateSuspending({
            loading.postValue(true)
            // A null number is sent as an empty string.
            val result = repository.requestPasswordReset(mobileInputValue ?: "")
            loading.postValue(false)
            when (result) {
                is ApiResult.Success -> {
                    resetPasswordResult.postValue(result.value)
                    // Records the current time plus RESEND_DELAY, which is 60000 ms, so this time
                    // is one minute ahead.
                    otpRequestTime = OffsetDateTime.now().plus(ResendCountdownCoroutine.RESEND_DELAY, ChronoUnit.MILLIS)
                    true
                }
                is ApiResult.Failure -> {
                    when ((result.error as? OwletError)?.errorCode) {
                        // Dropping SecondPage makes nextPage jump from the first page straight to
                        // the third, and the flow continues.
                        OwletError.ErrorCode.CustomerIsResettingPasswordError -> { pages.remove(Page.SecondPage); true }
                        else -> { error.postValue(result.error); false }
                    }
                }
            }
        }, mobileInputError)
    }
}

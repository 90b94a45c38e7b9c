/*
 * Validates the entered activation code and checks it with the repository, returning true only
 * when that check succeeds. After loadAccountDetails, the blank and format checks run only when
 * loadingLiveData is true. The stored code's prefix is then joined to the entered value and sent
 * while loading is shown, and a failure publishes the error.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui

import com.brabeto.mpcore.base.error.OwletError
import com.brabeto.oepay.mportal.result.ApiResult

internal suspend   fun RegistrationPhoneVerificationFragmentViewModel.collectPhoneVerificationAnswers(): Boolean {
    val activationCodeValue = activationCodeLiveData.value
    loadAccountDetails()
    if (loadingLiveData.value == true) {
        if (!validateNotBlank(activationCodeValue, accountTypeLiveData)) return false
        // The pattern is six digits: "123456" fits, while "12345" and "12a456" do not.
        if (!validateMatchesRegex(activationCodeValue, Regex("\\d{6}"), accountTypeLiveData)) return false
    }
    val registrationRepository = repository
    // With no stored activation code or prefix, this returns false without setting an error or
    // showing loading.
    val languageData = registrationRepository.getActivationCode().getOrNull()?.prefix ?: return false
    // For example, a prefix "AB" and an entry "123456" produce "AB123456".
    val data = "$languageData$activationCodeValue"
    getLoading().value = true
      val result = registrationRepository.validateActivationCode(data)
    getLoading().value = false
    if (result is ApiResult.Success) {
        return true
    } else if (result is ApiResult.Failure) {
        val error = result.error
        this@collectPhoneVerificationAnswers.error.value = error
        // A wrong code clears the entered value
        if (error is OwletError && error.errorCode == OwletError.ErrorCode.IncorrectVCodeError) {
            activationCodeLiveData.value = null
        }
    }
    // Success returns early, so every other outcome ends here as false.
    return false
}

package com.brabeto.oepay.mportal.app.registration.accountsetup.ui

import com.brabeto.oepay.mportal.result.ApiResult

/**
 * Returns true only after registration succeeds; every failed check or fetch returns false.
 */
internal suspend   fun RegistrationPasswordFragmentViewModel.collectPasswordAnswers(): Boolean {
    val usernameValue = usernameError.value
    val passwordValue = passwordError.value
    checkAccount()
    if (usernameHintVisible.value == true) {
        if (!applyValue(usernameValue, usernameParam)) return false
        if (!applyPatternValue(usernameValue, RegistrationPasswordFragmentViewModel.usernamePattern, usernameParam)) return false
    }
    if (progressVisible.value == true) {
        if (!applyValue(passwordValue, passwordParam)) return false
        // Both entered values must match
        val matched = applyMapValue(
            { passwordsEqualCoroutine(passwordValue, usernameValue) },
            passwordParam
        )
        if (!matched) return false
    }
    val registrationRepository = getRepository()
    // If the account or language fetch fails, this returns false without setting error or showing
    // loading.
    val account = registrationRepository.fetchAccount().getOrNull() ?: return false
    val languageData = registrationRepository.fetchLanguageData().getOrNull() ?: return false
    loading.value = true
    // requireNotNull throws IllegalArgumentException when the value is null.
    val result = registrationRepository.registerPassword(account, languageData, requireNotNull(usernameValue))
    loading.value = false
    return when (result) {
        is ApiResult.Success -> {
            // Navigation is signalled only on success; a failure publishes its error instead.
            navigation.value = Unit
            true
        }

        is ApiResult.Failure -> {
            error.value = result.error
            false
        }
    }
}

/*
 * Validates the account-setup form and, if it passes, registers the password, returning whether
 * registration succeeded. It reads both entered values, calls checkAccount, then runs the checks
 * switched on by submitEnabled and progressVisible, and any failed check returns false. Only then
 * does it read the mobile and e-mail from the repository, show loading around registerPassword,
 * and either signal navigation or publish the error.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui

import com.brabeto.oepay.mportal.result.ApiResult

internal suspend   fun RegistrationAccountSetupViewModel.collectPasswordAnswers(): Boolean {
    val usernameValue = emailError.value
    val passwordValue = passwordError.value
    checkAccount()
    // These checks run only when submitEnabled is true; when it is false or null the value is not
    // checked here.
    if (submitEnabled.value == true) {
        if (!validateNotBlank(usernameValue, emailState)) return false
        // The pattern check comes after the blank check, so a blank value fails at the earlier
        // step.
        if (!validateMatchesRegex(usernameValue, RegistrationAccountSetupViewModel.usernamePattern, emailState)) return false
    }
    if (progressVisible.value == true) {
        if (!validateNotBlank(passwordValue, passwordState)) return false
        // Both entered values must match
        val matched = validateSuspending(
            { passwordsEqualCoroutine(passwordValue, usernameValue) },
            passwordState
        )
        if (!matched) return false
    }
    val registrationRepository = repository
    // Without the mobile or the e-mail kept in the draft, this returns false without setting error
    // or showing loading.
    val account = registrationRepository.getMobile().getOrNull() ?: return false
    val languageData = registrationRepository.getEmail().getOrNull() ?: return false
    getLoading().value = true
    // requireNotNull throws IllegalArgumentException when the value is null, which can reach this
    // point when the submitEnabled checks were skipped.
    val result = registerPassword(account, languageData, requireNotNull(usernameValue))
    getLoading().value = false
    return when (result) {
        is ApiResult.Success<*> -> {
            // Unit is emitted as a signal to move on; no data travels with it.
            navigation.value = Unit
            true
        }

        is ApiResult.Failure<*> -> {
            error.value = result.error
            false
        }
    }
}

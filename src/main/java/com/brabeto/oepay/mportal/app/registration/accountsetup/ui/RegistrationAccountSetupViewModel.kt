/*
 * Password page view model built on RegistrationBaseViewModel: its two EddModeType states go to
 * the base class through getLiveDataSources, and collectAnswers delegates to
 * collectPasswordAnswers. registerPassword passes the configured country code to the repository
 * together with the mobile, e-mail and password.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui

import androidx.lifecycle.MutableLiveData
import com.brabeto.mpcore.base.Configuration
import com.brabeto.oepay.mportal.SingleLiveEvent
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseViewModel
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository

/**
 * The password page: the password and its retype, checked against the password rule and each
 * other; then the application is created with the e-mail and mobile the draft keeps.
 */
class RegistrationAccountSetupViewModel(repository: RegistrationRepository) : RegistrationBaseViewModel(repository) {

    /** The password typed, and its retype. */
    val emailError = MutableLiveData<String>()
    val passwordError = MutableLiveData<String>()

    /** Whether each field's group is shown and checked. */
    val submitEnabled = MutableLiveData(true)
    val progressVisible = MutableLiveData(true)

    /** The error kind of each field. */
    val emailState = MutableLiveData<EddModeType>()
    val passwordState = MutableLiveData<EddModeType>()

    val navigation = SingleLiveEvent<Unit>()

    override fun getLiveDataSources(): List<MutableLiveData<EddModeType>> = listOf(emailState, passwordState)

    override suspend fun collectAnswers(): Boolean = collectPasswordAnswers()

    fun checkAccount() {}

    suspend fun registerPassword(mobile: String, email: String, password: String) =
        repository.registerMobileAndEmail(Configuration.COUNTRY_CODE.toInt(), mobile, email, password)

    companion object {
        // Matches 8 to 12 characters in all, with at least one digit and one ASCII letter; for
        // example abc12345 matches, while abcdefgh and abc1234 do not.
        val usernamePattern = Regex("^((?=.*[0-9])(?=.*[a-zA-Z]).{8,12})\$")
    }
}

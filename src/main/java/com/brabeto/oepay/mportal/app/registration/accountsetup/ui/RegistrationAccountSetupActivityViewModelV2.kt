/*
 * Page navigator for the account set-up step. initPages refills the inherited items list with the
 * five pages in a fixed order and then sets selection from the registration stage read through the
 * repository, all inside one viewModelScope coroutine. saveContact reduces the repository's answer
 * to success or failure.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui

import androidx.lifecycle.viewModelScope
import com.brabeto.oepay.mportal.AndroidApplication
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepNavigator
import com.brabeto.oepay.mportal.cache.CacheBase
import com.brabeto.oepay.mportal.core.logging.CompositeLogger
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository
import com.brabeto.oepay.mportal.registration2.RegistrationStage
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.launch

/**
 * The account set-up step's pages in their order: introduction, e-mail and mobile, password (which
 * creates the application), the SMS code and the e-mail check. The step opens at the page the
 * application's stage has reached.
 */
class RegistrationAccountSetupActivityViewModelV2(
    app: AndroidApplication,
    val repository: RegistrationRepository,
    private val logger: CompositeLogger
) : RegistrationStepNavigator<RegistrationAccountSetupActivityViewModelV2.AccountSetupPage>(app) {

    /**
     * Each page is a singleton object, so a selection is compared with a page by identity and a
     * when over the pages needs no else branch.
     */
    sealed class AccountSetupPage : CacheBase() {
        object Introduction : AccountSetupPage()
        object EmailPhone : AccountSetupPage()
        object Password : AccountSetupPage()
        object PhoneVerification : AccountSetupPage()
        object EmailVerification : AccountSetupPage()
    }

    fun initPages() = viewModelScope.launch {
        // Clearing first lets initPages run again, as it does after recreation, without
        // duplicating pages.
        items.clear()
        items.addAll(listOf(AccountSetupPage.Introduction, AccountSetupPage.EmailPhone, AccountSetupPage.Password,
            AccountSetupPage.PhoneVerification, AccountSetupPage.EmailVerification))
        // A failed stage lookup gives null, which opens the Introduction page in the same way as
        // NONE.
        val stage = repository.getRegistrationState().getOrNull()
        logger.debug("account setup opens at stage $stage")
        // Example: VERIFY_PHONE opens PhoneVerification and skips the first three pages. Any stage
        // not listed throws IllegalArgumentException inside the launched coroutine, after items
        // has been filled but before selection is set.
        selection.value = when (stage) {
            null, RegistrationStage.NONE, RegistrationStage.CANCELLED, RegistrationStage.DECLINED -> AccountSetupPage.Introduction
            RegistrationStage.VERIFY_PHONE -> AccountSetupPage.PhoneVerification
            RegistrationStage.VERIFY_EMAIL, RegistrationStage.SET_QA_INFO -> AccountSetupPage.EmailVerification
            else -> throw IllegalArgumentException("The RegistrationState $stage should not reach here")
        }
    }

    /**
     * The e-mail and mobile page hands its answers on in a bundle, the channel code it checked in
     * the registration data; the draft keeps them for the password page and the QA info.
     */
    suspend fun saveContact(email: String, mobile: String, channelCode: String?): Boolean =
        repository.saveContact(mobile, email, channelCode ?: "") is ApiResult.Success
}

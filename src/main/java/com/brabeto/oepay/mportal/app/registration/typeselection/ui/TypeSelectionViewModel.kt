/*
 * Holds the Boolean LiveData that the type selection fragment writes and reads, plus two helpers
 * for per-question errors. The fragment sets the checked-card and shown-question fields as the
 * user answers. validateSelection turns one question's checked flags into a pass or a fail and
 * raises that question's error. clearErrors resets all five errors at once.
 */
package com.brabeto.oepay.mportal.app.registration.typeselection.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brabeto.oepay.mportal.core.logging.CompositeLogger
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository

/**
 * The state of the registration type questions that collectAnswers reads: which card of each
 * question is checked, which questions are shown, each question's error, and whether the answers
 * only need keeping (a new application sends them once it exists).
 */
class TypeSelectionViewModel(
    val repository: RegistrationRepository,
    val logManager: CompositeLogger
) : ViewModel() {

    // Checked cards, under the names collectAnswers reads them by: SME, taxi, hawker; sole
    // proprietorship, partnership, limited company; personal, corporate; private, listed;
    // licensee, assistant.
    val showSoleProprietor = MutableLiveData<Boolean>()
    val showCorporate = MutableLiveData<Boolean>()
    val showPartnership = MutableLiveData<Boolean>()
    val showLimitedCompany = MutableLiveData<Boolean>()
    val showListedCompany = MutableLiveData<Boolean>()
    val showPrivateCompany = MutableLiveData<Boolean>()
    val showSmeOption = MutableLiveData<Boolean>()
    val showTaxiDriverOption = MutableLiveData<Boolean>()
    val showHawkerOption = MutableLiveData<Boolean>()
    val showNextButton = MutableLiveData<Boolean>()
    val showBackButton = MutableLiveData<Boolean>()
    /**
     * The fragment writes this for any card id it does not list, and among its cards that is only
     * the assistant card.
     */
    val showSubmitButton = MutableLiveData<Boolean>()

    // Shown questions: category, business type, account type, company type, hawker role.
    val showMerchantCategory = MutableLiveData<Boolean>()
    val showError = MutableLiveData<Boolean>()
    val showEmptyState = MutableLiveData<Boolean>()
    val showRetry = MutableLiveData<Boolean>()
    val showContent = MutableLiveData<Boolean>()

    /**
     * One error per question, in the same order as the shown-question fields; here only
     * validateSelection and clearErrors write them.
     */
    val merchantCategoryError = MutableLiveData<Boolean>()
    val businessTypeError = MutableLiveData<Boolean>()
    val accountTypeError = MutableLiveData<Boolean>()
    val companyTypeError = MutableLiveData<Boolean>()
    val hawkerRoleError = MutableLiveData<Boolean>()

    val isFormValid = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()

    fun clearErrors() {
        listOf(merchantCategoryError, businessTypeError, accountTypeError, companyTypeError, hawkerRoleError)
            .forEach { it.value = false }
    }

    /** A shown question takes exactly one answer; otherwise its error is raised. */
    fun validateSelection(checked: List<Boolean>, error: MutableLiveData<Boolean>): Boolean {
        // Example: [true, false, false] counts 1 and passes, clearing the error; [false, false] or
        // [true, true] fails and raises it; an empty list counts 0 and fails too.
        val valid = checked.count { it } == 1
        error.value = !valid
        return valid
    }
}

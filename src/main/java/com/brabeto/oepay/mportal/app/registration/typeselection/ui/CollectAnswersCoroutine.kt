/*
 * Reads the registration-type answer flags from the view model, checks each question group whose
 * visibility flag is set, and then saves one answer per group to the repository. The account type
 * can also be derived from the merchant category and business type when neither account option is
 * checked. After saving, it returns early if the form is already marked valid. Otherwise it loads
 * options and submits the selection, and the loading flag is raised around those repository calls.
 */
package com.brabeto.oepay.mportal.app.registration.typeselection.ui

import com.brabeto.oepay.mportal.classification.AccountType
import com.brabeto.oepay.mportal.classification.CompanyType
import com.brabeto.oepay.mportal.classification.HawkerRole
import com.brabeto.oepay.mportal.registration.data.BusinessType
import com.brabeto.oepay.mportal.registration.data.MerchantCategory
import com.brabeto.oepay.mportal.result.ApiResult

/**
 * Saves the checked registration type answers and submits them.
 *
 * Returns false when a shown question group fails validation or when loading
 * or submitting fails.
 */
suspend fun TypeSelectionViewModel.collectAnswers(): Boolean {
    // Each answer flag is read from a show… field in the order given here, not from a field of the
    // same name, and a null value counts as unchecked.
    val smeChecked = showSoleProprietor.value ?: false
    val taxiChecked = showCorporate.value ?: false
    val hawkerChecked = showPartnership.value ?: false
    val soleProChecked = showLimitedCompany.value ?: false
    val partnershipChecked = showListedCompany.value ?: false
    val limitedCompanyChecked = showPrivateCompany.value ?: false
    val personalChecked = showSmeOption.value ?: false
    val corporateChecked = showTaxiDriverOption.value ?: false
    val privateChecked = showHawkerOption.value ?: false
    val listedChecked = showNextButton.value ?: false
    val licenseeChecked = showBackButton.value ?: false
    val assistantChecked = showSubmitButton.value ?: false

    logManager.debug("smeChecked = "+smeChecked); logManager.debug("taxiChecked = "+taxiChecked); logManager.debug("hawkerChecked = "+hawkerChecked)
    logManager.debug("soleProChecked = "+soleProChecked); logManager.debug("partnershipChecked = "+partnershipChecked); logManager.debug("limitedCompanyChecked = "+limitedCompanyChecked)
    logManager.debug("personalChecked = "+personalChecked); logManager.debug("corporateChecked = "+corporateChecked); logManager.debug("privateChecked = "+privateChecked)
    logManager.debug("listedChecked = "+listedChecked); logManager.debug("licenseeChecked = "+licenseeChecked); logManager.debug("assistantChecked = "+assistantChecked)

    // Earlier errors are cleared before the groups are checked, so only errors from this run
    // remain visible.
    clearErrors()

    // Each shown question group must pass validation before anything is saved
    val categoryVal = showMerchantCategory.value ?: false
    // Groups are checked in this order, and the first group that fails returns false. Later groups
    // are not checked, and nothing is saved.
    if (categoryVal) {
        if (!validateSelection(listOf(smeChecked, taxiChecked, hawkerChecked), merchantCategoryError)) return false
    }

    val errorVal = showError.value ?: false
    if (errorVal) {
        if (!validateSelection(listOf(soleProChecked, partnershipChecked, limitedCompanyChecked), businessTypeError)) return false
    }

    val emptyVal = showEmptyState.value ?: false
    if (emptyVal) {
        if (!validateSelection(listOf(personalChecked, corporateChecked), accountTypeError)) return false
    }

    val retryVal = showRetry.value ?: false
    if (retryVal) {
        if (!validateSelection(listOf(privateChecked, listedChecked), companyTypeError)) return false
    }

    val contentVal = showContent.value ?: false
    if (contentVal) {
        if (!validateSelection(listOf(licenseeChecked, assistantChecked), hawkerRoleError)) return false
    }

    // Every answer is saved, null when nothing in its group is checked
    repository.save(
        if (smeChecked) MerchantCategory.SME
        else if (taxiChecked) MerchantCategory.TAXI_DRIVER
        else if (hawkerChecked) MerchantCategory.HAWKER
        else null
    )

    // Within each group the first checked option wins. For example, if sole proprietorship and
    // partnership are both true, SOLE_PROPRIETORSHIP is saved.
    repository.save(
        if (soleProChecked) BusinessType.SOLE_PROPRIETORSHIP
        else if (partnershipChecked) BusinessType.PARTNERSHIP
        else if (limitedCompanyChecked) BusinessType.LIMITED_COMPANY
        else null
    )

    // An explicit account choice wins; otherwise it is derived from the category. For example,
    // with neither account option checked, a checked taxi or hawker category saves PERSONAL.
    repository.save(
        if (personalChecked) AccountType.PERSONAL
        else if (corporateChecked) AccountType.CORPORATE
        else if (smeChecked) {
            // The SME category gives CORPORATE only with partnership or limited company, and null
            // otherwise. Because this branch is taken whenever SME is checked, SME plus taxi saves
            // null, not PERSONAL.
            if (partnershipChecked) AccountType.CORPORATE
            else if (limitedCompanyChecked) AccountType.CORPORATE
            else null
        } else if (taxiChecked) AccountType.PERSONAL
        else if (hawkerChecked) AccountType.PERSONAL
        else null
    )

    repository.save(
        if (privateChecked) CompanyType.PRIVATE
        else if (listedChecked) CompanyType.LISTED
        else null
    )

    repository.save(
        if (licenseeChecked) HawkerRole.LICENSEE
        else if (assistantChecked) HawkerRole.ASSISTANT
        else null
    )

    // Skip submission when the form is already marked valid
    val isValid = isFormValid.value ?: false
    // When this returns true, the answers above have already been saved, and the loading flag has
    // not been touched.
    if (isValid) {
        return true
    }

    // Every return after this point resets the loading flag before leaving.
    loading.value = true

    // Any non-success result from loading options stops the run before submission and returns
    // false.
    val res = repository.loadOptions()
    if (res !is ApiResult.Success) {
        loading.value = false
        return false
    }

    // Submit form
    val submitRes = repository.submitSelection()
    // The result is true only when the submission result is ApiResult.Success.
    loading.value = false
    return submitRes is ApiResult.Success
}

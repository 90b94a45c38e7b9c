/*
 * Validates the insurance view model's license-number and insurance-type fields, each only when
 * visible, and on success stores both as an answer map in extrasLiveData. Returns false at the
 * first blank required field.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import com.brabeto.oepay.mportal.app.edd.data.SubmitInsuranceAnswersParams

internal suspend fun EddInsuranceCollectAnswers(viewModel: EddInsuranceFragmentViewModel): Boolean {
    val selectedAnswer = requireNotNull(viewModel.selectedAnswer.value)
    val licenseNumberAnswer = viewModel.licenseNumberError.value
    val insuranceTypeAnswer = viewModel.insuranceTypeError.value

    // Reset before checking so a hidden or now-valid field shows no old error.
    viewModel.licenseNumberValidation.value = null
    viewModel.insuranceTypeValidation.value = null

    if (viewModel.licenseNumberVisible.value == true) {
        if (!viewModel.validateNotBlank(
                licenseNumberAnswer,
                viewModel.licenseNumberValidation
            )
        ) return false
    }

    // Skipped when the license check failed, so at most one error shows at a time.
    if (viewModel.insuranceTypeVisible.value == true) {
        if (!viewModel.validateNotBlank(
                insuranceTypeAnswer,
                viewModel.insuranceTypeValidation
            )
        ) return false
    }

    val extras = SubmitInsuranceAnswersParams(
        licenseNumberAnswer, insuranceTypeAnswer
    )

    viewModel.extrasLiveData.value = extras.toAnswerMap(selectedAnswer, viewModel.dateTimeParser)

    return true
}

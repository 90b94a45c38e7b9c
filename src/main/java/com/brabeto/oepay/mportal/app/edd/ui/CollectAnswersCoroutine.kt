/*
 * Validates the short-term event form in EddViewModel3 and, if it passes, publishes the answers
 * through extrasLiveData. It takes a snapshot of the five field values and clears every per-field
 * error state. It then checks the visible sections in order. The first failing validateNotBlank
 * check ends the call with false, so later fields stay unchecked and extrasLiveData is left
 * unchanged.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import com.brabeto.oepay.mportal.app.edd.data.SubmitShortTermEventAnswersParams

class CollectAnswersCoroutine(private val viewModel: EddViewModel3) {

    operator fun invoke(): Boolean {
        // Throws IllegalArgumentException when no answer is selected, before any field state is
        // cleared.
        val eddMode = requireNotNull(viewModel.selectedAnswer.value)
        val headerText = viewModel.headerText.value
        val startDate = viewModel.startDate.value
        val endDate = viewModel.endDate.value
        val startDateText = viewModel.startDateText.value
        val endDateText = viewModel.endDateText.value
        // Reset the per-field states before validating
        viewModel.primaryItem.value = null
        viewModel.secondaryItem.value = null
        viewModel.cardItem.value = null
        viewModel.tertiaryItem.value = null
        viewModel.extraItem.value = null
        // A section that is not visible skips its check; section two checks both dates, each
        // against its own error target.
        when {
            viewModel.sectionOneVisible.value == true && !viewModel.validateNotBlank(headerText, viewModel.primaryItem) -> {
                return false
            }
            viewModel.sectionTwoVisible.value == true && !viewModel.validateNotBlank(startDate, viewModel.secondaryItem) -> {
                return false
            }
            viewModel.sectionTwoVisible.value == true && !viewModel.validateNotBlank(endDate, viewModel.cardItem) -> {
                return false
            }
            viewModel.sectionThreeVisible.value == true && !viewModel.validateNotBlank(startDateText, viewModel.tertiaryItem) -> {
                return false
            }
            viewModel.sectionFourVisible.value == true && !viewModel.validateNotBlank(endDateText, viewModel.extraItem) -> {
                return false
            }
        }
        // Reached only when no check failed; values from hidden sections are included without
        // being checked.
        val answers = SubmitShortTermEventAnswersParams(headerText, startDate, endDate, startDateText, endDateText)
        viewModel.extrasLiveData.value = answers.toAnswerMap(eddMode, viewModel.dateTimeParser)
        return true
    }
}

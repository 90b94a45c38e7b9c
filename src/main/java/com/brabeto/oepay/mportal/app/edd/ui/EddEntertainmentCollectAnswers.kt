/*
 * Validates the date-question view model's inputs and, on success, stores them as an answer map in
 * extrasLiveData, returning whether the step may continue. Values are read first, the three error
 * LiveData are cleared, then checks run only for the branches whose checkbox is on, stopping at
 * the first failure.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import com.brabeto.oepay.mportal.app.edd.data.SubmitEntertainmentAnswersParams

internal suspend fun EddEntertainmentCollectAnswers(viewModel: EddDateQuestionViewModel): Boolean {
    // Throws IllegalArgumentException when no answer is selected, before any error state is
    // cleared.
    val selectedAnswer = requireNotNull(viewModel.selectedAnswer.value)
    val selectedYesOption = viewModel.yesEnabled.value
    val selectedNoOption = viewModel.noEnabled.value
    val selectedNeitherOption = viewModel.dateEnabled.value
    val selectedDateAnswer = viewModel.reminderVisible.value
    val specifyOthersAnswer = viewModel.dateText.value
    val noneOfTheAboveAnswer = viewModel.messageText.value

    // Clearing first means a passing run leaves no old error; a failing validator then posts its
    // own mode.
    viewModel.yesOption.value = null
    viewModel.noOption.value = null
    viewModel.neitherOption.value = null

    if (viewModel.yesChecked.value == true) {
        if (!viewModel.validateContainsTrue(
                listOf(
                    selectedYesOption,
                    selectedNoOption,
                    selectedNeitherOption,
                    selectedDateAnswer
                ),
                viewModel.yesOption
            )
        ) return false
        // The free text is required only when reminderVisible is true, and its error goes to
        // noOption.
        if (selectedDateAnswer == true) {
            if (!viewModel.validateNotBlank(
                    specifyOthersAnswer,
                    viewModel.noOption
                )
            ) return false
        }
    }

    // Independent of the yes branch, so both can run; a blank messageText fails with the error on
    // neitherOption.
    if (viewModel.noChecked.value == true) {
        if (!viewModel.validateNotBlank(
                noneOfTheAboveAnswer,
                viewModel.neitherOption
            )
        ) return false
    }

    val extras = SubmitEntertainmentAnswersParams(
        selectedYesOption,
        selectedNoOption,
        selectedNeitherOption,
        selectedDateAnswer,
        specifyOthersAnswer,
        noneOfTheAboveAnswer
    )

    viewModel.extrasLiveData.value = extras.toAnswerMap(selectedAnswer, viewModel.dateTimeParser)

    return true
}

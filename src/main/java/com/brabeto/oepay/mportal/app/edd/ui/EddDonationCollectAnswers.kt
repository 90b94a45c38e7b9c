/*
 * Validates the donation answers held by EddFormViewModel2 and turns them into a submission map if
 * every check passes. It reads all inputs first, then nulls the mode error fields, then checks the
 * visible sections in a fixed order and returns false at the first failed check. Only after all
 * checks pass does it store the toAnswerMap result in extrasLiveData.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import com.brabeto.oepay.mportal.app.edd.data.SubmitDonationAnswersParams

/**
 * Clears the previous errors, validates the visible questions and stops at the first failure.
 * Publishes the collected answers only when every visible question passes.
 */
internal suspend fun collectAnswers(viewModel: EddFormViewModel2): Boolean {
    // Throws IllegalStateException when no mode is selected, before any error field is cleared;
    // the mode is used only at the end to shape the answer map.
    val submitMode = requireNotNull(viewModel.selectedAnswer.value)
    val questionOneAnswer = viewModel.resolveYesNoState(viewModel.flagM, viewModel.flagL)
    val questionTwoAnswer = viewModel.resolveYesNoState(viewModel.flagO, viewModel.flagN)
    val dateOne = viewModel.dateFrom.value
    val dateTwo = viewModel.dateTo.value
    val textOne = viewModel.summaryText.value
    val textTwo = viewModel.titleText.value
    val textThree = viewModel.noteText.value
    val textFour = viewModel.remarkText.value
    val errorText = viewModel.errorText.value
    val flagW = viewModel.flagW.value
    val flagX = viewModel.flagX.value
    // Unlike flagW and flagX, flagZ is turned into a plain Boolean here, so a null value counts as
    // unchecked in the one-of-three check below.
    val flagZ = viewModel.flagZ.value == true
    val amount = viewModel.amount.value
    val questionFiveAnswer = viewModel.resolveYesNoState(viewModel.skipEnabled, viewModel.skipVisible)

    // Clearing every field first means that a run which stops early touches only the failing
    // question's field, and later fields stay null.
    viewModel.modeC.value = null
    viewModel.modeD.value = null
    viewModel.modeE.value = null
    viewModel.modeF.value = null
    viewModel.modeG.value = null
    viewModel.modeH.value = null
    viewModel.modeI.value = null
    viewModel.modeJ.value = null
    viewModel.modeK.value = null
    viewModel.modeL.value = null
    viewModel.modeM.value = null
    viewModel.modeN.value = null

    // A section is checked only when its flag is exactly true; a null flag skips it just as false
    // does.
    if (viewModel.enabledFlag.value == true) {
        if (!viewModel.validateNotNull(questionOneAnswer, viewModel.modeC)) {
            return false
        }
    }
    if (viewModel.flagK.value == true) {
        if (!viewModel.validateNotNull(questionTwoAnswer, viewModel.modeD)) {
            return false
        }
        if (questionTwoAnswer == true) {
            if (!viewModel.validateNotBlank(dateOne, viewModel.modeE)) {
                return false
            }
            if (!viewModel.validateNotBlank(dateTwo, viewModel.modeF)) {
                return false
            }
            if (!viewModel.validateNotBlank(textOne, viewModel.modeG)) {
                return false
            }
        }
    }
    if (viewModel.initialFlag.value == true) {
        if (!viewModel.validateNotBlank(textTwo, viewModel.modeH)) {
            return false
        }
        if (!viewModel.validateNotBlank(textThree, viewModel.modeI)) {
            return false
        }
        if (!viewModel.validateNotBlank(textFour, viewModel.modeJ)) {
            return false
        }
    }
    if (viewModel.flagJ.value == true) {
        val flagStates = listOf(flagW, flagX, flagZ)
        if (!viewModel.validateExactlyOneChecked(flagStates, viewModel.modeL)) {
            return false
        }
        // The amount is required only when the second of the three options is the checked one.
        if (flagX == true && !viewModel.validateNotBlank(amount, viewModel.modeM)) {
            return false
        }
    }
    if (viewModel.flagG.value == true) {
        if (!viewModel.validateNotNull(questionFiveAnswer, viewModel.modeN)) {
            return false
        }
    }

    // The single flag passed here is true when either of the first two options is checked: flagW
    // null with flagX true gives true, while only flagZ checked gives false.
    viewModel.extrasLiveData.value =
        SubmitDonationAnswersParams(
            questionOneAnswer,
            questionTwoAnswer,
            dateOne,
            dateTwo,
            textOne,
            textTwo,
            textThree,
            textFour,
            errorText,
            flagW == true || flagX == true,
            amount,
            questionFiveAnswer,
        ).toAnswerMap(submitMode, viewModel.dateTimeParser)

    return true
}

package com.brabeto.oepay.mportal.app.edd.ui

import com.brabeto.oepay.mportal.app.edd.data.SubmitDonationAnswersParams

/**
 * Clears the previous errors, validates the visible questions and stops at the first failure.
 * Publishes the collected answers only when every visible question passes.
 */
internal suspend fun collectAnswers(viewModel: EddDonationFragmentViewModel): Boolean {
    // Throws IllegalArgumentException when no mode is set. This happens before any error is
    // cleared.
    val submitMode = requireNotNull(viewModel.mode.value)
    val questionOneAnswer = viewModel.getYesNoMode(viewModel.questionOneYes, viewModel.questionOneNo)
    val questionTwoAnswer = viewModel.getYesNoMode(viewModel.questionTwoYes, viewModel.questionTwoNo)
    val dateOne = viewModel.dateOne.value
    val dateTwo = viewModel.dateTwo.value
    val textOne = viewModel.textOne.value
    val textTwo = viewModel.textTwo.value
    val textThree = viewModel.textThree.value
    val textFour = viewModel.textFour.value
    // errorText is never validated here. It is only carried into the submitted answers.
    val errorText = viewModel.errorText.value
    val flagW = viewModel.flagW.value
    val flagX = viewModel.flagX.value
    // Unlike flagW and flagX, a null flagZ is turned into false here.
    val flagZ = viewModel.flagZ.value == true
    val amount = viewModel.amount.value
    val questionFiveAnswer = viewModel.getYesNoMode(viewModel.questionFiveYes, viewModel.questionFiveNo)

    // All errors are cleared first, so only the first failing check below leaves an error shown.
    viewModel.errorA.value = null
    viewModel.errorB.value = null
    viewModel.errorC.value = null
    viewModel.errorD.value = null
    viewModel.errorE.value = null
    viewModel.errorF.value = null
    viewModel.errorG.value = null
    viewModel.errorH.value = null
    viewModel.errorI.value = null
    viewModel.errorJ.value = null
    viewModel.errorK.value = null
    viewModel.errorL.value = null

    if (viewModel.questionOneVisible.value == true) {
        if (!viewModel.validate(questionOneAnswer, viewModel.errorA)) {
            return false
        }
    }
    if (viewModel.questionTwoVisible.value == true) {
        if (!viewModel.validate(questionTwoAnswer, viewModel.errorB)) {
            return false
        }
        // The two dates and textOne are only required when the second answer is true.
        if (questionTwoAnswer == true) {
            if (!viewModel.validate(dateOne, viewModel.errorC)) {
                return false
            }
            if (!viewModel.validate(dateTwo, viewModel.errorD)) {
                return false
            }
            if (!viewModel.validate(textOne, viewModel.errorE)) {
                return false
            }
        }
    }
    if (viewModel.questionThreeVisible.value == true) {
        if (!viewModel.validate(textTwo, viewModel.errorF)) {
            return false
        }
        if (!viewModel.validate(textThree, viewModel.errorG)) {
            return false
        }
        if (!viewModel.validate(textFour, viewModel.errorH)) {
            return false
        }
    }
    if (viewModel.questionFourVisible.value == true) {
        val flagStates = listOf(flagW, flagX, flagZ)
        // Exactly one of the three flags must be chosen.
        if (!viewModel.validateExactlyOne(flagStates, viewModel.errorJ)) {
            return false
        }
        // The amount is only required when flagX is the chosen flag.
        if (flagX == true && !viewModel.validate(amount, viewModel.errorK)) {
            return false
        }
    }
    if (viewModel.questionFiveVisible.value == true) {
        if (!viewModel.validate(questionFiveAnswer, viewModel.errorL)) {
            return false
        }
    }

    // Reached only when every visible check passed. The combined flag is true when flagW or flagX
    // was chosen.
    viewModel.navigationEvents.value =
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

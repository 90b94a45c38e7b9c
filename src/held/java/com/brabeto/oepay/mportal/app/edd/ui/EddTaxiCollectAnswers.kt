package com.brabeto.oepay.mportal.app.edd.ui

import com.brabeto.oepay.mportal.app.edd.data.SubmitTaxiAnswersParams

/**
 * Clears the previous errors, validates the visible questions and stops at the first failure.
 * Publishes the collected answers only when every visible question passes.
 */
internal suspend fun collectAnswers(viewModel: EddTaxiFragmentViewModel): Boolean {
    // Throws IllegalArgumentException when no mode is set. This happens before any error is
    // cleared, so existing errors stay on screen.
    val submitMode = requireNotNull(viewModel.mode.value)
    // All values are read once up front, so validation and the published answers use the same
    // snapshot.
    val amountMin = viewModel.amountMin.value
    val occupation = viewModel.selectedOption.value
    val amountMax = viewModel.amountMax.value
    val questionThreeOptionOne = viewModel.questionThreeOptionOne.value
    val questionThreeOptionTwo = viewModel.questionThreeOptionTwo.value
    val questionFourOptionOne = viewModel.questionFourOptionOne.value
    val questionFourOptionTwo = viewModel.questionFourOptionTwo.value
    val questionFourValue = viewModel.questionFourValue.value
    val questionFiveValue = viewModel.questionFiveValue.value
    val questionSixOptionOne = viewModel.questionSixOptionOne.value
    val questionSixOptionTwo = viewModel.questionSixOptionTwo.value
    val questionSixOptionThree = viewModel.questionSixOptionThree.value
    val questionSevenOptionOne = viewModel.questionSevenOptionOne.value
    val questionSevenOptionTwo = viewModel.questionSevenOptionTwo.value
    val questionSevenOptionThree = viewModel.questionSevenOptionThree.value
    val questionSevenText = viewModel.questionSevenText.value
    val totalAmount = viewModel.totalAmount.value

    // Clearing every error first leaves at most the one error set by the first failing check
    // below.
    viewModel.eddItemOne.value = null
    viewModel.eddItemTwo.value = null
    viewModel.eddItemThree.value = null
    viewModel.eddItemFour.value = null
    viewModel.eddItemFive.value = null
    viewModel.eddItemSix.value = null
    viewModel.eddItemSeven.value = null
    viewModel.eddItemEight.value = null
    viewModel.eddItemNine.value = null
    viewModel.eddItemTen.value = null
    viewModel.eddItemEleven.value = null

    // A null visibility flag counts as hidden, so its question is skipped and never blocks
    // submission.
    if (viewModel.questionOneVisible.value == true) {
        if (!viewModel.validate(amountMin, viewModel.eddItemOne)) return false
    }
    if (viewModel.questionTwoVisible.value == true) {
        if (!viewModel.validate(occupation, viewModel.eddItemTwo)) return false
        // Question two checks two fields. The occupation error goes to eddItemTwo and the maximum
        // amount error goes to eddItemThree.
        if (!viewModel.validate(amountMax, viewModel.eddItemThree)) return false
    }
    if (viewModel.questionThreeVisible.value == true) {
        if (!viewModel.validateAny(listOf(questionThreeOptionOne, questionThreeOptionTwo), viewModel.eddItemFour)) return false
    }
    if (viewModel.questionFourVisible.value == true) {
        if (!viewModel.validateExactlyOne(listOf(questionFourOptionOne, questionFourOptionTwo), viewModel.eddItemFive)) return false
        // The value is only required when option two is ticked. A null or false option skips it.
        if (questionFourOptionTwo == true) {
            if (!viewModel.validate(questionFourValue, viewModel.eddItemSix)) return false
        }
    }
    if (viewModel.questionFiveVisible.value == true) {
        if (!viewModel.validate(questionFiveValue, viewModel.eddItemSeven)) return false
    }
    if (viewModel.questionSixVisible.value == true) {
        if (!viewModel.validateExactlyOne(
                listOf(questionSixOptionOne, questionSixOptionTwo, questionSixOptionThree),
                viewModel.eddItemEight,
            )
        ) return false
    }
    if (viewModel.questionSevenVisible.value == true) {
        if (!viewModel.validateAny(
                listOf(questionSevenOptionOne, questionSevenOptionTwo, questionSevenOptionThree),
                viewModel.eddItemNine,
            )
        ) return false
        // The free text is only required when option three is ticked.
        if (questionSevenOptionThree == true) {
            if (!viewModel.validate(questionSevenText, viewModel.eddItemTen)) return false
        }
    }
    if (viewModel.questionEightVisible.value == true) {
        if (!viewModel.validate(totalAmount, viewModel.eddItemEleven)) return false
    }

    // Reached only when every visible check passed. Values of hidden questions are still passed as
    // read.
    viewModel.navigationEvents.value =
        SubmitTaxiAnswersParams(
            amountMin,
            occupation,
            amountMax,
            questionThreeOptionOne,
            questionThreeOptionTwo,
            questionFourOptionOne,
            questionFourOptionTwo,
            questionFourValue,
            questionFiveValue,
            questionSixOptionOne,
            questionSixOptionTwo,
            questionSixOptionThree,
            questionSevenOptionOne,
            questionSevenOptionTwo,
            questionSevenOptionThree,
            questionSevenText,
            totalAmount,
        ).toAnswerMap(submitMode, viewModel.dateTimeParser)

    return true
}

/*
 * Validates the taxi answers held by EddViewModel and publishes them as an answer map once every
 * visible section passes. It reads all inputs up front, clears the eleven eddItem error fields,
 * then walks the sections in order and returns false at the first failed check. On success it
 * packs the values it read into SubmitTaxiAnswersParams and stores the toAnswerMap result, built
 * with the selected mode and the date parser, in extrasLiveData.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import com.brabeto.oepay.mportal.app.edd.data.SubmitTaxiAnswersParams

/**
 * Clears the previous errors, validates the visible questions and stops at the first failure.
 * Publishes the collected answers only when every visible question passes.
 */
internal suspend fun collectAnswers(viewModel: EddViewModel): Boolean {
    // Throws IllegalStateException if no mode is selected; this happens before any error field is
    // reset.
    val submitMode = requireNotNull(viewModel.selectedAnswer.value)
    val amountMin = viewModel.amountMin.value
    val occupation = viewModel.selectedOption.value
    val amountMax = viewModel.amountMax.value
    val questionThreeOptionOne = viewModel.commentVisible.value
    val questionThreeOptionTwo = viewModel.completeAnswer.value
    val questionFourOptionOne = viewModel.primaryValid.value
    val questionFourOptionTwo = viewModel.secondaryValid.value
    val questionFourValue = viewModel.stepIndex.value
    val questionFiveValue = viewModel.questionCount.value
    val questionSixOptionOne = viewModel.question1Answered.value
    val questionSixOptionTwo = viewModel.question2Answered.value
    val questionSixOptionThree = viewModel.question3Answered.value
    val questionSevenOptionOne = viewModel.confirmChecked.value
    val questionSevenOptionTwo = viewModel.declarationChecked.value
    val questionSevenOptionThree = viewModel.termsAccepted.value
    val questionSevenText = viewModel.dateText.value
    val totalAmount = viewModel.totalAmount.value

    // Resetting all eleven fields first means that after an early return, only the failing
    // section's field has been touched by this run.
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

    // A section is checked only when its flag is exactly true; a null flag counts as hidden.
    if (viewModel.addressVisible.value == true) {
        if (!viewModel.validateNotBlank(amountMin, viewModel.eddItemOne)) return false
    }
    if (viewModel.occupationVisible.value == true) {
        if (!viewModel.validateNotBlank(occupation, viewModel.eddItemTwo)) return false
        if (!viewModel.validateNotBlank(amountMax, viewModel.eddItemThree)) return false
    }
    if (viewModel.purposeVisible.value == true) {
        if (!viewModel.validateContainsTrue(listOf(questionThreeOptionOne, questionThreeOptionTwo), viewModel.eddItemFour)) return false
    }
    if (viewModel.submitEnabled.value == true) {
        if (!viewModel.validateExactlyOneChecked(listOf(questionFourOptionOne, questionFourOptionTwo), viewModel.eddItemFive)) return false
        // The value for question four is checked only when its second option is true; when the
        // first option is chosen, the value is passed on unchecked.
        if (questionFourOptionTwo == true) {
            if (!viewModel.validateNotBlank(questionFourValue, viewModel.eddItemSix)) return false
        }
    }
    if (viewModel.nextEnabled.value == true) {
        if (!viewModel.validateNotBlank(questionFiveValue, viewModel.eddItemSeven)) return false
    }
    if (viewModel.incomeVisible.value == true) {
        if (!viewModel.validateExactlyOneChecked(
                listOf(questionSixOptionOne, questionSixOptionTwo, questionSixOptionThree),
                viewModel.eddItemEight,
            )
        ) return false
    }
    if (viewModel.employerVisible.value == true) {
        if (!viewModel.validateContainsTrue(
                listOf(questionSevenOptionOne, questionSevenOptionTwo, questionSevenOptionThree),
                viewModel.eddItemNine,
            )
        ) return false
        // In the same way, the question seven text is checked only when its third option is true.
        if (questionSevenOptionThree == true) {
            if (!viewModel.validateNotBlank(questionSevenText, viewModel.eddItemTen)) return false
        }
    }
    if (viewModel.sourceVisible.value == true) {
        if (!viewModel.validateNotBlank(totalAmount, viewModel.eddItemEleven)) return false
    }

    // Every value read above goes into the params, including values from hidden sections, so
    // toAnswerMap receives them as they were read.
    viewModel.extrasLiveData.value =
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

    // True tells the caller that the answers are now in extrasLiveData.
    return true
}

/*
 * Reads the current form values from the view model, clears ten per-field error holders, then
 * checks each section of the form only when that section's flag is true, in a fixed order. It
 * stops at the first failed check and returns false, passing the matching holder to the failing
 * check. When every check passes, it packs all fifteen values into BasicOnlineShopAnswersParams,
 * turns them into an answer map using the selected mode and dateTimeParser, and publishes that map
 * to extrasLiveData before returning true.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import com.brabeto.oepay.mportal.app.edd.data.BasicOnlineShopAnswersParams

internal suspend fun EddFormViewModel.collectAnswers(): Boolean {
    // requireNotNull throws IllegalArgumentException when no answer is selected, so this must only
    // run after a selection exists.
    val mode = requireNotNull(selectedAnswer.value)
    val title = titleText.value
    val dateFrom = dateFromText.value
    val dateTo = dateToText.value
    val remark = remarkText.value
    val amount = amountText.value
    val note = noteText.value
    val eddBasicOnlineShopWarning = resolveYesNoState(showWarning, showNotice)
    val businessSegment = selectedIndex.value
    val summaryOfTransactions = summaryText.value
    val confirmAllTransactions = resolveYesNoState(confirmEnabled, cancelEnabled)
    // The reason is kept only when confirmAllTransactions is true, so a leftover reason is never
    // submitted with a "no" answer.
    val reason = errorText.value?.takeIf { confirmAllTransactions == true }
    val confirmedDueSectionITransactions = resolveYesNoState(submitVisible, submitEnabled)
    // Like reason, reasons is dropped unless confirmedDueSectionITransactions is true.
    val reasons = labelText.value?.takeIf { confirmedDueSectionITransactions == true }
    val amountLofRemarks = hintText.value
    val acknowledge = resolveYesNoState(skipEnabled, skipVisible)
    // All holders are cleared before any check, so errors from an earlier attempt do not linger;
    // an early return leaves every later holder cleared.
    firstItem.value = null
    secondItem.value = null
    thirdItem.value = null
    fourthItem.value = null
    fifthItem.value = null
    sixthItem.value = null
    seventhItem.value = null
    eighthItem.value = null
    ninthItem.value = null
    tenthItem.value = null
    // A section flag that is false or null skips that section entirely.
    if (inputValid.value == true) {
        if (!validateAnyNotBlank(
                listOf(
                    title,
                    dateFrom,
                    dateTo,
                    remark,
                    amount,
                    note
                ),
                firstItem
            )
        ) {
            return false
        }
    }
    if (inputChecked.value == true) {
        if (!validateNotNull(eddBasicOnlineShopWarning, secondItem)) {
            return false
        }
        // The business segment is required only when the warning answer is true.
        if (eddBasicOnlineShopWarning == true) {
            if (!validateNotBlank(businessSegment, thirdItem)) {
                return false
            }
        }
    }
    if (inputAllowed.value == true) {
        if (!validateNotBlank(summaryOfTransactions, fourthItem)) {
            return false
        }
    }
    if (detailValid.value == true) {
        if (!validateNotNull(confirmAllTransactions, fifthItem)) {
            return false
        }
        if (confirmAllTransactions == true) {
            if (!validateNotBlank(reason, sixthItem)) {
                return false
            }
        }
    }
    if (detailChecked.value == true) {
        if (!validateNotNull(confirmedDueSectionITransactions, seventhItem)) {
            return false
        }
        // A true answer makes both reasons and amountLofRemarks required, checked in that order.
        if (confirmedDueSectionITransactions == true) {
            if (!validateNotBlank(reasons, eighthItem)) {
                return false
            }
            if (!validateNotBlank(amountLofRemarks, ninthItem)) {
                return false
            }
        }
    }
    if (detailAllowed.value == true) {
        if (!validateNotNull(acknowledge, tenthItem)) {
            return false
        }
    }
    val params = BasicOnlineShopAnswersParams(
        title,
        dateFrom,
        dateTo,
        remark,
        amount,
        note,
        eddBasicOnlineShopWarning,
        businessSegment,
        summaryOfTransactions,
        confirmAllTransactions,
        reason,
        confirmedDueSectionITransactions,
        reasons,
        amountLofRemarks,
        acknowledge
    )
    val answerMap = params.toAnswerMap(mode, dateTimeParser)
    extrasLiveData.value = answerMap
    return true
}

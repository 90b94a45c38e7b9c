/*
 * Gathers the event form's current values, validates each visible section in turn, and on success
 * publishes them as an answer map through extrasLiveData. selectedAnswer must be set first, or an
 * IllegalArgumentException is thrown before any check runs.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import com.brabeto.oepay.mportal.app.edd.data.EddMode
import com.brabeto.oepay.mportal.app.edd.data.SubmitServicePropertiesAnswersParams
import java.math.BigDecimal

suspend fun EddEventViewModel.collectAnswers(): Boolean {
    val eddMode: EddMode = selectedAnswer.value ?: throw IllegalArgumentException("Required value was null.")
    val eventName: String? = eventName.value
    val minAmount: BigDecimal? = minAmount.value
    val maxAmount: BigDecimal? = maxAmount.value
    val eventLocation: String? = eventLocation.value
    val productType: String? = productType.value
    val amount: BigDecimal? = amount.value
    val count: Int? = count.value
    val total: BigDecimal? = total.value

    // Checks run in order, and the first failure returns false at once, so later sections go
    // unchecked and extrasLiveData keeps its old value.
    return run {
        // Each visible section must pass validation before the answers are submitted
        if (nameVisible.value == true && !validateNotBlank(eventName, nameError)) return@run false
        if (startDateVisible.value == true) {
            if (!validateNotBlank(minAmount, startDateError)) return@run false
            if (!validateNotBlank(maxAmount, endDateError)) return@run false
        }
        if (endDateVisible.value == true) {
            if (!validateNotBlank(eventLocation, locationError)) return@run false
            if (!validateNotBlank(productType, productTypeError)) return@run false
        }
        if (locationVisible.value == true && !validateNotBlank(amount, eventNameError)) return@run false
        if (productTypeVisible.value == true) {
            if (!validateNotBlank(count, feeError)) return@run false
            if (!validateNotBlank(total, amountError)) return@run false
        }
        // Location and product type drop a trailing ":00" and are then parsed as Int, so "14:00"
        // gives 14, while text that still isn't a number becomes null.
        extrasLiveData.value = SubmitServicePropertiesAnswersParams(eventName, minAmount, maxAmount, eventLocation?.removeSuffix(":00")?.toIntOrNull(), productType?.removeSuffix(":00")?.toIntOrNull(), amount, count, total).toAnswerMap(eddMode, getDateTimeParser())
        return@run true
    }
}

/*
 * Builds a map of question id to answer for the tailor questions, clears the per-question error
 * holders, and requires an answer for each question whose flag is true. The first blank required
 * answer returns false; otherwise the answers are converted and posted to extrasLiveData.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import com.brabeto.oepay.mportal.app.edd.data.SubmitTailorAnswersParams

internal suspend fun EddListViewModel.collectAnswers(): Boolean {
    val mode = requireNotNull(selectedAnswer.value)

    // Pair each question id with its answer, skipping blank ids or answers
    val tailorAnswers = modeLiveData.mapIndexedNotNull { i, questionLive ->
        val questionId = questionLive.value?.questionId
        val answer = stringLiveData[i].value
        if (!questionId.isNullOrBlank() && !answer.isNullOrBlank()) questionId to answer else null
    }

    itemLiveData.forEach { item -> item.value = null }

    var isValid = true
    // Each index i refers to the same question in modeLiveData, stringLiveData, flagLiveData and
    // itemLiveData.
    flagLiveData.forEachIndexed { i, it ->
        if (it.value == true) {
            val answer = stringLiveData[i].value
            isValid = validateNotBlank(answer, itemLiveData[i])
            if (!isValid) return false
        }
    }

    val answerMap = SubmitTailorAnswersParams(tailorAnswers.toMap()).toAnswerMap(mode, dateTimeParser)
    extrasLiveData.value = answerMap
    return true
}

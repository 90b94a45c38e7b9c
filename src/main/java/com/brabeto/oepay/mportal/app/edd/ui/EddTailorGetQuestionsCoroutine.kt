/*
 * Loads the tailor questions and posts each one into modeLiveData at its index. A question is
 * flagged required when its text is not blank. A failure changes nothing.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import com.brabeto.oepay.mportal.result.ApiResult

internal suspend fun EddListViewModel.getTailorQuestions() {
    when (val result = repository.fetchTailorQa()) {
        is ApiResult.Success -> {
            result.value.tailorQuestions.forEachIndexed { i, v ->
                modeLiveData[i].postValue(v)
                flagLiveData[i].postValue(v.questionText.isNotBlank())
            }
        }
        is ApiResult.Failure -> {
        }
    }
}
